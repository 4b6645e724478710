package com.talnerix.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as "yyyy-MM-dd HH:mm:ss" in the device's time zone. parse reads what format writes.
 */
public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return format(millis);
    }

    /**
     * The date in text, or null when the text is not in the pattern.
     */
    public static Date parse(String text) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            Logger.e("DateUtil", "parse %s: %s", text, e.toString());
            return null;
        }
    }
}
