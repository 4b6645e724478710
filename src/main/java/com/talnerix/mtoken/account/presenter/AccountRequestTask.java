/*
 * Background task that reads two values from the presenter's bind view and hands them to
 * AccountProxy.recoverPassword. The presenter's BindVerifyCallback receives the reply.
 * requestBindAccount returns null and handleResult is empty, so onPostExecute carries no outcome.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class AccountRequestTask implements BackgroundTask {
    final AccountPresenter presenter;

    AccountRequestTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Object doInBackground() {
        return requestBindAccount();
    }

    @Override
    public void onPostExecute(Object result) {
        handleResult((Void)result);
    }

    public void handleResult(Void result){
        
    }
    
    /**
     * Passes the phone number and the SMS code to recoverPassword as entered; no check happens
     * here.
     */
    public Void requestBindAccount() {
        // Both values are read when the task runs, not when it is constructed.
        String pwd = presenter.bindView.launchLockCheck();
        String agin_pwd = presenter.bindView.getVerifyCode();
        AccountProxy.getInstance().recoverPassword(presenter.new BindVerifyCallback(), pwd, agin_pwd, null, null);
        return null;
    }

}
