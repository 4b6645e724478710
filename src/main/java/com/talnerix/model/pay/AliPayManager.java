/*
 * Starts an Alipay payment off the calling thread and routes the result back through a handler
 * created together with the manager.
 */
package com.talnerix.model.pay;

import android.app.Activity;
import android.os.Handler;

import com.talnerix.common.util.Logger;

/**
 * 
 * 类描述：支付宝支付管理类
 */
public class AliPayManager {
    
    Activity activity;
    PayCallback callback;
    public AliPayManager(Activity context,PayCallback callback){
        this.activity=context;
        this.callback=callback;
    }

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * manager; that thread needs one.
     */
    Handler handler = new AliPayHandler(AliPayManager.this);

    /**
     * call alipay sdk pay. 调用SDK支付
     * 
     */
    public void pay(String payInfo) {

        Logger.d("AliPayManager", "payInfo="+payInfo);
        final Runnable payRunnable = new PayRunnable(AliPayManager.this,payInfo);

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    
}
