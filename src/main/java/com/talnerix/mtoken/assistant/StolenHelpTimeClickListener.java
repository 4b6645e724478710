/*
 * Debounced click listener on the stolen help screen that calls onTimePick with the clicked view,
 * letting the activity decide which time to edit.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StolenHelpTimeClickListener extends DebouncingOnClickListener {
    private final WsStolenHelpActivity$$ViewBinder binder;
    private final WsStolenHelpActivity activity;

    StolenHelpTimeClickListener(WsStolenHelpActivity$$ViewBinder binder, WsStolenHelpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onTimePick(view);
    }
}
