/*
 * Asks the user to draw the stored gesture pattern. The "current" extra picks a mode: resume and
 * Launcher set the title through setTitleText, while CancerGenture and modify install a custom
 * action bar with a back button; three of the modes set flags that later govern key handling. The
 * stored pattern is loaded after the mode setup: with fewer than two entries the screen finishes
 * at once, otherwise the lock view reports attempts to LockCheckGestureListener. launchLockCheck
 * offers a logout confirmation dialog.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.widget.CustomLockView;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;

public class MyLockCheckActivity extends BaseActivity {

	String TAG = "MyLockCheckActivity";
	Button button;
	private int[] indexes;
	TextView warnView;
	CustomLockView lockView;
	ActionBar actionBar;
	TextView titleView;
	ImageButton leftButton;
	/**
	 * Together with the next two flags, decides in onKeyDown whether keys reach the base Activity
	 * handling.
	 */
	boolean needCancerPwd = false;
	boolean launcherMode = false;
	boolean modifyMode = false;

	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.debug(TAG, "onCreate>............");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_lockcheck);
		context = this;
		warnView = (TextView) this.findViewById(R.id.tvWarn);
		lockView = (CustomLockView) this.findViewById(R.id.cl);
		button = (Button) this.findViewById(R.id.button1);
		button.setOnClickListener(new LockCheckClickListener(this));

		Intent intent = getIntent();
		if (intent != null) {
			Bundle data = intent.getExtras();
			// An unknown or missing value leaves all three flags false and the warning text as the
			// layout sets it.
			if (data != null && data.getString("current") != null) {
				if (data.getString("current").equals("resume")) {
					warnView.setText("请绘制解锁图案");
					this.setTitleText("验证手势密码");
					Logger.debug(TAG, "current = resume");
				} else if (data.getString("current").equals("CancerGenture")) {
					warnView.setText("请绘制解锁图案用于删除手势密码");
					Logger.debug(TAG, "current = CancerGenture");
					this.initActionBar();
					needCancerPwd = true;
				} else if (data.getString("current").equals("modify")) {
					warnView.setText("请先绘制解锁图案再修改手势密码");
					Logger.debug(TAG, "current = modify");
					this.initActionBar();
					// Replaces the title that initActionBar just set.
					this.titleView.setText("验证手势密码");
					modifyMode = true;
				} else if (data.getString("current").equals("Launcher")) {
					warnView.setText("请绘制解锁图案");
					Logger.debug(TAG, "current = Launcher");
					this.setTitleText("验证手势密码");
					launcherMode = true;
				}
			}

		}

		indexes = GestureUtils.getPassword(this);
		// An array of length 0 or 1 closes the screen instead of asking for a gesture.
		if (indexes.length > 1) {
			lockView.setmIndexs(indexes);
			lockView.setErrorTimes(5);
			lockView.setStatus(1);
			lockView.setShow(false);
			lockView.setOnCompleteListener(new LockCheckGestureListener(this));
		} else {
			finish();
		}

	} 

	@Override
	protected void onDestroy() {
		Logger.debug(TAG, "onDestroy>............");
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Logger.debug(TAG, "onKeyDown+++++++++++++++++++++++");
		Logger.debug(TAG, "b_needcancerpwd = " + needCancerPwd);
		Logger.debug(TAG, "b_luncher = " + launcherMode);
		Logger.debug(TAG, "b_modify = " + modifyMode);
		// In resume mode, or with no recognised mode, every key returns false without calling
		// super, so the base Activity key handling, back included, is skipped.
		if (!(needCancerPwd || launcherMode || modifyMode)) {

			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Sets the delete title by default, which modify mode then replaces; true only when an action
	 * bar exists.
	 */
	private boolean initActionBar() {
		actionBar = this.getActionBar();
		boolean ret = false;
		if (null != actionBar) {
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setCustomView(R.layout.actionbar_accountlist);
			titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
			titleView.setText("删除手势密码");
			leftButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
			leftButton.setOnClickListener(new MyLockCheckBackListener());
			ret = true;
		}
		return ret;

	}

	/**
	 * Shows a confirmation dialog offering to clear all data and exit; LogoutConfirmListener
	 * receives both this activity and the dialog.
	 */
	void launchLockCheck() {
		final MyConfirmChoseDialog dialog = new MyConfirmChoseDialog(MyLockCheckActivity.this, "提示信息",
				"忘记密码需要退出重新登录，你真的要清除所有数据退出吗？", "退出");
		dialog.show();
		dialog.setConfirmCallback(new LogoutConfirmListener(MyLockCheckActivity.this, dialog));
	}

	public class MyLockCheckBackListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			MyLockCheckActivity.this.finish();
		}

	}

}
