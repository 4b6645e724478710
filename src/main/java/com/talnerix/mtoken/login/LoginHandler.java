package com.talnerix.mtoken.login;

import android.os.Handler;
import android.os.Message;

import com.talnerix.util.helper.ToastUtil;
import com.talnerix.mtoken.R;

/**
 * Cases 1–4 match codeTimeout, codeShowMessage, codeDismissDialog and codeRefresh in
 * FragmentLogin. Case 2 needs msg.obj to be non-null.
 */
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
                ToastUtil.show(owner.getActivity(), msg.obj.toString());
                break;
            case 3:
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
