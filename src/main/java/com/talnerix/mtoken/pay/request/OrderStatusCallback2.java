/*
 * Maps an order-status reply to a user message through presenter.showMessage. With code 0 and
 * orderStat, the orderstat value picks one of three messages: ALREADY_SAVED, ALREADY_PAY, or any
 * other status. A nonzero code and a request failure both show the same query-failed message.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class OrderStatusCallback2 implements ResponseCallback<MessageBody> {
    final OrderStatusTask task;

    OrderStatusCallback2(OrderStatusTask aTask) {
        this.task = aTask;
    }

    @Override
    public void onSuccess(MessageBody result) {
        if (result.getCode() == 0) {
            // When code is 0 but the orderStat extension is missing, no message appears at all.
            if (result.hasExtension(SecurityToken.orderStat)) {
                SecurityToken.XActionStOrderStatus orderStatus = result.getExtension(SecurityToken.orderStat);
                // Nothing is shown when orderstat is missing.
                if (orderStatus.hasOrderstat()) {
                    Logger.d("PayPresenter", "ChackPayResult = " + orderStatus.getOrderstat().getNumber());
                    if (orderStatus.getOrderstat() == SecurityToken.XActionStOrderStatus.StOrderStatus.ALREADY_SAVED) {
                        task.presenter.showMessage("充值成功:您的支付已完成,充值已到账");
                    } else if (orderStatus.getOrderstat() == SecurityToken.XActionStOrderStatus.StOrderStatus.ALREADY_PAY) {
                        task.presenter.showMessage("充值成功:您的支付已完成,但是还未到账，请稍后在充值记录里查询");
                    } else {
                        task.presenter.showMessage("充值错误:还未支付或者金额还未到账");
                    }
                }
            }
        } else {
            task.presenter.showMessage("查询支付结果失败，请稍后在充值记录里查询");
        }
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        task.presenter.showMessage("查询支付结果失败，请稍后在充值记录里查询");
    }

}
