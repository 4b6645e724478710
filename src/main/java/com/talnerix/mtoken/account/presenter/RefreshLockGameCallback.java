/*
 * Handles the reply to RefreshLockGameTask's bindAccountUsePhone request by updating loadingView,
 * whose loading indicator is hidden on every outcome.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;

class RefreshLockGameCallback implements ResponseCallback<Integer>{
	final RefreshLockGameTask task;
	RefreshLockGameCallback(RefreshLockGameTask task){
		this.task = task;
	}
	@Override
	public void onSuccess(Integer result) {
		task.presenter.loadingView.hideLoading();
		// A result of 0 confirms the view; any other code shows its mapped message in the view
		// rather than as a toast.
		if(result==0){
			task.presenter.loadingView.confirm();
    	}else{
    		task.presenter.loadingView.showError(ErrorMessages.getErrorMessage(result));
    	}
	}

	@Override
	public void onFailure(Integer code, String message) {
		// Failures show a server error toast and leave loadingView unconfirmed.
		Logger.d("AccountPresenter", "onFailure");
		task.presenter.loadingView.hideLoading();
    	ErrorMessages.showServerErrorToast(code);
	}
}
