/*
 * Callback for the update confirmation dialog. Confirm shows a "downloading" toast, closes the
 * dialog and starts the download through UpdateManager.startDownload. Cancel just closes the
 * dialog without downloading.
 */
package com.talnerix.model.update;

import android.content.Context;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;

/**
 * 更新确认
 */
final class UpdateConfirmListener implements MyConfirmChoseDialog.ChoseCallback {
    final Context context;
    final MyConfirmChoseDialog dialog;

    UpdateConfirmListener(Context context, MyConfirmChoseDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        ToastUtil.showToast(context, "新版本下载中");
        dialog.dismiss();
        UpdateManager.startDownload(context);
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
