/*
 * Hands the order result's payment URL to the Alipay manager; payByAlipay must have set payApi,
 * and orderResult must be non-null.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;

class PayUrlLauncher implements BackgroundTask<Void>{
    final PayPresenter presenter;

    PayUrlLauncher(PayPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onPostExecute(Void result) {

    }

    @Override
    public Void doInBackground(){
        presenter.payApi.pay(presenter.orderResult.getPurl());
        return null;
    }

}
