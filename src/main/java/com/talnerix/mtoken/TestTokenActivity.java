/*
 * Drives token tests on screen. It shows two text lines, renews the token proxy and sends its
 * handler an empty message with what 0 after three seconds. Login and token tests each run as a
 * task through AsyncTaskRunner, with their callback objects kept as fields, and text updates reach
 * the handler as messages.
 */
package com.talnerix.mtoken;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.login.token.TokenProxy;

public class TestTokenActivity extends Activity{
	TextView text1View,text2View;
	String account,password,token;
	int retryCount=0,testCount=0;
	Handler handler = new TestTokenHandler(this);
	ResponseCallback<Integer> loginCallback=new TestLoginCallback(this);
	ResponseCallback<Boolean> tokenCallback=new TestTokenCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_test_token);
        text1View=((TextView) findViewById(R.id.text1));
        text2View=((TextView) findViewById(R.id.text2));
		TokenProxy.getInstance().initNewProxy();
		handler.sendEmptyMessageDelayed(0, 3000);
	}
	
	public void showMessage(String msg){
		if(!TextUtils.isEmpty(msg)){
			// Text goes out as what -1 with the string as obj; null or empty text is dropped.
			handler.obtainMessage(-1, msg).sendToTarget();
		}
	}
	
	public void savePreference(String key,String info){
		SharedPreferences sp = getPreferences(MODE_APPEND);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, info);
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		editor.apply();
	}
	
	public void runLogin(){
		Logger.d("TestTokenActivity", "runUI_Login");
        new AsyncTaskRunner(null).execute(new LoginTask(this)); 
	}
	public void runTokenTest(){
		Logger.d("TestTokenActivity", "runUI_TestToken");
        new AsyncTaskRunner(null).execute(new TestTokenTask(this)); 
	}

}
