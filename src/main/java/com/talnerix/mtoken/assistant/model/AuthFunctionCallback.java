/*
 * Handles the reply to AuthFunctionTask's item query, and every path first hides the presenter's
 * loading indicator. With code 0 and content present, it hands the content to the task's callback,
 * if one is set, as the URL. A nonzero code, or code 0 without content, reaches onFailure with
 * that code and an empty message. A transport failure forwards its own code and message.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class AuthFunctionCallback implements ResponseCallback<MessageBody> {
    final AuthFunctionTask task;

    AuthFunctionCallback(AuthFunctionTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        task.presenter.loadingController.hideLoading();
        Logger.debug(task.presenter.tag, "getAuthFunctionURL Rc:" + messageBody.getCode());
        if (messageBody.getCode() == 0 && messageBody.hasContent()) {
            String url = messageBody.getContent();
            Logger.debug(task.presenter.tag, "getAuthFunctionURL url:%s", url);
            if (task.callback != null) {
                task.callback.onSuccess(url);
            }
        } else {
            task.callback.onFailure(messageBody.getCode(), "");
        }
    }

    @Override
    public void onFailure(Integer code, String message) {
        task.presenter.loadingController.hideLoading();
        task.callback.onFailure(code, message);
    }
}
