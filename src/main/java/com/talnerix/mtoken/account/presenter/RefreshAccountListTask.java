package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.Task;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;

/**
 * Refreshes the account list and submits feedback flagged by whether af is set.
 */
class RefreshAccountListTask implements Task {
    final AccountPresenter presenter;

    RefreshAccountListTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Object run() {
        return requestAccountList();
    }

    @Override
    public void onResult(Object result) {
        handleResult((Void)result);
    }

    public void handleResult(Void result){
        
    }
    
    public Void requestAccountList() {
        Logger.info("AccountPresenter", "refreshAccountListData +++++");
        // The refresh is driven by setAccountProtect with false; its result lands in
        // RefreshAccountListCallback.
        presenter.accountModel.setAccountProtect(new RefreshAccountListCallback(this),false);   //default is UNLOCK
        // Both branches send the same af value; only the flag differs, "m" when af is valid, "e"
        // otherwise.
        if (StringUtils.isValid(AccountProxy.getInstance().getAf())) {
            String pkg = AccountProxy.getInstance().getAf();
            AccountProxy.getInstance().submitFeedback(
                    presenter.new SubmitFeedbackCallback(), "m", pkg);
        } else {
            String pkg = AccountProxy.getInstance().getAf();
            AccountProxy.getInstance().submitFeedback(
                    presenter.new SubmitFeedbackCallback(), "e", pkg);
        }
        return null;
    }

}
