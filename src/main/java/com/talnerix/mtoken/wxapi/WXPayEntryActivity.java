package com.talnerix.mtoken.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.c.a.b.g.a_2;
import com.c.a.b.g.b_2;
import com.c.a.b.g.c_2;
import com.talnerix.config.Constants;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.common.util.Logger;

public class WXPayEntryActivity extends Activity implements b_2 {

	private a_2 payHandler;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		// Created once here, and onNewIntent reuses it.
		payHandler = c_2.a(this, Constants.WX_APP_ID);
		payHandler.a(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored so later getIntent calls see this delivery, not the first one.
		setIntent(intent);
		payHandler.a(intent, this);
	}

	/**
	 * Incoming requests are ignored.
	 */
	@Override
	public void a(com.c.a.b.d.a_2 req) {

	}

	@Override
	public void a(com.c.a.b.d.b_2 resp) {

		Logger.d(
				WXPayEntryActivity.class.getSimpleName(),
				"--->>onPayFinish, errCode="
						+ resp.a + ", errStr="
						+ resp.b + ", transaction="
						+ resp.c + ", openid=" + resp.d);

		// response type 5 is the pay result
		if (resp.a() == 5) {
			// resp.a is the errCode logged above. Each known value only logs a message, and none
			// changes the flow.
			if(resp.a==0){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付成功！");
			}else if(resp.a==-1){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付异常！");
			}else if(resp.a==-2){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "中途取消支付！");
			}else if(resp.a==-3){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付提交失败！");
			}else if(resp.a==-4){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付认证失败！");
			}else if(resp.a==-5){
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付异常1！");
			}else{
				Logger.d(
						WXPayEntryActivity.class.getSimpleName(), "支付异常2！");
			}
			
		}
		// Every response closes this screen, whatever its type, and PayServiceLocator is told
		// after that.
		this.finish();
		
		PayServiceLocator.getInstance().loadOrderResult();
	}
}
