/*
 * Asks the server, on a background thread, for the next page of logs for loginLogView's aid. The
 * reply goes to the presenter's LoginLogCallback, so onPostExecute has nothing to do.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class AccountListPageTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	AccountListPageTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		String sm = presenter.loginLogView.getAid();
		// The view's current log count is the offset, so with 40 logs held the call sends offset
		// "40" and size "20".
		String offset = String.valueOf(presenter.loginLogView.getLogCount());
		String size = String.valueOf(20);	
		AccountProxy.getInstance().listAccountLogs(presenter.new LoginLogCallback(), sm, offset, size);
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
	
}
