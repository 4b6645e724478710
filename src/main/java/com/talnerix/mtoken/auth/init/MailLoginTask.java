/*
 * Starts mail login by calling strategy.loginWithSn with a new MailLoginCallback and true, which
 * makes InitMode use the stored mail address and code. The task itself returns null.
 */
package com.talnerix.mtoken.auth.init;

import com.talnerix.common.BackgroundTask;

/**
 * 邮箱登录
 */
class MailLoginTask implements BackgroundTask {

    final InitPresenter presenter;

    MailLoginTask(InitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object doInBackground() {
        return runMailLogin();
    }

    @Override
    public void onPostExecute(Object result) {
        onDone((Void) result);
    }

    public Void runMailLogin() {
        presenter.strategy.loginWithSn(presenter.new MailLoginCallback(), true);
        return null;
    }

    public void onDone(Void result) {

    }
}
