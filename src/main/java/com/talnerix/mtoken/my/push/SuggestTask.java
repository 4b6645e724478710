package com.talnerix.mtoken.my.push;

import com.talnerix.common.BackgroundTask;

/**
 * Sends the feedback. The return value of feedbackView.launchLockCheck() becomes the content
 * ("cot") parameter, and SuggestCallback handles the reply.
 */
class SuggestTask implements BackgroundTask<Void> {

    SuggestTask(MyPresenter presenter) {
        this.presenter = presenter;
    }

    final MyPresenter presenter;

    @Override
    public Void doInBackground() {
        MyProxy.getInstance().sendSuggest(new SuggestCallback(this), presenter.feedbackView.launchLockCheck());
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
    }
}
