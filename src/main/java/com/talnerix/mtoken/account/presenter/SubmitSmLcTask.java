package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class SubmitSmLcTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	SubmitSmLcTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void execute() {
		// getCurrentAccount() must be non-null. The request is skipped only when its SM value is
		// null.
		if(presenter.getCurrentAccount().getSM()!=null){
			AccountProxy.getInstance().bindByMobile(presenter.new LockCodeCallback(), presenter.getCurrentAccount().getSM(), "lc");
		}
		return null;
	}

	@Override
	public void consume(Void arg0) {
	}
	
}
