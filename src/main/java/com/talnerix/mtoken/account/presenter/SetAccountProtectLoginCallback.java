/*
 * Passes the updateProfile reply for SetAccountProtectLoginTask on to the caller's callback, first
 * showing any error in the presenter's dialogView or as a toast.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class SetAccountProtectLoginCallback implements ResponseCallback<MessageBody>{	
	final SetAccountProtectLoginTask task;
	SetAccountProtectLoginCallback(SetAccountProtectLoginTask task){
		this.task = task;
	}
	@Override
	public void onSuccess(MessageBody result) {
		// A nonzero code is shown in dialogView but is still passed on through onSuccess, so the
		// caller must check the code itself.
		if(result.getCode()!=0){
			task.presenter.dialogView.showError(ErrorMessages.getErrorMessage(result.getCode()));
		}
		task.callback.onSuccess(result.getCode());
	}

	@Override
	public void onFailure(Integer code, String message) {
		ErrorMessages.showServerErrorToast(code);
		// The server message is dropped, and the caller's onFailure gets the code with a null
		// message.
		task.callback.onFailure(code, null);
	}
}
