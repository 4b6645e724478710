/*
 * Sends updateLocation with the flag false for the current account's SM and AID, the given
 * protectTag and unlockView's status, and UnlockCallback handles the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class UnprotectLoginTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	final String protectTag;
	UnprotectLoginTask(AccountPresenter presenter,String protectTag){
		this.presenter = presenter;
		this.protectTag = protectTag;
	}

	@Override
	public Void doInBackground() {
		// When either the account or unlockView's status is null, nothing is sent and
		// UnlockCallback is not called.
		if(presenter.getCurrentAccount()!=null&&presenter.unlockView.getStatus()!=null){
			AccountProxy.getInstance().updateLocation(presenter.new UnlockCallback(), 
					presenter.getCurrentAccount().getSM(), presenter.getCurrentAccount().getAID(), protectTag
							,false, presenter.unlockView.getStatus());
		}
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
}
