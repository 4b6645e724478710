/*
 * Debounced click listener on the bug report screen that sends each accepted click to onTimePick
 * rather than onClick; the binder goes unused.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WsSuggestionBugTimePickListener extends DebouncingOnClickListener {
  final WsSuggestionBugActivity$$ViewBinder binder;
  final WsSuggestionBugActivity activity;

  WsSuggestionBugTimePickListener(WsSuggestionBugActivity$$ViewBinder binder, WsSuggestionBugActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onTimePick(view);
  }
}
