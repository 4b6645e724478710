/*
 * Handles the confirm button of the token-error dialog by shutting the application down.
 */
package com.talnerix.mtoken.login;

import android.content.Context;

import com.talnerix.model.AppManager;
import com.talnerix.mtoken.widget.MyConfirmDialog;

class LogoutDialogListener implements MyConfirmDialog.ConfirmCallback{
    final FragmentLogin owner;
    LogoutDialogListener(FragmentLogin f){
        owner=f;
    }
    @Override
    public void onConfirm() {
        // Pending token updates are removed first, so none runs against the fragment while the app
        // is exiting.
        owner.handler.removeCallbacksAndMessages(null);
        AppManager.getInstance().exitApp((Context) owner.getActivity());
    }
          
}
