/*
 * Opens a repay popup for the tapped order in the pay log list. An open popup is dismissed first,
 * so only one is shown. The tapped order is stored in selectedOrder, and a new PayLogPopupWindow
 * is anchored at the bottom centre of the main view.
 */
package com.talnerix.mtoken.pay;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.PayLogPopupWindow;

class PayLogItemClickListener implements AdapterView.OnItemClickListener {
    final PayLogActivity activity;

    PayLogItemClickListener(PayLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.repayPopup != null) {
            activity.repayPopup.dismiss();
        }
        Logger.d(activity.logTag, "position = " + position);
        // List positions run one ahead of shownOrders: position 1 picks shownOrders[0].
        activity.selectedOrder = activity.shownOrders.get(position - 1);
        activity.repayPopup = new PayLogPopupWindow(activity, activity.itemClickListener, activity.selectedOrder, false);
        activity.repayPopup.showAtLocation((View) activity.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
