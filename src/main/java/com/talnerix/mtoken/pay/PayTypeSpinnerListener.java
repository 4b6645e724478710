/*
 * Keeps the pay-other activity's payType in step with the pay-type spinner and saves it under the
 * PAYTYPE preference key.
 */
package com.talnerix.mtoken.pay;

import android.view.View;
import android.widget.AdapterView;

import com.talnerix.common.util.Logger;
import com.talnerix.support.PreferenceManager;

class PayTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
	final PayOtherActivity activity;
	
	
	PayTypeSpinnerListener(PayOtherActivity activity){
		this.activity=activity;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The choice is matched by its display name; any other name leaves payType unchanged, but
		// that old value is still saved below.
		if(activity.payTypeNames.get(position).equals("支付宝")){
			activity.payType = activity.payTypeAlipay;
		}else if(activity.payTypeNames.get(position).equals("微信")){
			activity.payType = activity.payTypeWechat;
		}
		PreferenceManager.getInstance().putString("PAYTYPE", ""+activity.payType);
		Logger.debug(activity.logTag, "g_ptype = " + activity.payType);
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
