package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class RefreshAccountListTask2 implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	RefreshAccountListTask2(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void execute() {
		Logger.d("AccountPresenter", "refreshAccountListData +++++");
		// Reads no view input. The outcome reaches the views only through
		// RefreshAccountListCallback2.
		presenter.accountModel.refreshAccountList(new RefreshAccountListCallback2(this));
		return null;
	}

	@Override
	public void consume(Void ignored) {
	}
}
