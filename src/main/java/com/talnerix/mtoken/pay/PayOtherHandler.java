/*
 * Turns each message code posted to it into a UI step on the pay-other activity: showing or
 * dismissing the wait and confirm dialogs, filling the zone spinner, or submitting the order.
 */
package com.talnerix.mtoken.pay;

import android.os.Handler;
import android.os.Message;

	class PayOtherHandler extends Handler{
		final PayOtherActivity activity;
		
		PayOtherHandler(PayOtherActivity activity){
			this.activity=activity;
		}
		
    	@Override
    	public void handleMessage(Message msg)
    	{
    		switch (msg.what){
    		case 101:
    			activity.showWaitDialog();
    			break;
    		case 102:
    			activity.dismissWaitDialog();
    			break;
    		case 103:
    			// Code 103 needs a non-null msg.obj, whose text becomes the dialog body.
    			activity.showConfirmDialog("提示信息", msg.obj.toString());
    			break;
    		case 104:
    			activity.dismissConfirmDialog();
    			break;
    		case 1001:
                activity.initZoneSpinner();
    			break;
    		case 1002:
    	        activity.submitOrder();
    	        break;
    		}
    		
    		super.handleMessage(msg);
    	}
	
	}
