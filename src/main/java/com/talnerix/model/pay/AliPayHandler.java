/*
 * Turns messages posted to the payment handler into user feedback. what 1 carries the raw result
 * string from PayRunnable, which PayResult parses and whose status picks a callback or a toast;
 * what 2 only shows a toast. Activity and callback are read from the owning AliPayManager on every
 * message.
 */
package com.talnerix.model.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.pay.alipay.PayResult;

class AliPayHandler extends Handler {
    
    final AliPayManager manager;
    
    AliPayHandler(AliPayManager manager){
        this.manager=manager;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1: {
            // msg.obj must be the String that PayRunnable sends; any other type throws
            // ClassCastException here.
            PayResult payResult = new PayResult((String) msg.obj);
            String resultInfo = payResult.getResult();
            
           
            String resultStatus = payResult.getResultStatus();

            // resultStatus 为“9000”代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // callback may be null; success then produces no visible effect, while the other
                // statuses still show their toasts.
                if(manager.callback!=null){
                    manager.callback.onPaySuccess();
                }
                
            } else {
                // “8000”代表支付结果确认中
                if (TextUtils.equals(resultStatus, "8000")) {
                    // Pending confirmation shows a toast only; the callback hears nothing for this
                    // status.
                    ToastUtil.makeText(manager.activity, "支付结果确认中",
                            Toast.LENGTH_SHORT).show();

                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.makeText(manager.activity, "中途取消支付", Toast.LENGTH_SHORT).show();
                      if(manager.callback!=null){
                          // Cancel reports error code 2; any other status that is not "9000"
                          // reports -1 below.
                          manager.callback.onPayError(2);
                      }
                    }else{
                        // 其他值判断为支付失败
                        ToastUtil.makeText(manager.activity, "支付失败了", Toast.LENGTH_SHORT).show();
                        if(manager.callback!=null){
                              manager.callback.onPayError(-1);
                        }
                    }
                }
            }
            break;
        }
        case 2: {
            ToastUtil.makeText(manager.activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
            break;
        }
        default:
            break;
        }
    };

};
