/*
 * Turns message codes for the bind-choice screen into UI calls on the Looper of the thread that
 * created the handler. 101 and 102 show and hide the wait dialog, 103 shows obj in a confirm
 * dialog, 104 closes that dialog and 1001 finishes the activity.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

class AccountBindChoseHandler extends Handler {
final AccountBindChoseActivity activity;

AccountBindChoseHandler(AccountBindChoseActivity activity){
	this.activity = activity;
}

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                activity.showWaitDialog();
                break;
            case 102:
                activity.dismissWaitDialog();
                break;
            case 103:
                // obj must be non-null here because toString() is called on it.
                activity.showConfirmDialog("提示信息", msg.obj.toString());
                break;
            case 104:
                activity.dismissConfirmDialog();
                break;
            case 1001:
                activity.finish();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }

}
