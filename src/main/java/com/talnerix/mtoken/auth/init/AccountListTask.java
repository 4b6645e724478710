/*
 * Wraps the encrypted account-list request. doInBackground passes a new AccountListCallback of the
 * presenter to strategy.fetchEncryptedAccountList and returns null, so onDone gets nothing and the
 * list reaches the view through the callback.
 */
package com.talnerix.mtoken.auth.init;

import com.talnerix.common.BackgroundTask;

/**
 * 获取加密的账号列表
 */
class AccountListTask implements BackgroundTask {

    final InitPresenter presenter;

    AccountListTask(InitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object doInBackground() {
        return runFetchAccounts();
    }

    @Override
    public void onPostExecute(Object result) {
        onDone((Void) result);
    }

    public Void runFetchAccounts() {
        presenter.strategy.fetchEncryptedAccountList(presenter.new AccountListCallback());
        return null;
    }

    public void onDone(Void result) {
        
    }
}
