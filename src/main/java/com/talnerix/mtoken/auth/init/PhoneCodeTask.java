/*
 * Requests an SMS code. It reads the number from the presenter's phoneView, not from the strategy,
 * and passes it with a new PhoneCodeCallback and "auth" to AccountProxy.bindByMobile.
 */
package com.talnerix.mtoken.auth.init;

import com.talnerix.common.BackgroundTask;
import com.talnerix.mtoken.account.presenter.AccountProxy;

/**
 * 手机获取验证码
 */
class PhoneCodeTask implements BackgroundTask {

    final InitPresenter presenter;

    PhoneCodeTask(InitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object doInBackground() {
        return sendPhoneCode();
    }

    @Override
    public void onPostExecute(Object result) {
        onDone((Void) result);
    }

    public Void sendPhoneCode() {
        // phoneView has to be set before this runs.
        AccountProxy.getInstance().bindByMobile(
                presenter.new PhoneCodeCallback(),
                presenter.phoneView.getPhone(),
                "auth");
        return null;
    }

    public void onDone(Void result) {
        
    }
}
