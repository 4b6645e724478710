package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.Task;

class AccountRequestTask implements Task {
    final AccountPresenter presenter;

    AccountRequestTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Object run() {
        return requestBindAccount();
    }

    @Override
    public void onResult(Object result) {
        handleResult((Void)result);
    }

    public void handleResult(Void result){
        
    }
    
    /**
     * Passes the password and its confirmation to recoverPassword as entered; no comparison
     * happens here.
     */
    public Void requestBindAccount() {
        String pwd = presenter.bindView.getInputText();
        String agin_pwd = presenter.bindView.getConfirmText();
        // The last two arguments are always null.
        AccountProxy.getInstance().recoverPassword(presenter.new RecoverPasswordCallback(), pwd, agin_pwd, null, null);
        return null;
    }

}
