/*
 * Date-time picker callback for the sealed help form: a chosen date is stored in lastTimeDate and
 * shown in the last-time field through the activity's dateFormat; cancelling keeps the earlier
 * value.
 */
package com.talnerix.mtoken.assistant;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;

import java.util.Date;

class SealedHelpLastTimeListener extends SlideDateTimeListener {
    private final WsSealedHelpActivity activity;

   SealedHelpLastTimeListener(WsSealedHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSet(Date date)
    {
        activity.lastTimeDate = date;
        activity.mLastTimeTextView.setText(activity.dateFormat.format(date));
    }

    @Override
    public void onDateTimeCancel() {

    }
}
