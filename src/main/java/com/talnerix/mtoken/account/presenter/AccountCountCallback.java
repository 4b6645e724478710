/*
 * Turns the account-refresh reply into owner.result: 2 when the model's account list is empty, 1
 * when it holds accounts, and 0 on failure. The Integer payloads are not read.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.model.service.net.ResponseCallback;

class AccountCountCallback implements ResponseCallback<Integer> {
    final AccountPresenter.SafeScoreThread owner;

    AccountCountCallback(AccountPresenter.SafeScoreThread safescorethread) {
        owner = safescorethread;
    }

    @Override
    public void onSuccess(Integer integer) {
        if (owner.presenter.accountModel.getAccountInfos().size() == 0)
            owner.result = 2;
        else
            owner.result = 1;
    }

    @Override
    public void onFailure(Integer integer, String s) {
        owner.result = 0;
    }
}
