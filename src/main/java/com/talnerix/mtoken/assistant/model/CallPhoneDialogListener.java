/*
 * Callback for a confirm dialog that offers to phone a number. Both buttons dismiss the dialog,
 * and confirm then uses the stored context to start an ACTION_CALL intent for a tel: URI built
 * from phoneNumber.
 */
package com.talnerix.mtoken.assistant.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;

class CallPhoneDialogListener implements MyConfirmChoseDialog.ChoseCallback {

    final AssistantPresenter.FunctionItem item;
    final MyConfirmChoseDialog dialog;
    final String phoneNumber;
    final Context context;

    CallPhoneDialogListener(AssistantPresenter.FunctionItem item, MyConfirmChoseDialog dialog,
                            String phoneNumber, Context context) {
        this.item = item;
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        Logger.debug(item.TAG, "doCallPhone doConfirm 开始拨打客服电话");
        dialog.dismiss();
        //发起拨打客服电话动作
        Intent localIntent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + phoneNumber));
        // ACTION_CALL places the call without showing the dialer, which Android allows only when
        // the app holds the CALL_PHONE permission.
        context.startActivity(localIntent);
    }

    @Override
    public void onCancel() {
        Logger.debug(item.TAG, "doCallPhone doCancer 取消");
        dialog.dismiss();
    }
}
