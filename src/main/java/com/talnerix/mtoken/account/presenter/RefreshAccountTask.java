/*
 * Background task that asks for the bind list by phone number. It reads the number from the
 * presenter's accountListView and calls recoverPassword with null code, account name and password.
 * The reply goes to BindListCallback.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class RefreshAccountTask implements BackgroundTask {
    final AccountPresenter presenter;

    RefreshAccountTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    public void consume(Void void1) {
    }

    public Void execute() {
        AccountProxy.getInstance().recoverPassword(presenter.new BindListCallback(), presenter.accountListView.getPhoneNumber(), null, null, null);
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
