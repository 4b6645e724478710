/*
 * Turns an order-list reply into the presenter's orders list and hands it to logView, hiding
 * loading first on both paths. With code 0 and an orderArray, the list is replaced by a fresh one
 * holding each array entry in order. A nonzero code shows the server message for that code, and a
 * request failure shows a toast.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;

class OrderListCallback implements ResponseCallback<MessageBody> {
    final OrderListTask task;

    OrderListCallback(OrderListTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody result) {
        task.presenter.logView.hideLoading();
        if (result.getCode() == 0) {
            // Code 0 without an orderArray hides loading and changes nothing else.
            if (result.hasExtension(SecurityToken.orderArray)) {
                SecurityToken.XActionStOrderArray logArry = result
                        .getExtension(SecurityToken.orderArray);
                // A new list is made on each reply, so a page replaces the previous orders instead
                // of adding to them.
                task.presenter.orders = new ArrayList<>();

                Logger.d("PayPresenter", "logArry size = " + logArry.getArrayCount());
                for (int i = 0; i < logArry.getArrayCount(); i++) {
                    task.presenter.orders.add(logArry.getArray(i));
                }
                task.presenter.logView.showOrders(task.presenter.orders);
                task.presenter.logView.refresh();
            }
        } else {
            task.presenter.logView.showError("服务器返回:" + ErrorMessages.getErrorMessage(result.getCode()));
        }
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        task.presenter.logView.hideLoading();
        ToastUtil.show(task.presenter.logView.provideContext(), "没有数据返回");
    }

}
