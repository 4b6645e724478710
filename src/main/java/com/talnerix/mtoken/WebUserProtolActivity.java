/*
 * Shows a bundled HTML agreement in a WebView, picked by the "protol" extra: "pay" loads the pay
 * notes and "reg" the user agreement. The same value picks the custom action bar title, and the
 * left button finishes the activity.
 */
package com.talnerix.mtoken;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.mtoken.base.BaseActivity;

public class WebUserProtolActivity extends BaseActivity {
	private WebView webView;
	String protocolType = null;
	ActionBar actionBar2;
	TextView titleView2;
	ImageButton backButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_protol);
		
		webView = (WebView)findViewById(R.id.webView1);
		
		Intent intent = getIntent();
		if(null!=intent ){
			protocolType = intent.getStringExtra("protol");
		}
		// Any other non-null value loads no page and, in initActionBar, leaves the title unset.
		if(protocolType.equals("pay")){
			webView.loadUrl("file:///android_asset/pay_protol.html");
		}else if(protocolType.equals("reg")){
			webView.loadUrl("file:///android_asset/register_protol.html");
		}
		// Called after protocolType is read, since the title is chosen from it.
		initActionBar();
	}
    private boolean initActionBar(){
    	actionBar2 = getActionBar();  
		// Without an action bar nothing is set up and false is returned, so there is no back
		// button; onCreate ignores the return value.
		if(actionBar2!=null){
			actionBar2.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar2.setDisplayShowTitleEnabled(false);
			actionBar2.setDisplayShowHomeEnabled(false);
			actionBar2.setDisplayShowCustomEnabled(true);
			actionBar2.setCustomView(R.layout.actionbar_login_mail);
			titleView2 = (TextView)actionBar2.getCustomView().findViewById(R.id.tile_tv);
			if(protocolType.equals("pay")){
				titleView2.setText("关于充值的提示和约定");
			}else if(protocolType.equals("reg")){
				titleView2.setText("用户协议");
			}
			backButton =(ImageButton)actionBar2.getCustomView().findViewById(R.id.left_imbt);
			backButton.setOnClickListener(new BackClickListener());
			return true;
		}else
			return false;
	}
	public class BackClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			finish();			
		}
	}

}
