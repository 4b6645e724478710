package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;

/**
 * Starts the pay-config request and returns at once. The reply goes to the presenter's inner
 * PayConfigCallback, so onComplete has nothing to do.
 */
class PayConfigTask implements BackgroundTask<Void, Void> {
    final PayPresenter presenter;
    PayConfigTask(PayPresenter aPresenter){
        presenter = aPresenter;
    }

    @Override
    public Void execute() {
        PayProxy.getInstance().getPayConfig(presenter.new PayConfigCallback());
        return null;
    }

    @Override
    public void onComplete(Void aVoid) {

    }
}
