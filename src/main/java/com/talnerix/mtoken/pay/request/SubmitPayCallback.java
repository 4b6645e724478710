/*
 * Handles the order-creation reply for SubmitPayTask, hiding loading first. On code 0 with
 * orderResult, the result is stored on the presenter and the task's view is reloaded if it is
 * still loading. A nonzero code shows the matching error message, and a request failure shows a
 * server-error toast for errorCode.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class SubmitPayCallback implements ResponseCallback<MessageBody> {
    final SubmitPayTask task;

    SubmitPayCallback(SubmitPayTask aTask) {
        this.task = aTask;
    }

    @Override
    public void onSuccess(MessageBody result) {
        task.presenter.hideLoading();
        if (result.getCode() == 0) {
            if (result.hasExtension(SecurityToken.orderResult)) {
                task.presenter.orderResult = result.getExtension(SecurityToken.orderResult);
                Logger.d("PayPresenter", "mOrderResult.getSgma() = " + task.presenter.orderResult.getSgma());
                // The view reloads only while it reports loading. Otherwise the result is only
                // stored on the presenter.
                if (task.info.isLoading()) {
                    task.info.reload();
                }
            } else {
                Logger.d("PayPresenter", "result.hasExtension = null");
            }
        } else {
            Logger.d("PayPresenter", "result.getRc = " + result.getCode());
            task.presenter.showMessage(ErrorMessages.getErrorMessage(result.getCode()));
        }
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        task.presenter.hideLoading();
        ErrorMessages.showServerErrorToast(errorCode);
    }

}
