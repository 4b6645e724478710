package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

/**
 * Sends queryFlag. The reply is handled only by ValidAccountListCallback, and the post-execute step
 * does nothing.
 */
class ListAccountsTask implements BackgroundTask {
    final AccountPresenter presenter;

    ListAccountsTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    public void consume(Void void1) {
    }

    public Void execute() {
        AccountProxy.getInstance().queryFlag(presenter.new ValidAccountListCallback());
        return null;
    }

    @Override
    public Object doInBackground() {
        return execute();
    }

    @Override
    public void onPostExecute(Object obj) {
        consume((Void) obj);
    }

}
