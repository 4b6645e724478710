/*
 * Click handler for one row of the pay log list: it stores that row's order as the activity's
 * selected order, then either repeats the payment through the pay service or, for the OTHER pay
 * type, only shows a toast naming that type.
 */
package com.talnerix.mtoken.pay;

import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder.StPayType;

class PayLogItemClickListener2 implements View.OnClickListener {

	final PayLogActivity.PayLogAdapter holder;
	final int position;
	
	PayLogItemClickListener2(PayLogActivity.PayLogAdapter holder,int position){
		this.holder=holder;
		this.position=position;
	}
	
	@Override
	public void onClick(View arg0) {
		Logger.debug(holder.activity.logTag, "run++++++++++++++++++++++");

		// The position is fixed when the listener is built, so it must still index the adapter's
		// current orders list.
		holder.activity.selectedOrder = holder.orders.get(position);
		if (holder.activity.selectedOrder.getPtype() == StPayType.OTHER) {
			ToastUtil.show(
					holder.activity.context,
					String.format("暂不支持%s充值",
							holder.activity.selectedOrder.getPtname()));
		} else {
			PayServiceLocator.getInstance().payAgain(holder.activity.selectedOrder);
		}
	}

}
