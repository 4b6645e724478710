/*
 * Calls bindByMobile on a background thread with the SM of accountModel's current account and the
 * "unlc" tag, and UnlockStartCallback handles the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class SubmitSmUnlcTask implements BackgroundTask<Void> {
	final AccountPresenter presenter;
	SubmitSmUnlcTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		// The account itself is checked but its SM is not, so a null SM is still sent.
		if(presenter.accountModel.getCurrentAccount()!=null){
			AccountProxy.getInstance().bindByMobile(presenter.new UnlockStartCallback(), presenter.accountModel.getCurrentAccount().getSM(), "unlc");
		}
		return null;
	}

	@Override
	public void onPostExecute(Void arg0) {
	}
	
}
