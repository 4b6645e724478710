package com.talnerix.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device id sent as request param "did" and behind the push alias and the token's device id.
 * It is one random UUID per install, made on first use and kept in its own preferences file, so
 * it survives restarts and the token stores being cleared.
 */
public class DeviceIdFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";

    private final Context context;

    public DeviceIdFactory(Context context) {
        this.context = context;
    }

    public UUID getDeviceId() {
        synchronized (DeviceIdFactory.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id != null) {
                return UUID.fromString(id);
            }
            UUID uuid = UUID.randomUUID();
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
            return uuid;
        }
    }
}
