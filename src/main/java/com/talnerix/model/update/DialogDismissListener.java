/*
 * Dialog dismiss listener that calls onConfigLoaded on the given UpdateManager.UpdateListener
 * whenever the dialog closes; a null listener is skipped.
 */
package com.talnerix.model.update;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener{
    final UpdateManager.UpdateListener listener;
    DialogDismissListener(UpdateManager.UpdateListener listener){
        this.listener = listener;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onConfigLoaded();
        }
    }
}
