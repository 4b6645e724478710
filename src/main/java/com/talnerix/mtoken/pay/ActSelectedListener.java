/*
 * Tracks the fragment's chosen account: each spinner selection copies the adapter item at that
 * position into fragment.accountName and saves it under the ACT preference key, while an empty
 * selection changes nothing.
 */
package com.talnerix.mtoken.pay;

import android.view.View;
import android.widget.AdapterView;

import com.talnerix.support.PreferenceManager;

class ActSelectedListener implements AdapterView.OnItemSelectedListener {
    final FragmentPay fragment;

    ActSelectedListener(FragmentPay fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        fragment.accountName = fragment.accountAdapter.getItem(arg2);
        PreferenceManager.getInstance().putString("ACT",
                fragment.accountName);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
