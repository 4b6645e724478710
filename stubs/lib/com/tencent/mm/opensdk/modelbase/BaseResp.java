/*
 * Stand-in for the WeChat OpenSDK. It is a billing service: nothing is ever paid here, every pay
 * result is "cancelled" unless a test's own response intent carries WXAPIFactory.EXTRA_ERR_CODE.
 * This class: the base response.
 */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    /** 0 ok, -1 error, -2 cancelled, -3 sent failed, -4 auth denied, -5 unsupported. */
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    /** Response type; 5 is a pay result. */
    public int getType() {
        return type;
    }
}
