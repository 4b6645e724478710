package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;
import com.talnerix.mtoken.account.presenter.AccountProxy;

class AccountArrayLoader implements BackgroundTask<Void>{
    final PayPresenter presenter;

    AccountArrayLoader(PayPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onPostExecute(Void result) {

    }

    /**
     * Only starts the query. The result arrives in AccountArrayCallback, so onPostExecute has nothing
     * to do.
     */
    @Override
    public Void doInBackground(){
        AccountProxy.getInstance().queryAccounts(new AccountArrayCallback(this), true);

        return null;
    }
}
