/*
 * Date-time picker callback for the sealed help form's lock time: the picked date goes into
 * lockTimeDate and is displayed using the activity's dateFormat; cancel leaves both unchanged.
 */
package com.talnerix.mtoken.assistant;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;

import java.util.Date;

class SealedHelpLockTimeListener extends SlideDateTimeListener {
    private final WsSealedHelpActivity activity;

   SealedHelpLockTimeListener(WsSealedHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSet(Date date)
    {
        activity.lockTimeDate = date;

        activity.mLockTimeTextView.setText(activity.dateFormat.format(date));
    }

    @Override
    public void onDateTimeCancel() {

    }
}
