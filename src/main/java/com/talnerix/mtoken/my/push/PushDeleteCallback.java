package com.talnerix.mtoken.my.push;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

/**
 * Ends the delete request on the push view.
 */
class PushDeleteCallback implements ResponseCallback<MessageBody> {

    private PushDeleteTask task;

    PushDeleteCallback(PushDeleteTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody data) {
        Logger.debugFormat("MyPresenter", "[deletePushMessage] onSuccess RC:%d", data.getCode());

        task.presenter.pushView.hideLoading();

        // updateProgress receives 0 on success and the server code otherwise, so the view can tell
        // the two apart.
        if (data.getCode() == 0) {

            task.presenter.pushView.updateProgress(0);

        } else {
            ErrorMessages.showErrorToast(data.getCode());
            task.presenter.pushView.updateProgress(data.getCode());
        }
    }

    /**
     * A transport failure hides loading and shows a toast but does not call updateProgress.
     */
    @Override
    public void onFailure(Integer rc, String rcMsg) {
        Logger.debugFormat("MyPresenter", "[deletePushMessage] onFailure result:%d, resultMsg:%s", rc, rcMsg);
        task.presenter.pushView.hideLoading();

        ErrorMessages.showErrorToast(rc);
    }
}
