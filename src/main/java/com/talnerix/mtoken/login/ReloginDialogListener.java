package com.talnerix.mtoken.login;

import com.talnerix.mtoken.my.push.MyPresenter;
import com.talnerix.mtoken.widget.MyConfirmDialog;

/**
 * Confirm of the dialog shown when the token was signed in on another phone (code 26001): signs
 * out, which opens the sign-in screen.
 */
class ReloginDialogListener implements MyConfirmDialog.ConfirmCallback{
    final FragmentLogin owner;
    ReloginDialogListener(FragmentLogin f){
        owner=f;
    }
    @Override
    public void onConfirm() {
        owner.confirmDialog2.dismiss();
        owner.confirmDialog2 = null;
        MyPresenter.getInstance().quickLogin();
    }

}
