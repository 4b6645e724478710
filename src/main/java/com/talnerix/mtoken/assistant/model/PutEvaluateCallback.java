/*
 * Receives the reply to an evaluation upload and reports the outcome through the task's owning
 * model; a failed request shows an error toast instead.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

/** 上传评价的回调 */
class PutEvaluateCallback implements ResponseCallback<MessageBody> {
	final ReplyTask model;

	PutEvaluateCallback(ReplyTask task) {
		this.model = task;
	}

	@Override
	public void onSuccess(MessageBody result) {
		Logger.debug(model.model.tag, "[putEvaluate] onSuccess Rc:%d",result.getCode());
		// Called on both the success and failure paths, before any result is reported.
		model.model.beginLoading();
		// A zero code is reported as 0 and any other code is passed on unchanged, so the receiver
		// always gets the server code.
		if (result.getCode() == 0) {
			model.model.notifyEvaluateResult(model.worksheetId, 0);
		} else {
			model.model.notifyEvaluateResult(model.worksheetId, result.getCode());
		}
	}
	
	@Override
	public void onFailure(Integer errCode, String errMessage) {
		Logger.debug(model.model.tag, "[putEvaluate] onFailure result: %d, resultMsg: %s", errCode, errMessage);
		model.model.beginLoading();
		ErrorMessages.showErrorToast(errCode);
	}
}
