package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.Task;

/**
 * Sends the bind view's input text to bindByMobile with the "smb" tag.
 */
class SmbTask implements Task {
    final AccountPresenter presenter;

    SmbTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Object run() {
        return requestSmb();
    }

    @Override
    public void onResult(Object result) {
        handleResult((Void)result);
    }

    public void handleResult(Void result){
        
    }
    
    /**
     * Always returns null; the outcome arrives through BindByMobileCallback.
     */
    public Void requestSmb() {
        AccountProxy.getInstance().bindByMobile(presenter.new BindByMobileCallback(), presenter.bindView.getInputText(), "smb");
        return null;
    }

}
