/*
 * Queries the status of the order held in presenter.orderResult. An order result must therefore be
 * stored before this task runs.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;

class OrderStatusTask implements BackgroundTask<Void> {
    final PayPresenter presenter;

    OrderStatusTask(PayPresenter aPresenter) {
        this.presenter = aPresenter;
    }

    @Override
    public Void doInBackground() {
        PayProxy.getInstance().getOrderStatus(
                new OrderStatusCallback2(this),
                presenter.orderResult.getOid());
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {

    }
}
