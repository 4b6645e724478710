/*
 * Second debounced click listener for the detail screen; each accepted click is sent to the
 * activity's onClick, and the binder is not used.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CSMyWorksheetsDetailSecondClickListener extends DebouncingOnClickListener {
  final CSMyWorksheetsDetaileActivity$$ViewBinder binder;
  final CSMyWorksheetsDetaileActivity activity;

  CSMyWorksheetsDetailSecondClickListener(CSMyWorksheetsDetaileActivity$$ViewBinder binder, CSMyWorksheetsDetaileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
