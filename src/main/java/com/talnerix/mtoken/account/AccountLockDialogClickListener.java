/*
 * Opens an AccountLockDalog for one game entry. Its message is built from the presenter's current
 * account name and phone, each passed through a StringUtils2 formatter. A stat whose ACCSTAT is 2
 * gets the unlock text and the "UnLock" tag; any other value gets the lock text and the "Lock"
 * tag. The new dialog is kept in the activity's dialog field, replacing the previous reference.
 */
package com.talnerix.mtoken.account;

import android.os.Bundle;
import android.view.View;

import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.account.bean.AccountStat;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.account.view.AccountLockDalog;

class AccountLockDialogClickListener implements  View.OnClickListener {
		final AccountLockGameActivity.GameListAdapter adapter;
		final    AccountStat stat;
		AccountLockDialogClickListener(
				AccountLockGameActivity.GameListAdapter adapter, AccountStat stat) {
			this.adapter = adapter;
			this.stat = stat;
		}
		@Override
		public void onClick(View v) {
			if(stat.getACCSTAT()==2){
				Bundle bundle = new Bundle();
				String name = AccountPresenter.getInstance().getCurrentAccount().getANAME();
				String ph = AccountPresenter.getInstance().getCurrentAccount().getSM();
	    		bundle.putString("Detail", "解锁账号"+StringUtils2.formatAccountName(name)+"，需验证安全手机("+ StringUtils2.formatPhone(ph)+")短信验证码。");
	    		// The game's PID travels in the dialog arguments under "pid", next to the Detail
	    		// text.
	    		bundle.putString("pid", stat.getPID());
	    		adapter.activity.dialog = new AccountLockDalog();
	    		adapter.activity.dialog.setArguments(bundle);
	    		adapter.activity.dialog.show(adapter.activity.getFragmentManager(), "UnLock");
			}else{
				Bundle bundle = new Bundle();
				String name = AccountPresenter.getInstance().getCurrentAccount().getANAME();
				String ph = AccountPresenter.getInstance().getCurrentAccount().getSM();
	    		bundle.putString("Detail", "锁定账号（"+StringUtils2.formatAccountName(name)+"）时，需安全手机（"+StringUtils2.formatPhone(ph)+"）的短信验证码确认。");
	    		// Same argument keys as the unlock branch; only the Detail wording and the
	    		// fragment tag differ.
	    		bundle.putString("pid", stat.getPID());
	    		adapter.activity.dialog = new AccountLockDalog();
	    		adapter.activity.dialog.setArguments(bundle);
	    		adapter.activity.dialog.show(adapter.activity.getFragmentManager(), "Lock");
			}

		}

	}
