/*
 * Third debounced click listener for the customer service screen; it sends each accepted click to
 * onClick, and the binder is unused.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceThirdClickListener extends DebouncingOnClickListener {
  final CustomerServiceActivity$$ViewBinder binder;
  final CustomerServiceActivity activity;

  CustomerServiceThirdClickListener(CustomerServiceActivity$$ViewBinder binder, CustomerServiceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
