/*
 * Sends an order-creation request built from the LoadableView getters, which fill createOrder's
 * saname, sma, pname, pid, zname, zid and ptype parameters in that order. SubmitPayCallback keeps
 * this task so it can reach both the presenter and the view.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;
import com.talnerix.mtoken.view.LoadableView;

class SubmitPayTask implements BackgroundTask<Void> {
    final PayPresenter presenter;
    final LoadableView info;

    SubmitPayTask(PayPresenter aPresenter, LoadableView aInfo) {
        this.presenter = aPresenter;
        this.info = aInfo;
    }

    @Override
    public Void doInBackground() {
        // ptype comes from getLevel, and createOrder adds it to the request only when the value is
        // 1 or 2.
        PayProxy.getInstance().createOrder(new SubmitPayCallback(this),
                info.getAppId(),
                info.getRegion(),
                info.getAppKey(),
                info.getUid(),
                info.getUserName(),
                info.getAvatar(),
                info.getLevel());
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {

    }
}
