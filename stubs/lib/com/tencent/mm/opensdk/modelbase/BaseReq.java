/*
 * Stand-in for the WeChat OpenSDK. It is a billing service: nothing is ever paid here, every pay
 * result is "cancelled" unless a test's own response intent carries WXAPIFactory.EXTRA_ERR_CODE.
 * This class: the base request.
 */
package com.tencent.mm.opensdk.modelbase;

public class BaseReq {
}
