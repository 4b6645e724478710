/*
 * Debounced click listener for the worksheet list screen that sends each accepted click to the
 * activity's onClick; the binder is unused.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CSMyWorksheetsClickListener extends DebouncingOnClickListener {
  final CSMyWorksheetsActivity$$ViewBinder binder;
  final CSMyWorksheetsActivity activity;

  CSMyWorksheetsClickListener(CSMyWorksheetsActivity$$ViewBinder binder, CSMyWorksheetsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
