/*
 * Second debounced time-field listener on the sealed help screen; it also calls onTimePick with
 * the clicked view so the activity picks the matching picker.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SealedHelpTimeClickListener2 extends DebouncingOnClickListener {
   private final WsSealedHelpActivity$$ViewBinder binder;
   private final WsSealedHelpActivity activity;

    SealedHelpTimeClickListener2(WsSealedHelpActivity$$ViewBinder binder, WsSealedHelpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onTimePick(view);
    }
}
