/*
 * Stand-in for the WeChat OpenSDK, called under obfuscated names (com.c.a.b.*), which no package
 * registry serves under those names. It is a billing service: nothing is ever paid here, every
 * pay result is "cancelled" unless a test's own response intent carries c_2.EXTRA_ERR_CODE.
 * This class: the factory (WXAPIFactory), and the test hooks.
 */
package com.c.a.b.g;

import android.content.Context;
import android.content.Intent;

public final class c_2 {
    /** Response type of a pay result. */
    public static final int TYPE_PAY = 5;
    /** errCode: paid. */
    public static final int ERR_OK = 0;
    /** errCode: cancelled by the user. */
    public static final int ERR_USER_CANCEL = -2;
    /** Name of the int extra that carries the errCode of a response intent. */
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    /** For tests only: the last request sent through any handle, or null. */
    public static volatile com.c.a.b.d.a_2 lastRequest;

    private c_2() {
    }

    public static a_2 a(Context context, String appId) {
        return new Api();
    }

    private static final class Api implements a_2 {

        @Override
        public boolean a(String appId) {
            return true;
        }

        @Override
        public boolean a(com.c.a.b.d.a_2 req) {
            lastRequest = req;
            return true;
        }

        @Override
        public boolean a(Intent intent, b_2 handler) {
            com.c.a.b.d.b_2 resp = new com.c.a.b.d.b_2(TYPE_PAY);
            resp.a = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
            handler.a(resp);
            return true;
        }
    }
}
