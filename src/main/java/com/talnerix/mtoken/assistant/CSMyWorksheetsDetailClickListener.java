/*
 * Debounced click listener that sends each accepted click on a bound detail-screen view to the
 * activity's onClick; the binder is unused.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CSMyWorksheetsDetailClickListener extends DebouncingOnClickListener {
  final CSMyWorksheetsDetaileActivity$$ViewBinder binder;
  final CSMyWorksheetsDetaileActivity activity;

  CSMyWorksheetsDetailClickListener(CSMyWorksheetsDetaileActivity$$ViewBinder binder, CSMyWorksheetsDetaileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
