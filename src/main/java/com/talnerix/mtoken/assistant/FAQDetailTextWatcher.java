/*
 * Watches the FAQ detail search field and hands each changed text to the activity's onTextChanged;
 * the before- and after-change callbacks are empty, so only the change itself reaches the
 * activity.
 */
package com.talnerix.mtoken.assistant;

import android.text.Editable;
import android.text.TextWatcher;

class FAQDetailTextWatcher implements TextWatcher {
    private final WsFAQDetaileActivity$$ViewBinder binder;
    private final WsFAQDetaileActivity activity;

    FAQDetailTextWatcher(WsFAQDetaileActivity$$ViewBinder binder, WsFAQDetaileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The whole current text is passed; start, before and count are not forwarded.
        activity.onTextChanged(text);
    }
    
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) { }
    @Override
    public void afterTextChanged(Editable editable) { }
}
