package com.talnerix.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts for the whole app. BaseApplication calls init(Context) once; a null context then falls
 * back to the application context. The last toast is kept so that cancelToast, called when a
 * screen pauses, can take it away. Calls made off the UI thread are posted to it.
 */
public class ToastUtil {

    private static Context appContext;
    private static Toast toast;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Resets the toast state: a toast shown while a screen set itself up is cancelled.
     */
    public static void init() {
        cancelToast();
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, 0L);
    }

    public static void show(Context context, int resId) {
        Context ctx = context != null ? context : appContext;
        show(ctx, ctx.getString(resId));
    }

    /**
     * Shows msg for the given Toast duration after delayMillis on the UI thread.
     */
    public static void show(final Context context, final String msg, final int duration, long delayMillis) {
        Runnable showTask = new Runnable() {
            @Override
            public void run() {
                makeText(context, msg, duration).show();
            }
        };
        if (delayMillis > 0 || Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).postDelayed(showTask, delayMillis);
        } else {
            showTask.run();
        }
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static Toast makeText(Context context, String msg, int duration) {
        toast = Toast.makeText(context != null ? context : appContext, msg, duration);
        return toast;
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
