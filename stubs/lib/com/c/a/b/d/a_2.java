/*
 * Stand-in for the WeChat OpenSDK, called under obfuscated names (com.c.a.b.*), which no package
 * registry serves under those names. It is a billing service: nothing is ever paid here, every
 * pay result is "cancelled" unless a test's own response intent carries c_2.EXTRA_ERR_CODE.
 * This class: the base request (BaseReq).
 */
package com.c.a.b.d;

public class a_2 {
}
