/*
 * Answers the logout confirmation dialog shown over MyLockCheckActivity. Cancel logs and dismisses
 * the dialog. Confirm logs, dismisses it and then calls MyPresenter.quickLogin.
 */
package com.talnerix.mtoken.my;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.my.push.MyPresenter;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;

class LogoutConfirmListener implements MyConfirmChoseDialog.ChoseCallback
{
    final MyConfirmChoseDialog dialog;
    final MyLockCheckActivity activity;

    LogoutConfirmListener(MyLockCheckActivity mylockcheckactivity, MyConfirmChoseDialog myconfirmchosedialog)
    {
        activity = mylockcheckactivity;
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
