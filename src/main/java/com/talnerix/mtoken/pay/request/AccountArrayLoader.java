package com.talnerix.mtoken.pay.request;

import com.talnerix.core.TaskCallback;
import com.talnerix.mtoken.account.presenter.AccountProxy;

class AccountArrayLoader implements TaskCallback<Void>{
    final PayPresenter presenter;

    AccountArrayLoader(PayPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onResult(Void result) {

    }

    /**
     * Only starts the query. The result arrives in AccountArrayCallback, so onResult has nothing
     * to do.
     */
    @Override
    public Void doInBackground(){
        AccountProxy.getInstance().queryAccounts(new AccountArrayCallback(this), true);

        return null;
    }
}
