package com.talnerix.model.pay;

import android.app.Activity;

import com.talnerix.common.util.Logger;
import com.talnerix.support.PreferenceManager;

/**
 * 
 * 类描述：微信支付管理类
 */
public class WXPayManager {
    
    private Activity activity;
    private com.c.a.b.g.a_2 api;

    
    public WXPayManager(Activity mac){
        
        this.activity=mac;
        // The same PreferenceManager.defaultString is passed here, set on every request, and
        // passed again just before sending.
        api = com.c.a.b.g.c_2.a(activity, null);
        api.a(PreferenceManager.defaultString);
    }
    
    
    /**
     * 发起微信支付请求
     */
    public void sendPayRequest(String partnerId,String prepayId,String nonceStr,String timeStamp,String sign) {
        
        // The caller's values are copied as given, with no null or format check; only the
        // "Sign=WXPay" value is fixed here.
        com.c.a.b.f.a_2 req = new com.c.a.b.f.a_2();  
        req.c    = PreferenceManager.defaultString;
        req.d  = partnerId;  
        req.e      = prepayId;  
        req.h    = "Sign=WXPay";  
        req.f     = nonceStr;  
        req.g  = timeStamp;  
        req.i              = sign;  
        
        
        Logger.d("WXPayManager", "--->>start sendPayReq:req.appId"+req.c
                +", partnerId="+partnerId+", prepayid="+prepayId+", nonce="+nonceStr
                +", timeStamp="+timeStamp+", sign="+sign); 
        api.a(PreferenceManager.defaultString);
        api.a(req);
        Logger.d("WXPayManager", "--->>end sendPayReq:req.appId"+req.c
                +", partnerId="+partnerId+", prepayid="+prepayId+", nonce="+nonceStr
                +", timeStamp="+timeStamp+", sign="+sign); 
        
       
    }

}
