/*
 * Stand-in for the WeChat OpenSDK, called under obfuscated names (com.c.a.b.*), which no package
 * registry serves under those names. It is a billing service: nothing is ever paid here, every
 * pay result is "cancelled" unless a test's own response intent carries c_2.EXTRA_ERR_CODE.
 * This interface: the API handle (IWXAPI).
 */
package com.c.a.b.g;

import android.content.Intent;

public interface a_2 {

    /** Registers the app id. */
    boolean a(String appId);

    /** Sends a request. */
    boolean a(com.c.a.b.d.a_2 req);

    /** Reads the response carried by the intent and hands it to the handler. */
    boolean a(Intent intent, b_2 handler);
}
