/*
 * Checked-change listener that sends each toggle and its new state to the detail activity's
 * onCheckedChanged; unlike the click listeners it does no debouncing, and the binder goes unused.
 */
package com.talnerix.mtoken.assistant;

import android.widget.CompoundButton;

class CSMyWorksheetsDetailCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final CSMyWorksheetsDetaileActivity$$ViewBinder binder;
  final CSMyWorksheetsDetaileActivity activity;

  CSMyWorksheetsDetailCheckedListener(CSMyWorksheetsDetaileActivity$$ViewBinder binder, CSMyWorksheetsDetaileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    this.activity.onCheckedChanged(button, isChecked);
  }
}
