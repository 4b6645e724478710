/*
 * Requests a mail verification code. The task reads the address straight from the presenter's
 * mailView and calls AccountProxy.bindByEmail with a new MailCodeCallback and the "auth" argument,
 * then returns null.
 */
package com.talnerix.mtoken.auth.init;

import com.talnerix.common.BackgroundTask;
import com.talnerix.mtoken.account.presenter.AccountProxy;

/**
 * 邮箱获取验证码
 */
class MailCodeTask implements BackgroundTask {

    final InitPresenter presenter;

    MailCodeTask(InitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object doInBackground() {
        return sendMailCode();
    }

    @Override
    public void onPostExecute(Object result) {
        onDone((Void) result);
    }

    public Void sendMailCode() {
        // mailView has to be set before this runs, because it is read here without a check.
        AccountProxy.getInstance().bindByEmail(
                presenter.new MailCodeCallback(),
                presenter.mailView.getMail(),
                "auth");
        return null;
    }

    public void onDone(Void result) {
        
    }
}
