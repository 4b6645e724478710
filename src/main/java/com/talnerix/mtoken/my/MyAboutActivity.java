/*
 * About screen: installs a custom action bar with a title and a back button that closes the
 * activity, then shows the app version name prefixed with "V ".
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.AppVersion;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;

public class MyAboutActivity extends BaseActivity {

	private String TAG = "MyAboutActivity";
	ActionBar actionBar;
	TextView titleView;
	ImageButton leftButton;
	Context context;
	TextView versionView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		setContentView(R.layout.activity_my_about);
		// Must follow setContentView; its result is ignored, so without an action bar the screen
		// simply lacks the custom title and back button.
		launchLockCheck();
		versionView = (TextView) this.findViewById(R.id.tv_version);
		versionView.setText("V " + AppVersion.getVersionName(context));

	}

	/**
	 * Only configures the action bar: hides the standard title and home icon, shows the custom
	 * layout and wires its back button; true only when getActionBar returned one.
	 */
	private boolean launchLockCheck() {
		actionBar = this.getActionBar();
		boolean ret = false;
		if (null != actionBar) {
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setCustomView(R.layout.actionbar_accountlist);
			titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
			titleView.setText("关于我们");
			leftButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
			leftButton.setOnClickListener(new MyAboutBackListener());
			ret = true;
		}
		return ret;

	}

	public class MyAboutBackListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			MyAboutActivity.this.finish();
		}

	}
}
