/*
 * Background task that asks AccountProxy.bindByMobile to start a binding with a value from the
 * presenter's bind view and the fixed tag "smb". The presenter's BindStartCallback handles the
 * reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class SmbTask implements BackgroundTask {
    final AccountPresenter presenter;

    SmbTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Object doInBackground() {
        return requestSmb();
    }

    @Override
    public void onPostExecute(Object result) {
        handleResult((Void)result);
    }

    public void handleResult(Void result){
        
    }
    
    /**
     * Always returns null; the outcome arrives through BindStartCallback.
     */
    public Void requestSmb() {
        // launchLockCheck is called when the task runs, so it sees the view's state at that
        // moment.
        AccountProxy.getInstance().bindByMobile(presenter.new BindStartCallback(), presenter.bindView.launchLockCheck(), "smb");
        return null;
    }

}
