package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class RefreshLockGameTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	RefreshLockGameTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void execute() {
		Logger.d("AccountPresenter", "refreshLockGameData +++++");
		// accountModel must already hold an account. The result is handled by
		// RefreshLockGameCallback, not consume.
		presenter.accountModel.refreshLockData(new RefreshLockGameCallback(this), presenter.accountModel.getAccount().getAID(), null);
		return null;
	}

	@Override
	public void consume(Void ignored) {
	}
}
