/*
 * Handler for the assistant fragment. Codes 101 to 104 show or hide the wait and confirm dialogs,
 * code 1003 loads accounts, code 1004 refreshes functions, and code 1002 loads products and then
 * schedules a refresh.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.os.Message;

class FragmentAssistantHandler extends Handler
{
  final FragmentAssistant activity;

  FragmentAssistantHandler(FragmentAssistant fragment)
  {
    this.activity = fragment;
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
      this.activity.showConfirmDialog("提示信息", message.obj.toString());
      break;
    case 104:
      this.activity.dismissConfirmDialog();
      break;
    case 1002:
      this.activity.loadProducts();
      // Products are loaded first, so the refresh scheduled with true works on the new product
      // list.
      this.activity.scheduleRefresh(true);
      break;
    case 1003:
      this.activity.loadAccounts();
      break;
    case 1004:
      this.activity.refreshFunctions();
      break;
    default:
      break;
    }
    super.handleMessage(message);
  }
}
