package com.talnerix.common.util;

/**
 * The JPush alias and the URL match of the assistant web page.
 */
public class StringUtil {

    /**
     * JPush alias for a token serial plus device id. An alias allows letters and digits only up to
     * 40 bytes, so the value is hashed (32 hex digits).
     */
    public static String encode(String str) {
        return HashUtil.hash(str);
    }

    /**
     * Whether url starts with any of the non-empty patterns.
     */
    public static boolean matchesAny(String url, String[] patterns) {
        for (String pattern : patterns) {
            if (pattern.length() > 0 && url.startsWith(pattern)) {
                return true;
            }
        }
        return false;
    }
}
