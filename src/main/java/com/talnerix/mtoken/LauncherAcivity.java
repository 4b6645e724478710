/*
 * Runs the launch screen. It fades in the layout, and when the fade ends LauncherAnimationListener
 * either calls navigateNext directly or waits for an update check whose callback calls it.
 * navigateNext picks the guide, the lock check, the main screen or phone login from stored flags.
 * Launch extras carrying mode -4 start UpdateService with the same mode, and a new intent with
 * mode -3 asks AppManager to finish all activities. The activity registers with AppManager on
 * create, removes itself on destroy, and marks itself current only while resumed.
 */
package com.talnerix.mtoken;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import cn.jpush.android.api.JPushInterface;

import com.analytics.agent.StatisticsAgent;
import com.talnerix.common.util.Logger;
import com.talnerix.model.AppManager;
import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.model.update.UpdateService;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.auth.LoginPhoneActivity;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.mtoken.my.MyLockCheckActivity;
import com.talnerix.support.PreferenceManager;

public class LauncherAcivity extends Activity {
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.d("LauncherAcivity","onCreate");		
		super.onCreate(savedInstanceState);
		context = LauncherAcivity.this;
		AppManager.getInstance().addActivity(this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
		View view = View.inflate(this, R.layout.activity_launcher, null);
		setContentView(view);
		
		// 渐变展示启动屏
		AlphaAnimation aa = new AlphaAnimation(0.5f, 1.0f);
		// Opacity goes from half to full over 800 ms; the listener's onAnimationEnd is what moves
		// the app on.
		aa.setDuration(800);
		view.startAnimation(aa);
		aa.setAnimationListener(new LauncherAnimationListener(this));
		Intent intent = getIntent();
		if(intent != null){
			Bundle bundle = intent.getExtras();
			if(bundle != null){
				// Integer.MIN_VALUE is the fallback, so a missing key matches neither mode branch.
				int mode = bundle.getInt("SHAREDPREFERENCES_NAME_GLOBAL_MODE",
						Integer.MIN_VALUE);
				if(mode == -4){
					Intent startService = new Intent(this,
							UpdateService.class);
					startService.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle bd = new Bundle();
					bd.putInt("SHAREDPREFERENCES_NAME_GLOBAL_MODE", -4);
					startService.putExtras(bd);
					startService(startService);
				}
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {		
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent() calls see it rather than the launch
		// intent.
		setIntent(intent);
		Logger.d("LauncherAcivity","onNewIntent");
		if(intent != null){
			Bundle bundle = intent.getExtras();
			if(bundle != null){
				int mode = bundle.getInt("SHAREDPREFERENCES_NAME_GLOBAL_MODE",
						Integer.MIN_VALUE);
				if(mode == -4){
					Intent startService = new Intent(this,
							UpdateService.class);
					startService.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					//启动Update服务
					Bundle mBundle = new Bundle();
					mBundle.putInt("SHAREDPREFERENCES_NAME_GLOBAL_MODE", -4);
					startService.putExtras(mBundle);
					startService(startService);
				}else if(mode == -3){
					AppManager.getInstance().finishAllActivities();
				}
			}
		}
	}
	
	void navigateNext(){
		// The guide branch runs when isFirstOpen() reports false; the flag is then set to true so
		// later calls go to the login checks.
		if (!PreferenceManager.getInstance().isFirstOpen()) {
			startActivity(new Intent(LauncherAcivity.this, GuideAcivity.class));
			this.finish();	
			PreferenceManager.getInstance().setFirstOpen(true);
		}else{
			// hasTdv() decides whether a login has happened before; only then is the token proxy
			// renewed and the gesture lock considered.
			if (AccountProxy.getInstance().hasTdv() ) {
				Logger.d("LauncherAcivity","有登录过");
				TokenProxy.getInstance().initNewProxy(); //换proxy
				// A stored gesture password with more than one element sends the user to the lock
				// check, tagged current=Launcher; otherwise the user goes straight to
				// MainActivity.
				if (GestureUtils.getPassword(PreferenceManager.getInstance().context).length>1) {
					Intent intent = new Intent( LauncherAcivity.this, MyLockCheckActivity.class);
					intent.putExtra("current", "Launcher");
					startActivity(intent);
					this.finish();	
					
				}else{
					startActivity(new Intent(LauncherAcivity.this, MainActivity.class));
					this.finish();	
				}
			}else{
				Logger.d("LauncherAcivity","没有登录过");
				startActivity(new Intent(LauncherAcivity.this, LoginPhoneActivity.class));
				this.finish();
			}
		}
	}
	
	@Override
	protected void onPause() {
		JPushInterface.onPause(this);
		// Cleared on pause and set on resume, so AppManager's current activity is this one only
		// while it is in the foreground.
		AppManager.getInstance().setCurActivity(null);
		super.onPause();
		StatisticsAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		JPushInterface.onResume(this);
		AppManager.getInstance().setCurActivity(this);
		super.onResume();
		StatisticsAgent.onResume(this);
	}
	
	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}
	
}
