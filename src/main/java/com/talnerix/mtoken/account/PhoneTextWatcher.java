package com.talnerix.mtoken.account;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the phone field of AccountBindActivity switches it back to the typed number.
 */
class PhoneTextWatcher implements TextWatcher {
    final AccountBindActivity activity;

    PhoneTextWatcher(AccountBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.resetPhoneSelection();
    }
}
