package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class CreateOrderCallback implements ResponseCallback<MessageBody> {
    final CreateOrderTask task;

    CreateOrderCallback(CreateOrderTask aTask) {
        this.task = aTask;
    }

    @Override
    public void onSuccess(MessageBody result) {
        // Payment starts only when the code is 0, an orderResult is present and the log view is
        // ready. An orderResult returns early; it is stored even when the view is not ready.
        if (result.getCode() == 0) {
            if (result.hasExtension(SecurityToken.orderResult)) {
                task.presenter.orderResult = result.getExtension(SecurityToken.orderResult);
                Logger.d("PayPresenter", "mOrderResult.getSgma() = " + task.presenter.orderResult.getSgma());
                if (task.presenter.isLogViewReady()) {
                    task.presenter.logView.showOrderResult(task.presenter.orderResult);
                }
                return;
            } else {
                Logger.d("PayPresenter", "result.hasExtension = null");
            }

        }

        // Every other path ends here, including a nonzero code and a missing orderResult.
        task.presenter.logView.showError("下单失败");
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        Logger.d("PayPresenter", "createOrder onFailure: " + errorCode + " " + message);
        if (task.presenter.isLogViewReady()) {
            task.presenter.logView.showError("下单失败");
        }
    }

}
