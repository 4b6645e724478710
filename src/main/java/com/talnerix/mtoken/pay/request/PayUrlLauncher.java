package com.talnerix.mtoken.pay.request;

import com.talnerix.core.TaskCallback;

class PayUrlLauncher implements TaskCallback<Void>{
    final PayPresenter presenter;

    PayUrlLauncher(PayPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onResult(Void result) {

    }

    @Override
    public Void doInBackground(){
        // Runs in the background task. Needs payApi from payByAlipay and a loaded orderResult;
        // neither is null-checked.
        presenter.payApi.pay(presenter.orderResult.getPurl());
        return null;
    }

}
