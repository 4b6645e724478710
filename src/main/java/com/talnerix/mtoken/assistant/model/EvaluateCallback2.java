/*
 * Handles the reply to EvaluateTask's worksheet submission. It first calls model.beginLoading(),
 * which hides the listeners' loading indicators. Any reply is reported to the evaluate listener as
 * the worksheetId with the reply code, which is 0 on success. A transport failure only shows an
 * error toast and notifies no listener.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.support.ErrorMessages;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class EvaluateCallback2 implements ResponseCallback<MessageBody> {
    final EvaluateTask task;

    EvaluateCallback2(EvaluateTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        Logger.debug(task.model.tag, "[putEvaluate] onSuccess Rc:%d", messageBody.getCode());
        task.model.beginLoading();
        if (messageBody.getCode() == 0) {
            task.model.notifyEvaluateResult(task.worksheetId, 0);
        } else {
            task.model.notifyEvaluateResult(task.worksheetId, messageBody.getCode());
        }
    }

    @Override
    public void onFailure(Integer result, String resultMsg) {
        Logger.debug(task.model.tag, "[putEvaluate] onFailure result: %d, resultMsg: %s", result, resultMsg);
        task.model.beginLoading();
        ErrorMessages.showErrorToast(result);
    }
}
