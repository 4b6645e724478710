/*
 * Background task that asks PayProxy for the product list with a PayListCallback, which writes the
 * result into the presenter's pzArray. onPostExecute has nothing to do.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.BackgroundTask;
import com.talnerix.mtoken.pay.request.PayProxy;

class PayListTask implements BackgroundTask<Void> {
    final AssistantPresenter presenter;

    PayListTask(AssistantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void doInBackground() {
        PayProxy.getInstance().getProductList(new PayListCallback(this));
        return null;
    }

    @Override
    public void onPostExecute(Void result) {

    }
}
