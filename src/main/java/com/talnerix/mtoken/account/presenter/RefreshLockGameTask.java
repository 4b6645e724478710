package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class RefreshLockGameTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	RefreshLockGameTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		Logger.d("AccountPresenter", "refreshLockGameData +++++");
		// accountModel must already hold an account. The result is handled by
		// RefreshLockGameCallback, not onPostExecute.
		presenter.accountModel.bindAccountUsePhone(new RefreshLockGameCallback(this), presenter.accountModel.getCurrentAccount().getAID(), null);
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
}
