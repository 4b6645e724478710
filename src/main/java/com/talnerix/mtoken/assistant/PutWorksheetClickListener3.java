/*
 * Third debounced click listener bound on the put-worksheet screen, forwarding each accepted click
 * unchanged to PutWorksheetActivity.onClick for the activity to dispatch.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PutWorksheetClickListener3 extends DebouncingOnClickListener {
    private final PutWorksheetActivity$$ViewBinder binder;
    private final PutWorksheetActivity activity;

    PutWorksheetClickListener3(PutWorksheetActivity$$ViewBinder binder, PutWorksheetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
