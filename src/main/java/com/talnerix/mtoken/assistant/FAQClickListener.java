/*
 * Debounced click listener that passes each click it accepts to WsFAQActivity.onClick, so the
 * activity picks the action from the clicked view.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQClickListener extends DebouncingOnClickListener {
    private final WsFAQActivity$$ViewBinder binder;
    private final WsFAQActivity activity;

    FAQClickListener(WsFAQActivity$$ViewBinder binder, WsFAQActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
