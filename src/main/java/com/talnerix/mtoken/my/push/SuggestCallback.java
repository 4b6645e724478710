package com.talnerix.mtoken.my.push;

import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

/**
 * Reports the feedback outcome to presenter.feedbackView. Loading is hidden first in both paths,
 * then a message is shown and a code is passed to checkCode, with 0 meaning success.
 */
class SuggestCallback implements ResponseCallback<MessageBody> {

    private SuggestTask task;

    public SuggestCallback(SuggestTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody data) {
        task.presenter.feedbackView.hideLoading();
        String message = "您的建议已经提交成功，谢谢";
        // Any non-zero server code replaces the thanks message with a failure text that embeds
        // ErrorMessages' text for that code.
        if (data.getCode() != 0) {
            message = "您的建议提交失败（"+ ErrorMessages.getErrorMessage(data.getCode())+"）,请稍后再试";
        }
        // showError receives the message even on success, so the thanks text is shown the same way
        // as a failure.
        task.presenter.feedbackView.showError(message);
        task.presenter.feedbackView.checkCode(data.getCode(), message);
    }

    @Override
    public void onFailure(Integer code, String msg) {

        task.presenter.feedbackView.hideLoading();
        // A transport failure has no server code, so -1 is passed instead.
        task.presenter.feedbackView.checkCode(-1, "您的建议提交失败，请稍后再试");
        task.presenter.feedbackView.showError("您的建议提交失败，请稍后再试");

    }

}
