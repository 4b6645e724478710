/*
 * Stand-in for the WeChat OpenSDK. It is a billing service: nothing is ever paid here, every pay
 * result is "cancelled" unless a test's own response intent carries WXAPIFactory.EXTRA_ERR_CODE.
 * This class: the factory, and the test hooks.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    /** Response type of a pay result. */
    public static final int TYPE_PAY = 5;
    /** errCode: paid. */
    public static final int ERR_OK = 0;
    /** errCode: cancelled by the user. */
    public static final int ERR_USER_CANCEL = -2;
    /** Name of the int extra that carries the errCode of a response intent. */
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    /** For tests only: the last request sent through any handle, or null. */
    public static volatile BaseReq lastRequest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api();
    }

    private static final class Api implements IWXAPI {

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastRequest = req;
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            BaseResp resp = new BaseResp(TYPE_PAY);
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
            handler.onResp(resp);
            return true;
        }
    }
}
