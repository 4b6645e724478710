/*
 * Debounced click listener that sends each accepted click on the customer service screen to the
 * activity's onClick; the binder is unused.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListener extends DebouncingOnClickListener {
  final CustomerServiceActivity$$ViewBinder binder;
  final CustomerServiceActivity activity;

  CustomerServiceClickListener(CustomerServiceActivity$$ViewBinder binder, CustomerServiceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
