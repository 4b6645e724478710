/*
 * Calls recoverPassword on a background thread with four values read from the presenter's
 * chooseView, and BindChoseCallback receives the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class AccountReportTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;

	AccountReportTask(AccountPresenter presenter){
		this.presenter = presenter;
	}
	
	@Override
	public Void doInBackground() {
		// recoverPassword takes its arguments in a fixed order, and the values come from
		// launchLockCheck, getPhone, getAccountName and getToken in that order, whatever the local
		// names say.
		String password =presenter.chooseView.launchLockCheck();
		String newpassword = presenter.chooseView.getPhone();
		String phonenumber = presenter.chooseView.getAccountName();
		String authcode = presenter.chooseView.getToken();
		
		// The outcome arrives only through BindChoseCallback. doInBackground returns null, so
		// onPostExecute has nothing to do.
		AccountProxy.getInstance().recoverPassword(presenter.new BindChoseCallback(), password, newpassword,phonenumber , authcode);
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
	
}
