/*
 * Opens the pay log screen from MainActivity; setupActionBar attaches it to the action bar's right
 * button, which is visible only on the pay tab.
 */
package com.talnerix.mtoken;

import android.content.Intent;
import android.view.View;

import com.talnerix.mtoken.pay.PayLogActivity;

class PayLogClickListener implements View.OnClickListener{
	final MainActivity activity;
	PayLogClickListener(MainActivity mainActivity ){
		activity=mainActivity;
	}
	@Override
	public void onClick(View v) {
		Intent intent= new Intent(activity, PayLogActivity.class);
		activity.startActivity(intent);
	}
}
