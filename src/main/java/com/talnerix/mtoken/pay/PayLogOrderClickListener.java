/*
 * Click handler for a popup tied to one order: each click closes the popup, and the pay-again
 * button starts a new payment of the same kind as that order.
 */
package com.talnerix.mtoken.pay;

import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder.StPayType;

class PayLogOrderClickListener implements View.OnClickListener {
	final PayLogActivity activity;
	final XActionStOrder order;
	
	PayLogOrderClickListener(PayLogActivity activity,XActionStOrder order){
		this.activity=activity;
		this.order=order;
	}
	
	@Override
	public void onClick(View arg0) {
		Logger.debug(activity.logTag, "detail OnClickListener");
        activity.repayPopup.dismiss();
        switch (arg0.getId()) {
        case R.id.imageButton1:
			activity.repayPopup.dismiss();
			break;
		case R.id.btn_pay_agin:
			activity.repayPopup.dismiss();
			// Only ZFB (Alipay) and WX (WeChat) orders start a payment, with no callback passed;
			// any other pay type does nothing beyond closing the popup.
			if (order.getPtype() == StPayType.ZFB) {
				PayServiceLocator.getInstance().pay(activity,
						StPayType.ZFB, null);
			} else if (order.getPtype() == StPayType.WX) {
				PayServiceLocator.getInstance().pay(activity,
						StPayType.WX, null);
			}
			break;
        }
	}

}
