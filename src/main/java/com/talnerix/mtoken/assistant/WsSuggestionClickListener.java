/*
 * Debounced click listener for the suggestion screen that sends each accepted click to the
 * activity's onClick; the binder is unused.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WsSuggestionClickListener extends DebouncingOnClickListener {
  final WsSuggestionActivity$$ViewBinder binder;
  final WsSuggestionActivity activity;

  WsSuggestionClickListener(WsSuggestionActivity$$ViewBinder binder, WsSuggestionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
