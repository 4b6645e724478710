/*
 * Starts phone login through strategy.loginWithSn with false, so InitMode uses the stored number
 * and SMS code. PhoneLoginCallback later clears the presenter's bindTask guard.
 */
package com.talnerix.mtoken.auth.init;

import com.talnerix.common.BackgroundTask;

/**
 * 手机号登录
 */
class PhoneLoginTask implements BackgroundTask {

    final InitPresenter presenter;

    PhoneLoginTask(InitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object doInBackground() {
        return runPhoneLogin();
    }

    @Override
    public void onPostExecute(Object result) {
        onDone((Void) result);
    }

    public Void runPhoneLogin() {
        presenter.strategy.loginWithSn(presenter.new PhoneLoginCallback(), false);
        return null;
    }

    public void onDone(Void result) {
        
    }
}
