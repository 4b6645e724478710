package com.talnerix.model.pay;

import android.os.Message;

class PayRunnable implements Runnable {
    
    final AliPayManager manager;
    final String orderInfo;
    
    PayRunnable(AliPayManager manager,String orderInfo){
        this.manager=manager;
        this.orderInfo=orderInfo;
    }
    

    /**
     * Runs on the worker thread started by AliPayManager.pay.
     */
    @Override
    public void run() {
        // 构造支付对象
        com.alipay.sdk.app.b_2 alipay = new com.alipay.sdk.app.b_2(manager.activity);
        // 调用支付接口，获取支付结果
        String result = alipay.a(orderInfo);

        // what 1 must match the case in AliPayHandler; the result is handled on the handler's
        // thread, not on this worker thread.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        manager.handler.sendMessage(msg);
    }
};
