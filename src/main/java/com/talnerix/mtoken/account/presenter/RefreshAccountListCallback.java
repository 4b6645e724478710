/*
 * Turns the integer result of an account refresh into view updates on the presenter's toastView.
 * On success it hides the loading view, then shows either the model's account list or an error
 * message for the code. On failure it hides the loading view and shows a server-error toast for
 * the code.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;

class RefreshAccountListCallback implements ResponseCallback<Integer> {
    final RefreshAccountListTask owner;

    RefreshAccountListCallback(RefreshAccountListTask owner) {
        this.owner = owner;
    }
    
    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(Integer errorCode) {
        // Loading is hidden first on every path, so no outcome leaves the spinner showing.
        owner.presenter.toastView.hideLoading();
        // Only code 0 shows the accounts; any other code, for example 3, becomes
        // ErrorMessages.getErrorMessage(3).
        if (errorCode == 0) {
            owner.presenter.toastView.showAccounts(owner.presenter.accountModel.getAccountInfos());
        } else {
            // 错误提示
            owner.presenter.toastView.showError(ErrorMessages.getErrorMessage(errorCode));
        }
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(Integer errorCode, String errorMessage) {
        Logger.info("AccountPresenter", "onFailure");
        owner.presenter.toastView.hideLoading();
        // This path uses a toast from ErrorMessages, not the view's showError.
        ErrorMessages.showServerErrorToast(errorCode);
    }

}
