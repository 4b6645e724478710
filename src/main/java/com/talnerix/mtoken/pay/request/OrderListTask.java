/*
 * Requests one page of orders, using the page number from logView and a fixed page size of 20. It
 * passes null for type and text, and PayProxy.getOrderList then leaves both keys out of the
 * parameters.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;

class OrderListTask implements BackgroundTask<Void> {
    final PayPresenter presenter;

    OrderListTask(PayPresenter aPresenter) {
        this.presenter = aPresenter;
    }

    @Override
    public Void doInBackground() {
        PayProxy.getInstance().getOrderList(new OrderListCallback(this),
                String.valueOf(presenter.logView.getPage()),
                String.valueOf(20),
                null,
                null);
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {

    }

}
