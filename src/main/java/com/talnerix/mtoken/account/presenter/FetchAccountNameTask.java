package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class FetchAccountNameTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	
	FetchAccountNameTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void execute() {
		Logger.d("AccountPresenter", "getAcccountName = "+presenter.registerView.getAccountName());
		// Checks the name as typed, untrimmed. The answer reaches AccountNameCheckCallback, not
		// consume.
		AccountProxy.getInstance().checkAccountName(presenter.new AccountNameCheckCallback(), presenter.registerView.getAccountName());
		return null;
	}

	@Override
	public void consume(Void ignored) {
	}
}
