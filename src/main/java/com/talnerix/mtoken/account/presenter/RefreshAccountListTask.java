/*
 * Background task that starts an account-list refresh and sends a feedback request. It asks the
 * presenter's model to set account protection with its lock flag off, and a
 * RefreshAccountListCallback then updates the view. It then calls submitFeedback with the
 * presenter's LimitCallback, a one-letter tag and the af value from AccountProxy.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;

class RefreshAccountListTask implements BackgroundTask {
    final AccountPresenter presenter;

    RefreshAccountListTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Object doInBackground() {
        return requestAccountList();
    }

    @Override
    public void onPostExecute(Object result) {
        handleResult((Void)result);
    }

    public void handleResult(Void result){
        
    }
    
    public Void requestAccountList() {
        Logger.info("AccountPresenter", "refreshAccountListData +++++");
        presenter.accountModel.setAccountProtect(new RefreshAccountListCallback(this),false);   //default is UNLOCK
        // Only the tag depends on the check: "m" when getAf is valid, "e" otherwise; both branches
        // pass the same getAf value.
        if (StringUtils.isValid(AccountProxy.getInstance().getAf())) {
            String pkg = AccountProxy.getInstance().getAf();
            AccountProxy.getInstance().submitFeedback(
                    presenter.new LimitCallback(), "m", pkg);
        } else {
            String pkg = AccountProxy.getInstance().getAf();
            AccountProxy.getInstance().submitFeedback(
                    presenter.new LimitCallback(), "e", pkg);
        }
        // Null is returned at once; both requests report back through their callbacks.
        return null;
    }

}
