/*
 * Background task that starts the account query with an AccountListCallback bound to this task.
 * The reply is handled there on the presenter, so onPostExecute has nothing to do.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.BackgroundTask;
import com.talnerix.mtoken.account.presenter.AccountProxy;

class AccountListTask implements BackgroundTask<Void> {
    final AssistantPresenter presenter;

    AccountListTask(AssistantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void doInBackground() {
        AccountProxy.getInstance().queryAccounts(new AccountListCallback(this), true);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {

    }
}
