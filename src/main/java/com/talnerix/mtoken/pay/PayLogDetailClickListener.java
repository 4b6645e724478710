/*
 * Handles clicks in the pay log repay popup: each click closes the popup, and the pay-again button
 * asks the pay service to repeat the activity's selected order.
 */
package com.talnerix.mtoken.pay;

import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.pay.request.PayServiceLocator;

class PayLogDetailClickListener implements View.OnClickListener {	
	final PayLogActivity activity;
	
	PayLogDetailClickListener(PayLogActivity activity){
		this.activity=activity;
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
        	// selectedOrder must be non-null here, because PayServiceImpl.payAgain reads its oid
        	// before forwarding.
        	PayServiceLocator.getInstance().payAgain(activity.selectedOrder);
			break;
		default:
			break;
		}
	}

}
