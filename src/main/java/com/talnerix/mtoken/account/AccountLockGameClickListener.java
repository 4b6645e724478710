/*
 * Debounced click listener that forwards each accepted click to the activity's onClick. The
 * ButterKnife base class filters rapid repeat taps before doClick runs.
 */
package com.talnerix.mtoken.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountLockGameClickListener extends DebouncingOnClickListener {
	final  AccountLockGameActivity$$ViewBinder binder;
	final  AccountLockGameActivity activity;
	AccountLockGameClickListener(AccountLockGameActivity$$ViewBinder binder,
			 final AccountLockGameActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
	
}
