/*
 * Stand-in for the SlideDateTimePicker library's listener under its readable name; the library is
 * served by no package registry. It is the same listener as d_2.
 */
package com.github.jjobes.slidedatetimepicker;

public abstract class SlideDateTimeListener extends d_2 {
}
