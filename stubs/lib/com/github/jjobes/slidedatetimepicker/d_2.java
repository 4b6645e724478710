/*
 * Stand-in for the SlideDateTimePicker library's listener, called under the obfuscated name d_2;
 * the library is served by no package registry.
 */
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class d_2 {

    /** The user picked a date and time and confirmed. */
    public abstract void onDateTimeSet(Date date);

    /** The user closed the picker without picking. */
    public void onDateTimeCancel() {
    }
}
