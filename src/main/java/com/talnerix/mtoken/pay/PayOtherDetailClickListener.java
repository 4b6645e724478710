/*
 * Click handler for the order dialog on the other-pay screen: each click closes the dialog, and
 * the pay-again button starts a payment with the pay type last chosen on that screen.
 */
package com.talnerix.mtoken.pay;

import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder.StPayType;

	class PayOtherDetailClickListener implements View.OnClickListener {
		final PayOtherActivity activity;
		
		PayOtherDetailClickListener(PayOtherActivity activity){
			this.activity=activity;
		}
		
		@Override
		public void onClick(View v) {
			Logger.debug(activity.logTag, "detail OnClickListener");
			activity.orderDialog.dismiss();
			
			switch (v.getId()) {
			case R.id.imageButton1:
				activity.orderDialog.dismiss();
				break;
			case R.id.btn_pay_agin:
				activity.orderDialog.dismiss();
				// payType is kept in step by PayTypeSpinnerListener; if it matches neither the
				// Alipay nor the WeChat value, no payment starts.
				if (activity.payType == activity.payTypeAlipay) {
					PayServiceLocator.getInstance().pay(activity, StPayType.ZFB, null);
				} else if (activity.payType == activity.payTypeWechat) {
					PayServiceLocator.getInstance().pay(activity, StPayType.WX, null);
				}
				break;
			}
		}
		

	}
