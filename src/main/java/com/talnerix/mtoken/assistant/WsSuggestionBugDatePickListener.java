/*
 * Date-time picker listener for the bug report screen; a picked date is formatted with the
 * activity's dateFormat and shown in mLastTimeTextView, and a cancel does nothing.
 */
package com.talnerix.mtoken.assistant;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;

import java.util.Date;

class WsSuggestionBugDatePickListener extends SlideDateTimeListener
{
  final WsSuggestionBugActivity activity;

  WsSuggestionBugDatePickListener(WsSuggestionBugActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onDateTimeSet(Date date)
  {
    this.activity.mLastTimeTextView.setText(this.activity.dateFormat.format(date));
  }

  @Override
  public void onDateTimeCancel()
  {
  }
}
