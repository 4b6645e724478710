package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.StringUtils;

class RegisterTypeTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;

	RegisterTypeTask(AccountPresenter presenter){
		this.presenter = presenter;
	}
	
	@Override
	public Void execute() {
		// Type 1 sends to the entered account name. Any other type sends to the stored contact and
		// tags the callback with 3.
		if(presenter.registerView.getRegisterType()==1){
			AccountProxy.getInstance().bindByMobile(presenter.new RegisterTypeCallback(1), presenter.registerView.getAccountName(), "reg");
		}else{
			if(StringUtils.isNotEmpty(AccountProxy.getInstance().getContact())){
				AccountProxy.getInstance().bindByMobile(presenter.new RegisterTypeCallback(3), AccountProxy.getInstance().getContact(), "reg");
			}else{
				AccountProxy.getInstance().bindByEmail(presenter.new RegisterTypeCallback(3), AccountProxy.getInstance().getContact(), "reg");
			}
		}
		return null;
	}

	@Override
	public void consume(Void ignored) {
	}
}
