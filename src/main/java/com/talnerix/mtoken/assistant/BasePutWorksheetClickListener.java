/*
 * Debounced click listener that passes each accepted click straight to the activity's onClick; the
 * stored binder is never read here.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasePutWorksheetClickListener extends DebouncingOnClickListener {
  final BasePutWorksheetActivity$$ViewBinder binder;
  final BasePutWorksheetActivity activity;

  BasePutWorksheetClickListener(BasePutWorksheetActivity$$ViewBinder binder, BasePutWorksheetActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
