/*
 * Routes message codes to calls on the pay fragment. 101 and 102 show and hide the wait dialog,
 * 103 and 104 show and dismiss a confirm dialog, and 1001 to 1004 refresh products, amounts,
 * accounts and zones in that order. 1005 submits the order. For 103 the dialog text is
 * msg.obj.toString(), so that message must carry a non-null obj. Any other code only reaches the
 * base handleMessage.
 */
package com.talnerix.mtoken.pay;

import android.os.Handler;
import android.os.Message;

class FragmentPayHandler extends Handler {
    final FragmentPay fragment;

    FragmentPayHandler(FragmentPay fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                fragment.showWaitDialog();
                break;
            case 102:
                fragment.dismissWaitDialog();
                break;
            case 103:
                fragment.showConfirmDialog("提示信息", msg.obj.toString());
                break;
            case 104:
                fragment.dismissConfirmDialog();
                break;
            case 1001:
                fragment.refreshProducts();
                break;
            case 1002:
                fragment.refreshAmounts();
                break;
            case 1003:
                fragment.refreshAccounts();
                break;
            case 1004:
                fragment.refreshZones();
                break;
            case 1005:
                fragment.submitOrder();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
