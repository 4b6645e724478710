/*
 * Debounced click listener on the complaint screen that sends each accepted click to the
 * activity's onTimePick, not onClick; the stored binder is never read.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WsSuggestionComplaintTimePickListener extends DebouncingOnClickListener
{
  final WsSuggestionComplaintCSActivity$$ViewBinder binder;
  final WsSuggestionComplaintCSActivity activity;

  WsSuggestionComplaintTimePickListener(WsSuggestionComplaintCSActivity$$ViewBinder binder, WsSuggestionComplaintCSActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.onTimePick(view);
  }
}
