/*
 * Wraps an account-bind request for AsyncTaskRunner. doInBackground asks the presenter's strategy
 * to verify the bound account with a new AccountBindCallback, so the outcome arrives through that
 * callback and never through the task's null result.
 */
package com.talnerix.mtoken.auth.init;

import com.talnerix.common.BackgroundTask;

/**
 * 账号密码关联
 */
class AccountBindTask implements BackgroundTask {

    final InitPresenter presenter;

    AccountBindTask(InitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object doInBackground() {
        return runAccountBind();
    }

    @Override
    public void onPostExecute(Object result) {
        onDone((Void) result);
    }

    public Void runAccountBind() {
        presenter.strategy.verifyBindAccount(presenter.new AccountBindCallback());
        return null;
    }

    public void onDone(Void result) {
        
    }
}
