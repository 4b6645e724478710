/*
 * Handles the reply to RefreshAccountLockTask's request by updating captchaView. The loading
 * indicator is hidden and the view is cancelled on both success and failure.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;

class RefreshAccountLockCallback implements ResponseCallback<Integer>{
	final RefreshAccountLockTask task;
	RefreshAccountLockCallback(RefreshAccountLockTask task){
		this.task = task;
	}

	@Override
	public void onSuccess(Integer result) {
		task.presenter.captchaView.hideLoading();
		// A nonzero result shows its message in captchaView before cancel runs; 0 only cancels.
		if(result!=0){
			task.presenter.captchaView.showError(ErrorMessages.getErrorMessage(result));
		}
    	task.presenter.captchaView.cancel();
	}

	@Override
	public void onFailure(Integer code, String message) {
		// On failure cancel runs before hideLoading, the reverse of the order in onSuccess.
		task.presenter.captchaView.cancel();
		Logger.d("AccountPresenter", "onFailure");
		task.presenter.captchaView.hideLoading();
    	ErrorMessages.showServerErrorToast(code);
	}
}
