/*
 * Requests the push-message list with both index arguments 0, so MyProxy sends pidx 0;
 * PushLoadCallback handles the reply.
 */
package com.talnerix.mtoken.my.push;

import com.talnerix.common.BackgroundTask;

class PushLoadTask implements BackgroundTask<Void> {

    PushLoadTask(MyPresenter presenter) {
        this.presenter = presenter;
    }

    final MyPresenter presenter;

    @Override
    public Void doInBackground() {
        MyProxy.getInstance().getPushMessages(new PushLoadCallback(this), 0, 0);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
    }
}
