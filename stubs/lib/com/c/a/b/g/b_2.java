/*
 * Stand-in for the WeChat OpenSDK, called under obfuscated names (com.c.a.b.*), which no package
 * registry serves under those names. It is a billing service: nothing is ever paid here, every
 * pay result is "cancelled" unless a test's own response intent carries c_2.EXTRA_ERR_CODE.
 * This interface: the event handler (IWXAPIEventHandler).
 */
package com.c.a.b.g;

public interface b_2 {

    /** A request came in. */
    void a(com.c.a.b.d.a_2 req);

    /** A response came in. */
    void a(com.c.a.b.d.b_2 resp);
}
