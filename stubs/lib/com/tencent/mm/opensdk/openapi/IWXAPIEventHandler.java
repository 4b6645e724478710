/*
 * Stand-in for the WeChat OpenSDK. It is a billing service: nothing is ever paid here, every pay
 * result is "cancelled" unless a test's own response intent carries WXAPIFactory.EXTRA_ERR_CODE.
 * This interface: the event handler.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
