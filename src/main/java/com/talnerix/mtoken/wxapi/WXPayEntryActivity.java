/*
 * Receives WeChat payment results. On creation, and on each new intent, the intent goes to a
 * WeChat API handle built with the app id, which calls back onResp. onResp logs the response, logs
 * a message for each pay-result error code, then finishes the activity and asks PayServiceLocator
 * to load the order result. Requests arriving through onReq are ignored.
 */
package com.talnerix.mtoken.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnerix.config.Constants;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.common.util.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Built in onCreate; onNewIntent uses it without a null check, so it relies on onCreate having
	 * run first.
	 */
	private IWXAPI payHandler;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		payHandler = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
		payHandler.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent() pointing at the newest delivery rather
		// than the one that launched the activity.
		setIntent(intent);
		payHandler.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {

		Logger.d(
				WXPayEntryActivity.class.getSimpleName(),
				"--->>onPayFinish, errCode="
						+ resp.errCode + ", errStr="
						+ resp.errStr + ", transaction="
						+ resp.transaction + ", openid=" + resp.openId);

		// response type 5 is the pay result
		if (resp.getType() == 5) {
			// resp.errCode is the one logged above. Each known value only logs a message, and none
			// changes the flow.
			if(resp.errCode==0){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付成功！");
			}else if(resp.errCode==-1){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付异常！");
			}else if(resp.errCode==-2){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "中途取消支付！");
			}else if(resp.errCode==-3){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付提交失败！");
			}else if(resp.errCode==-4){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付认证失败！");
			}else if(resp.errCode==-5){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付异常1！");
			}else{
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付异常2！");
			}
			
		}
		// Finishing and the order-result load happen for every response, whatever its type or
		// errCode, so the logged branch never decides what follows.
		this.finish();
		
		PayServiceLocator.getInstance().loadOrderResult();
	}
}
