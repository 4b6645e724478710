/*
 * Turns an order's pay type into the integer code that createOrder expects, then starts the
 * order-creation request on the background thread. CreateOrderCallback reaches the presenter
 * through this task's fields, so onPostExecute has nothing to do.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;
import com.talnerix.xcloud.st.proto.SecurityToken;

class CreateOrderTask implements BackgroundTask<Void> {
    final SecurityToken.XActionStOrder order;
    final PayPresenter presenter;

    CreateOrderTask(PayPresenter aPresenter, SecurityToken.XActionStOrder aOrder) {
        presenter = aPresenter;
        order = aOrder;
    }

    @Override
    public Void doInBackground() {

        // A pay type other than WX or ZFB keeps the value 0, and PayProxy.createOrder then leaves
        // ptype out of the request parameters entirely.
        int ptype = 0;
        if (order.getPtype() == SecurityToken.XActionStOrder.StPayType.WX) {
            ptype = 2;
        } else if (order.getPtype() == SecurityToken.XActionStOrder.StPayType.ZFB) {
            ptype = 1;
        }

        // sma is sent as its decimal string form.
        PayProxy.getInstance().createOrder(new CreateOrderCallback(this),
                order.getSaname(),
                String.valueOf(order.getSma()),
                order.getPname(),
                order.getPid(),
                order.getZname(),
                order.getZid(),
                ptype);
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {

    }
}
