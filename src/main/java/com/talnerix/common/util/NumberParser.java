package com.talnerix.common.util;

/**
 * Lenient parsing of the numbers and links the server and the preferences hand over as text.
 */
public class NumberParser {

    /**
     * The int in str, or def when str is null or not a number.
     */
    public static int parseInt(String str, int def) {
        if (str == null) {
            return def;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int getInt(String str, int def) {
        return parseInt(str, def);
    }

    /**
     * Whether str is an http or https address.
     */
    public static boolean isUrl(String str) {
        if (str == null) {
            return false;
        }
        String lower = str.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
