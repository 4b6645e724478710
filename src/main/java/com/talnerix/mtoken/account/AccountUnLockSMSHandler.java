/*
 * Applies the unlock screen's message codes on the handler's Looper thread. Codes 101 to 104 run
 * the wait and confirm dialogs. Code 1001 disables the get-code button and shows obj as its label,
 * 1002 restores the button with fixed text and 1003 closes the activity.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

class AccountUnLockSMSHandler extends Handler {
final AccountUnLockSMSActivity activity;

AccountUnLockSMSHandler(AccountUnLockSMSActivity activity){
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
                activity.showConfirmDialog("提示信息", msg.obj.toString());
                break;
            case 104:
                activity.dismissConfirmDialog();
                break;
            case 1001:
                activity.getSmsButton.setEnabled(false);
                // obj must be non-null here and for 103, since toString() is called on it.
                activity.getSmsButton.setText(msg.obj.toString());
                break;
            case 1002:
                activity.getSmsButton.setEnabled(true);
                activity.getSmsButton.setText("获取验证码");
                break;
            case 1003:
                activity.close();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
