/*
 * Stand-in for the SlideDateTimePicker library's listener; the library is served by no package
 * registry.
 */
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    /** The user picked a date and time and confirmed. */
    public abstract void onDateTimeSet(Date date);

    /** The user closed the picker without picking. */
    public void onDateTimeCancel() {
    }
}
