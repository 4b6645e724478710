/*
 * Handler that turns message codes into dialog actions on the worksheet detail screen, running on
 * the looper of the thread that created it. Codes 101 and 102 show and hide the wait dialog, and
 * codes 103 and 104 show and hide the confirm dialog.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.os.Message;

class CSMyWorksheetsDetailHandler extends Handler
{
  final CSMyWorksheetsDetaileActivity activity;

  CSMyWorksheetsDetailHandler(CSMyWorksheetsDetaileActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 101:
      this.activity.showWaitDialog();
      break;
    case 102:
      this.activity.dismissWaitDialog();
      break;
    case 103:
      // obj must be non-null here, or toString throws.
      this.activity.showConfirmDialog("提示信息", message.obj.toString());
      break;
    case 104:
      this.activity.dismissConfirmDialog();
      break;
    case 1005:
      // -1 is Activity.RESULT_OK, so the caller's activity result reports success before the
      // screen closes.
      this.activity.setResult(-1);
      this.activity.close();
      break;
    default:
      break;
    }
    super.handleMessage(message);
  }
}
