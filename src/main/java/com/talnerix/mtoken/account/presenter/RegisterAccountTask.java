package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class RegisterAccountTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	
	RegisterAccountTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void execute() {
		Logger.d("AccountPresenter", "getAcccountName = "+presenter.registerView.getAccountName());
		// Password and SMS code are masked in the log.
		Logger.d("AccountPresenter", "getAcccountPass = ***");
		Logger.d("AccountPresenter", "getAcccountSMS = ***");
		Logger.d("AccountPresenter", "getAcccountRealName = "+presenter.registerView.getRealName());
		Logger.d("AccountPresenter", "getAcccountIdCard = "+presenter.registerView.getIdCard());
		Logger.d("AccountPresenter", "getRegisteType = "+presenter.registerView.getRegisterType());
		// Every field except the account name is trimmed, so those getters must not return null.
		// The name goes untrimmed, as in FetchAccountNameTask.
		AccountProxy.getInstance().registerAccount(presenter.new RegisterCallback(), presenter.registerView.getAccountName(),
				presenter.registerView.getAccountPassword().trim(), presenter.registerView.getSmsCode().trim(),
				presenter.registerView.getRealName().trim(), presenter.registerView.getIdCard().trim(), presenter.registerView.getRegisterType());
		return null;
	}

	@Override
	public void consume(Void ignored) {
	}
}
