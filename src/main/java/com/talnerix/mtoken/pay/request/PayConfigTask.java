package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;

/**
 * Starts the pay-config request and returns at once. The reply goes to the presenter's inner
 * SavedInfoCallback, so onPostExecute has nothing to do.
 */
class PayConfigTask implements BackgroundTask<Void> {
    final PayPresenter presenter;
    PayConfigTask(PayPresenter aPresenter){
        presenter = aPresenter;
    }

    @Override
    public Void doInBackground() {
        PayProxy.getInstance().getPayConfig(presenter.new SavedInfoCallback());
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {

    }
}
