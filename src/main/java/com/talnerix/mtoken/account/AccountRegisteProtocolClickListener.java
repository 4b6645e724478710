/*
 * Opens WebUserProtolActivity from the registration screen and passes the string extra "protol"
 * with the value "reg". Which view was clicked makes no difference.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.view.View;

import com.talnerix.mtoken.WebUserProtolActivity;

class AccountRegisteProtocolClickListener implements View.OnClickListener {

	final AccountRegisteActivity activity;
	
	AccountRegisteProtocolClickListener(AccountRegisteActivity activity){
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebUserProtolActivity.class);
        intent.putExtra("protol", "reg");
        activity.startActivity(intent);
    }

}
