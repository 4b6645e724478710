/*
 * Runs the blocking PayTask.pay on a worker thread and posts its raw result string to the
 * manager's handler.
 */
package com.talnerix.model.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
    
    final AliPayManager manager;
    final String orderInfo;
    
    PayRunnable(AliPayManager manager,String orderInfo){
        this.manager=manager;
        this.orderInfo=orderInfo;
    }
    

    @Override
    public void run() {
        // 构造支付对象
        PayTask alipay = new PayTask(manager.activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);

        Message msg = new Message();
        // what 1 selects the branch in AliPayHandler that parses the result.
        msg.what = 1;
        msg.obj = result;
        manager.handler.sendMessage(msg);
    }
};
