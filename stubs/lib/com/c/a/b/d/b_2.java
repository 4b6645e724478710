/*
 * Stand-in for the WeChat OpenSDK, called under obfuscated names (com.c.a.b.*), which no package
 * registry serves under those names. It is a billing service: nothing is ever paid here, every
 * pay result is "cancelled" unless a test's own response intent carries c_2.EXTRA_ERR_CODE.
 * This class: the base response (BaseResp).
 */
package com.c.a.b.d;

public class b_2 {
    /** errCode: 0 ok, -1 error, -2 cancelled, -3 sent failed, -4 auth denied, -5 unsupported. */
    public int a;
    /** errStr. */
    public String b;
    /** transaction. */
    public String c;
    /** openId. */
    public String d;

    private final int type;

    public b_2(int type) {
        this.type = type;
    }

    /** Response type; 5 is a pay result. */
    public int a() {
        return type;
    }
}
