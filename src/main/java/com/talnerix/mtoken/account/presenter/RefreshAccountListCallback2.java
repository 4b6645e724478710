/*
 * Handles the reply to the account refresh started by RefreshAccountListTask2. It hides the
 * loading indicator, if a toastView is set, in both outcomes before acting on the result.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;

class RefreshAccountListCallback2 implements ResponseCallback<Integer>{
	final RefreshAccountListTask2 task;
	RefreshAccountListCallback2(RefreshAccountListTask2 task){
		this.task = task;
	}

	@Override
	public void onSuccess(Integer result) {
		if(task.presenter.toastView!=null){
			task.presenter.toastView.hideLoading();
		}
    	// A result of 0 refreshes bindSuccessView's profile when that view is set; any other code,
    	// for example 5, is shown as an error toast.
    	if(result==0){
    		if(task.presenter.bindSuccessView!=null){
    			task.presenter.bindSuccessView.refreshProfile();
    		}
    	}else{
    		ErrorMessages.showErrorToast(result);
    	}
	}

	@Override
	public void onFailure(Integer code, String message) {
		Logger.d("AccountPresenter", "onFailure");
		if(task.presenter.toastView!=null){
			task.presenter.toastView.hideLoading();
		}
    	// Failures show the server error toast for the code, and the message is not used.
    	ErrorMessages.showServerErrorToast(code);
	}
}
