/*
 * Handles the buttons inside the log detail popup. Every click first dismisses the popup; the call
 * button then starts an ACTION_CALL intent to a fixed number.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talnerix.mtoken.R;

class AccountLogClickListener implements View.OnClickListener{
 final  AccountLogListActivity activity;
 AccountLogClickListener(AccountLogListActivity activity){
	 this.activity = activity;
 }
	@Override
	public void onClick(View v) {
		activity.loadingDialog2.dismiss();
		switch (v.getId()) {
		case R.id.imageButton1:
			activity.loadingDialog2.dismiss();
			break;
		case R.id.btn_call:
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
					+ "02155501234"));
			// ACTION_CALL dials directly instead of opening the dialer, which on Android requires
			// the CALL_PHONE permission.
			activity.startActivity(intent);
		default:
			break;
		}

	}
}
