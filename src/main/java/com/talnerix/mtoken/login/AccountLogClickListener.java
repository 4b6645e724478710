/*
 * Opens the account login-log list when the message button is tapped, passing the account id that
 * belongs to the login record currently shown.
 */
package com.talnerix.mtoken.login;

import android.content.Intent;
import android.view.View;

import com.talnerix.mtoken.account.AccountLogListActivity;

class AccountLogClickListener implements View.OnClickListener{
    final FragmentLogin owner;
    AccountLogClickListener(FragmentLogin f){
        owner=f;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until a login record is loaded, because logMessage and logAccountId are
        // set and cleared together.
        if (owner.logMessage != null) {
            Intent intent = new Intent(owner.getActivity(), AccountLogListActivity.class);
            intent.putExtra("accountAID", owner.logAccountId);
            owner.startActivity(intent);
        }
    }
          
}
