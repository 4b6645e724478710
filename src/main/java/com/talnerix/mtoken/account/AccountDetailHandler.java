package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

/**
 * Codes 1 and 2 set the login and trade switches to obj, which must be a Boolean; a null would
 * fail on unboxing. Codes 3 and 4 lock and unlock both switches while a request is pending. The
 * switches are fields of the activity.
 */
class AccountDetailHandler extends Handler {
    final AccountDetailActivity activity;

    AccountDetailHandler(AccountDetailActivity activity) {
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
            case 1://如果失败更新状态
                activity.loginSwitch.setChecked((Boolean) msg.obj);
                break;
            case 2:
                activity.tradeSwitch.setChecked((Boolean) msg.obj);
                break;
            case 3:
                activity.loginSwitch.setEnabled(false);
                activity.tradeSwitch.setEnabled(false);
                break;
            case 4:
                activity.loginSwitch.setEnabled(true);
                activity.tradeSwitch.setEnabled(true);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
