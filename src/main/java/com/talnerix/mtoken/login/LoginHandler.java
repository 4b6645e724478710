/*
 * Runs on the fragment's handler thread and turns numeric message codes from background work into
 * UI actions: a sync-failure toast, a re-login dialog, dismissing that dialog, or redrawing the
 * login-message button.
 */
package com.talnerix.mtoken.login;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.MyConfirmDialog;

class LoginHandler extends Handler {
    final FragmentLogin owner;

    LoginHandler(FragmentLogin f) {
        owner = f;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                owner.syncIcon.clearAnimation();
                ToastUtil.show(owner.getActivity(), owner.getString(R.string.login_synctime_fail));
                break;
            case 2:
                // Case 2 expects msg.obj to be non-null, because its text becomes the dialog body.
                owner.confirmDialog2 = new MyConfirmDialog(owner.getActivity(), "提示信息", msg.obj.toString(), "确认");
                owner.confirmDialog2.setConfirmCallback(new ReloginDialogListener(owner));
                owner.confirmDialog2.show();
                break;
            case 3:
                // The null check makes a dismiss message harmless when no dialog is open, and
                // clearing the field keeps a second dismiss from touching the old dialog.
                if (owner.confirmDialog2 != null) {
                    owner.confirmDialog2.dismiss();
                    owner.confirmDialog2 = null;
                }
                break;

            case 4:
                owner.refreshLogMessage();
                break;
        }
    };
}
