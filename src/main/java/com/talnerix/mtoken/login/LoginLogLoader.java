package com.talnerix.mtoken.login;

import com.talnerix.common.BackgroundTask;
import com.talnerix.mtoken.account.presenter.AccountProxy;

class LoginLogLoader implements BackgroundTask<Void> {
    final FragmentLogin owner;

    LoginLogLoader(FragmentLogin f) {
        owner = f;
    }

    @Override
    public Void doInBackground() {
        return requestLoginLog();
    }

    /**
     * The result arrives through LoginLogCallback. This task always returns null, so onPostExecute
     * has nothing to do.
     */
    public Void requestLoginLog() {
        AccountProxy.getInstance().queryBindStatus(new LoginLogCallback(this));
        return null;
    }

    @Override
    public void onPostExecute(Void t) {

    }
}
