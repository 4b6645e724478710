/*
 * Handler for the worksheet list screen. It shows and hides the wait and confirm dialogs for codes
 * 101 to 104, and on code 1001 rebuilds the item list through addFunctions and logs the new size
 * of allItems.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.Logger;

class CSMyWorksheetsHandler extends Handler {
  final CSMyWorksheetsActivity activity;

  CSMyWorksheetsHandler(CSMyWorksheetsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
      switch (message.what) {
          // Case 101 has no break, so after showing the dialog it falls into default, which only
          // breaks.
          case 101:
              this.activity.showWaitDialog();
          default:
              break;
          case 1001:
              this.activity.addFunctions();
              Logger.d(this.activity.tag, "Refresh listItems.size = " + this.activity.allItems.size());
              break;
          case 102:
              this.activity.dismissWaitDialog();
              break;
          case 103:
              // A 103 message must carry a non-null obj for the dialog text.
              this.activity.showConfirmDialog("提示信息", message.obj.toString());
              break;
          case 104:
              this.activity.dismissConfirmDialog();
      }
      super.handleMessage(message);
  }
}
