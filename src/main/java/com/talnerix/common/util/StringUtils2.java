package com.talnerix.common.util;

import android.text.TextUtils;

/**
 * Masks account names, phone numbers and mail addresses for display: the middle characters become
 * '*'.
 */
public class StringUtils2 {

    /**
     * "abcdefgh" gives "ab****gh"; a name of four characters or fewer keeps only its first one.
     */
    public static String formatAccountName(String name) {
        return mask(name, 2, 2);
    }

    public static String formatName(String name) {
        return formatAccountName(name);
    }

    public static String formatAccount(String name) {
        return formatAccountName(name);
    }

    public static String maskAccountName(String name) {
        return formatAccountName(name);
    }

    public static String format(String name) {
        return formatAccountName(name);
    }

    /**
     * "13812345678" gives "138****5678".
     */
    public static String formatPhone(String phone) {
        return mask(phone, 3, 4);
    }

    public static String formatMobile(String phone) {
        return formatPhone(phone);
    }

    public static String maskPhone(String phone) {
        return formatPhone(phone);
    }

    /**
     * "abcdef@example.com" gives "ab****@example.com"; the domain stays readable.
     */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email) || email.indexOf('@') < 0) {
            return formatAccountName(email);
        }
        int at = email.indexOf('@');
        return mask(email.substring(0, at), 2, 0) + email.substring(at);
    }

    private static String mask(String str, int head, int tail) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (str.length() <= head + tail) {
            head = 1;
            tail = 0;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, head));
        for (int i = head; i < str.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - tail)).toString();
    }
}
