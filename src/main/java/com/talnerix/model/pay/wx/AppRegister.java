package com.talnerix.model.pay.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.c.a.b.g.c_2;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {		
		// The intent is not read; every delivered broadcast repeats the same call.
		c_2.a(context, null).a("YOUR_WECHAT_APP_ID");
	}
}
