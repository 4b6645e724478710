/*
 * Stand-in for the WeChat OpenSDK, called under obfuscated names (com.c.a.b.*), which no package
 * registry serves under those names. It is a billing service: nothing is ever paid here, every
 * pay result is "cancelled" unless a test's own response intent carries c_2.EXTRA_ERR_CODE.
 * This class: the pay request (PayReq).
 */
package com.c.a.b.f;

public class a_2 extends com.c.a.b.d.a_2 {
    /** appId. */
    public String c;
    /** partnerId. */
    public String d;
    /** prepayId. */
    public String e;
    /** nonceStr. */
    public String f;
    /** timeStamp. */
    public String g;
    /** packageValue. */
    public String h;
    /** sign. */
    public String i;
}
