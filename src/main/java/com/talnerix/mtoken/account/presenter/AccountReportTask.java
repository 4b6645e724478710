package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class AccountReportTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;

	AccountReportTask(AccountPresenter presenter){
		this.presenter = presenter;
	}
	
	@Override
	public Void execute() {
		String password =presenter.chooseView.getPassword();
		String newpassword = presenter.chooseView.getNewPassword();
		String phonenumber = presenter.chooseView.getPhoneNumber();
		String authcode = presenter.chooseView.getAuthCode();
		
		// The outcome arrives only through RecoverPasswordCallback. execute returns null, so
		// consume has nothing to do.
		AccountProxy.getInstance().recoverPassword(presenter.new RecoverPasswordCallback(), password, newpassword,phonenumber , authcode);
		return null;
	}

	@Override
	public void consume(Void ignored) {
	}
	
}
