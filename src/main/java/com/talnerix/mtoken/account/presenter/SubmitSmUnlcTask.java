package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class SubmitSmUnlcTask implements BackgroundTask<Void> {
	final AccountPresenter presenter;
	SubmitSmUnlcTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void execute() {
		// Guards on the account itself, not on its SM value as SubmitSmLcTask does.
		if(presenter.accountModel.getAccount()!=null){
			AccountProxy.getInstance().bindByMobile(presenter.new UnlockCodeCallback(), presenter.accountModel.getAccount().getSM(), "unlc");
		}
		return null;
	}

	@Override
	public void consume(Void arg0) {
	}
	
}
