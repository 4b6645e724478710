/*
 * Starts an account refresh through the presenter's accountModel on a background thread. The reply
 * goes to a RefreshAccountListCallback2 that holds this task so it can reach the presenter's
 * views.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class RefreshAccountListTask2 implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	RefreshAccountListTask2(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		Logger.d("AccountPresenter", "refreshAccountListData +++++");
		presenter.accountModel.refreshAccounts(new RefreshAccountListCallback2(this));
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
}
