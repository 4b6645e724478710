package com.talnerix.common.util;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * Log facade over android.util.Log. BaseApplication sets enabled from the manifest COMPILE_MODE
 * (debug gives true); nothing is logged while it is false. Lines logged before that switch use the
 * default, true.
 * A message is formatted with String.format only when arguments are given. A format that does not
 * fit its arguments logs the message as written, followed by the arguments, and never throws.
 */
public class Logger {

    private static final String DEFAULT_TAG = "Logger";

    public static boolean enabled = true;

    public static void d(String tag, String msg, Object... args) {
        if (enabled) {
            Log.d(tag, format(msg, args));
        }
    }

    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void debugFormat(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void printf(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void log(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void log(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg, Object... args) {
        if (enabled) {
            Log.i(tag, format(msg, args));
        }
    }

    public static void info(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        if (enabled) {
            Log.w(tag, format(msg, args));
        }
    }

    public static void warn(String msg) {
        warn(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg, Object... args) {
        if (enabled) {
            Log.e(tag, format(msg, args));
        }
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    private static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        // A message without a format specifier would lose its arguments in String.format.
        if (msg.indexOf('%') < 0) {
            return msg + " " + Arrays.toString(args);
        }
        try {
            return String.format(msg, args);
        } catch (IllegalFormatException e) {
            return msg + " " + Arrays.toString(args);
        }
    }
}
