/*
 * Stand-in for the WeChat OpenSDK. It is a billing service: nothing is ever paid here, every pay
 * result is "cancelled" unless a test's own response intent carries WXAPIFactory.EXTRA_ERR_CODE.
 * This class: the pay request.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
