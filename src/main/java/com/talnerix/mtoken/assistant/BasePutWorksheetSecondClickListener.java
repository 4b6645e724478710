/*
 * Second debounced click listener for the same activity; it sends each accepted click to onClick,
 * and its binder reference goes unused.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasePutWorksheetSecondClickListener extends DebouncingOnClickListener {
  final BasePutWorksheetActivity$$ViewBinder binder;
  final BasePutWorksheetActivity activity;

  BasePutWorksheetSecondClickListener(BasePutWorksheetActivity$$ViewBinder binder, BasePutWorksheetActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
