/*
 * Applies the SMS-binding screen's message codes on the handler's Looper thread. Codes 101 to 104
 * drive the wait and confirm dialogs, and 1001 and 1002 disable and restore the get-code button.
 * Codes not listed are ignored.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

/**
 * Codes 1001 and 1002 drive getCodeButton as the get-code countdown button. obj is the label
 * shown while it is disabled and must be non-null.
 */
class AccountBindSMSHandler extends Handler {
final AccountBindSMSActivity activity;

AccountBindSMSHandler(AccountBindSMSActivity activity){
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
            case 103://提示信息
                activity.showConfirmDialog("提示信息", msg.obj.toString());
                break;
            case 104:
                activity.dismissConfirmDialog();
                break;
            case 1001:
                // The button is disabled before its label changes, so it cannot be tapped while
                // the countdown text shows. Each 1001 replaces the label with the latest obj.
                activity.getCodeButton.setEnabled(false);
                activity.getCodeButton.setText(msg.obj.toString());
                break;
            case 1002:
                activity.getCodeButton.setEnabled(true);
                activity.getCodeButton.setText("获取验证码");
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
