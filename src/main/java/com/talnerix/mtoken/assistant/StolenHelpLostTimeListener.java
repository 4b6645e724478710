/*
 * Picker callback for the stolen help form's lost time: the selected date is kept in lostTimeDate
 * and written to the lost-time field via dateFormat; cancel keeps the previous value.
 */
package com.talnerix.mtoken.assistant;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;

import java.util.Date;

class StolenHelpLostTimeListener  extends SlideDateTimeListener {
    private final WsStolenHelpActivity activity;

    StolenHelpLostTimeListener(WsStolenHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSet(Date date) {
        activity.lostTimeDate = date;
        activity.mLostTimeTextView.setText(activity.dateFormat.format(date));
    }

    @Override
    public void onDateTimeCancel() {
    }
}
