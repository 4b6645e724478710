/*
 * Receives the payment outcome. On success it calls presenter.loadOrderResult to check the order.
 * On error it shows a failure message and does not use errorCode.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.model.pay.PayCallback;

class PayListener implements PayCallback {
    final PayPresenter presenter;

    PayListener(PayPresenter aPresenter) {
        presenter = aPresenter;
    }

    @Override
    public void onPaySuccess() {
        Logger.d("PayPresenter", "PayMyAli = onSuccess");
        presenter.loadOrderResult();
    }

    @Override
    public void onPayError(int errorCode) {
        Logger.d("PayPresenter", "PayMyAli = onFailure");
        presenter.showMessage("您的支付失败了");
    }
}
