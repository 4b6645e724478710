/*
 * Sends a WeChat Pay request built from prepay fields supplied by the caller. The IWXAPI is
 * created and registered once in the constructor with PreferenceManager.defaultString, and that
 * same id fills each request's appId.
 */
package com.talnerix.model.pay;

import android.app.Activity;

import com.talnerix.common.util.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talnerix.support.PreferenceManager;

/**
 * 
 * 类描述：微信支付管理类
 */
public class WXPayManager {
    
    private Activity activity;
    private IWXAPI api;

    
    public WXPayManager(Activity mac){
        
        this.activity=mac;
        api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(PreferenceManager.defaultString);
    }
    
    
    /**
     * 发起微信支付请求
     */
    public void sendPayRequest(String partnerId,String prepayId,String nonceStr,String timeStamp,String sign) {
        
        PayReq req = new PayReq();  
        req.appId    = PreferenceManager.defaultString;
        req.partnerId  = partnerId;  
        req.prepayId      = prepayId;  
        // Constant package value sent with every request; the other fields are passed through
        // unchanged.
        req.packageValue    = "Sign=WXPay";  
        req.nonceStr     = nonceStr;  
        req.timeStamp  = timeStamp;  
        req.sign              = sign;  
        
        
        // Logs every request field, sign included, both before and after sendReq.
        Logger.d("WXPayManager", "--->>start sendPayReq:req.appId"+req.appId
                +", partnerId="+partnerId+", prepayid="+prepayId+", nonce="+nonceStr
                +", timeStamp="+timeStamp+", sign="+sign); 
        // Registers again before each send, with the same id the constructor used.
        api.registerApp(PreferenceManager.defaultString);
        api.sendReq(req);
        Logger.d("WXPayManager", "--->>end sendPayReq:req.appId"+req.appId
                +", partnerId="+partnerId+", prepayid="+prepayId+", nonce="+nonceStr
                +", timeStamp="+timeStamp+", sign="+sign); 
        
       
    }

}
