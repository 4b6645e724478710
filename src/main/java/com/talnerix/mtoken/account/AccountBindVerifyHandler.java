/*
 * Applies the verification screen's four dialog codes on the handler's Looper thread. 101 and 102
 * show and hide the wait dialog, 103 shows obj as a confirm message under a fixed title and 104
 * closes it. Other codes are ignored.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

class AccountBindVerifyHandler extends Handler {
final AccountBindVeryfyActivity activity;

AccountBindVerifyHandler(AccountBindVeryfyActivity activity){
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
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
