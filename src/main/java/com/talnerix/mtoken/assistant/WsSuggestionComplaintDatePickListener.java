/*
 * Date-time picker listener for the complaint screen; a chosen date is formatted with the
 * activity's dateFormat into mLastTimeTextView, and a cancel leaves the text unchanged.
 */
package com.talnerix.mtoken.assistant;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;

import java.util.Date;

class WsSuggestionComplaintDatePickListener extends SlideDateTimeListener
{
  final WsSuggestionComplaintCSActivity activity;

  WsSuggestionComplaintDatePickListener(WsSuggestionComplaintCSActivity activity)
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
