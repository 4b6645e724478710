/*
 * Callback for MySettingActivity's logout confirmation dialog. Cancel logs and closes the dialog;
 * confirm closes it and calls MyPresenter.quickLogin, the same steps LogoutConfirmListener takes
 * for MyLockCheckActivity.
 */
package com.talnerix.mtoken.my;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.my.push.MyPresenter;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;

class SettingLogoutConfirmListener
    implements MyConfirmChoseDialog.ChoseCallback
{
    final MyConfirmChoseDialog dialog;
    final MySettingActivity activity;

    SettingLogoutConfirmListener(MySettingActivity mysettingactivity, MyConfirmChoseDialog myconfirmchosedialog)
    {
        activity = mysettingactivity;
        dialog = myconfirmchosedialog;
    }

    public void onCancel()
    {
        Logger.d(activity.TAG, "\u53D6\u6D88\u9000\u51FA");
        dialog.dismiss();
    }

    public void onConfirm()
    {
        Logger.d(activity.TAG, "\u9000\u51FA\u8D26\u53F7");
        dialog.dismiss();
        MyPresenter.getInstance().quickLogin();
    }
}
