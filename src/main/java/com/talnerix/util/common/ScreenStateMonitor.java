package com.talnerix.util.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells an activity when the screen turns on or off. The screen broadcasts reach only receivers
 * registered at runtime, so the monitor registers one with the activity when it is made; release()
 * unregisters it and must be called from onDestroy.
 */
public class ScreenStateMonitor {

    public interface ScreenStateListener {
        void onScreenStateChange(boolean screenOn);
    }

    private final Activity activity;
    private ScreenStateListener listener;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                listener.onScreenStateChange(true);
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                listener.onScreenStateChange(false);
            }
        }
    };

    public ScreenStateMonitor(Activity activity) {
        this.activity = activity;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        activity.registerReceiver(receiver, filter);
    }

    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    public void release() {
        activity.unregisterReceiver(receiver);
    }
}
