/*
 * Sends the account name entered in registerView to checkAccountName on a background thread, and
 * the presenter's AccountExistCallback receives the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class FetchAccountNameTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	
	FetchAccountNameTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		// launchLockCheck is read once here for the log and again for the request, so the view is
		// queried twice.
		Logger.d("AccountPresenter", "getAcccountName = "+presenter.registerView.launchLockCheck());
		// Checks the name as typed, untrimmed. The answer reaches AccountExistCallback, not
		// onPostExecute.
		AccountProxy.getInstance().checkAccountName(presenter.new AccountExistCallback(), presenter.registerView.launchLockCheck());
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
}
