/*
 * Alternate base activity with the same AppManager registration, push lifecycle calls and
 * screen-off gesture-lock check as BaseActivity, but with no action bar or dialogs. Each time it
 * is created it also asks TokenProxy for a new token serial, passing true.
 */
package com.talnerix.mtoken.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.d.a.b_2;
import com.talnerix.model.AppManager;
import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.mtoken.my.MyLockCheckActivity;
import com.talnerix.common.util.Logger;
import com.talnerix.util.common.ScreenStateMonitor;
import com.talnerix.common.util.ToastUtil;

public class BaseFragmentActivity extends FragmentActivity {
	String logTag = this.getClass().getSimpleName();
	public Context context;

	private ScreenStateMonitor screenStateMonitor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Context is assigned before the listener is installed because the listener reads it.
		context = this;
		// add activity to appmanager
		AppManager.getInstance().addActivity(this);
		/**
		 * 锁屏的状态注册
		 */
		screenStateMonitor = new ScreenStateMonitor(this);
		screenStateMonitor.setListener(new ScreenStateMonitor.ScreenStateListener() {
			@Override
			public void onScreenStateChange(boolean screenOn) {
				Logger.debug(logTag, "onScreenStateChange+++++++++++");
				if (!screenOn) {
					// The check opens only when a gesture password is enabled and its stored value
					// is non-empty.
					if(GestureUtils.isPasswordEnabled(context) && GestureUtils.getPassword(context).length>0) {
						Logger.debug(logTag, "关屏验证手势密码");
						launchLockCheck();
					}
				}
			}
		});
		// The parent onCreate runs after the monitor is set up. The token serial request follows
		// it on every creation, including recreation.
		super.onCreate(savedInstanceState);
		TokenProxy.getInstance().getNewTokenSerialAndSync(true);
	}

	@Override
	protected void onDestroy() {

		if (screenStateMonitor != null) {
			// The monitor created in onCreate is released before the activity is torn down.
			screenStateMonitor.release();
		}

		super.onDestroy();
	}
	private void launchLockCheck() {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), MyLockCheckActivity.class);
		intent.putExtra("current", "resume");
		// An existing lock check activity at the top of the task is reused rather than stacked
		// again.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
	@Override
	protected void onResume() {
		// 推送onResume接口
		JPushInterface.onResume(this);
		AppManager.getInstance().setCurActivity(this);
		super.onResume();

		b_2.b(this);
	}

	@Override
	protected void onPause() {
		// 推送onPause接口
		JPushInterface.onPause(this);
		// Cleared so AppManager has no current activity until the next resume.
		AppManager.getInstance().setCurActivity((Activity) null);
		super.onPause();
		ToastUtil.cancelToast();
		b_2.a(this);
	}
}
