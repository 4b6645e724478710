/*
 * Debounced click listener for the FAQ detail screen that forwards each accepted click to
 * WsFAQDetaileActivity.onClick, where the clicked view's identity selects the action.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQDetailClickListener extends DebouncingOnClickListener {
    private final WsFAQDetaileActivity$$ViewBinder binder;
    private final WsFAQDetaileActivity activity;

   FAQDetailClickListener(WsFAQDetaileActivity$$ViewBinder binder, WsFAQDetaileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
