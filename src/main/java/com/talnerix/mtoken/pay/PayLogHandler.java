/*
 * Routes message codes to calls on the pay log activity. 101 to 104 show or dismiss the wait and
 * confirm dialogs, and 1002 and 1003 end the list's pull-refresh and load-more. 1004 opens the
 * repay dialog for activity.orderResult. 1001 updates the empty-state view from allOrders, then
 * either shows the orders or posts activity.searchRunnable to the activity's handler.
 */
package com.talnerix.mtoken.pay;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;

class PayLogHandler extends Handler {
    final PayLogActivity activity;

    PayLogHandler(PayLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                activity.showWaitDialog();
                break;
            case 102:
                activity.dismissWaitDialog();
                break;
            case 103:
                activity.showConfirmDialog("提示信息", msg.obj.toString());
                break;
            case 104:
                activity.dismissConfirmDialog();
                break;
            case 1001:
                Logger.d(activity.logTag, "Refresh listItems.size = " + activity.allOrders.size());
                // An empty allOrders shows the no-data text both in errorLayout, with type 3, and
                // as a toast; any other size sets type 4.
                if (activity.allOrders.size() == 0) {
                    activity.errorLayout.setNoDataContent("没有查询到相关充值信息！");
                    activity.errorLayout.setErrorType(3);
                    ToastUtil.show(activity.context, "没有查询到相关充值信息！");
                } else {
                    activity.errorLayout.setErrorType(4);
                }
                // hasMore is consumed here: when true, showAllOrders runs, the adapter is notified
                // and the flag is cleared, so the next 1001 message posts searchRunnable instead.
                if (activity.hasMore) {
                    activity.showAllOrders();
                    activity.adapter.notifyDataSetChanged();
                    activity.hasMore = false;
                } else {
                    activity.handler.post(activity.searchRunnable);
                }
                break;
            case 1002:
                activity.listView.onRefreshComplete();
                break;
            case 1003:
                activity.listView.onLoadMoreComplete();
                break;
            case 1004:
                activity.showRepayDialog(activity.orderResult);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
