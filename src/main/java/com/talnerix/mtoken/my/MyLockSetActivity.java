/*
 * Screen for setting a gesture password: it lays out the lock view, collects the nine preview dot
 * images in a fixed order, installs a custom action bar whose back button closes the screen, and
 * hands completed gestures to LockSetGestureListener, which receives the activity itself.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.widget.CustomLockView;

import java.util.ArrayList;
import java.util.List;

public class MyLockSetActivity extends BaseActivity {

	ActionBar actionBar;
	TextView titleView;
	ImageButton leftButton;

	private String TAG = "MyLockSetActivity";
	private ImageView gestureDot1;
	private ImageView gestureDot2;
	private ImageView gestureDot3;
	private ImageView gestureDot4;
	private ImageView gestureDot5;
	private ImageView gestureDot6;
	private ImageView gestureDot7;
	private ImageView gestureDot8;
	private ImageView gestureDot9;
	TextView warnView;
	/**
	 * Holds the nine preview dots in layout order, dot 1 at index 0 through dot 9 at index 8.
	 */
	List<ImageView> dotViews = new ArrayList<ImageView>();
	int unlockCount = 0;
	int gestureIndexes[] = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 在主布局中显示手势锁屏的控件
		setContentView(R.layout.activity_my_lockset);
		// Must run after setContentView, because its lookups search the inflated layout; the
		// action bar setup follows.
		initDotViews();
		launchLockCheck();

		CustomLockView lv = (CustomLockView) findViewById(R.id.cl);
		// The listener gets the activity, so it can reach package-visible fields such as dotViews
		// and warnView.
		lv.setOnCompleteListener(new LockSetGestureListener(this));
	}

	/**
	 * Looks up iva to ivi in order; the order they are added to dotViews is what ties a dot's
	 * position to its list index.
	 */
	private void initDotViews() {
		gestureDot1 = (ImageView) findViewById(R.id.iva);
		gestureDot2 = (ImageView) findViewById(R.id.ivb);
		gestureDot3 = (ImageView) findViewById(R.id.ivc);
		gestureDot4 = (ImageView) findViewById(R.id.ivd);
		gestureDot5 = (ImageView) findViewById(R.id.ive);
		gestureDot6 = (ImageView) findViewById(R.id.ivf);
		gestureDot7 = (ImageView) findViewById(R.id.ivg);
		gestureDot8 = (ImageView) findViewById(R.id.ivh);
		gestureDot9 = (ImageView) findViewById(R.id.ivi);

		dotViews.add(gestureDot1);
		dotViews.add(gestureDot2);
		dotViews.add(gestureDot3);
		dotViews.add(gestureDot4);
		dotViews.add(gestureDot5);
		dotViews.add(gestureDot6);
		dotViews.add(gestureDot7);
		dotViews.add(gestureDot8);
		dotViews.add(gestureDot9);

		warnView = (TextView) findViewById(R.id.tvWarn);

	}

	/**
	 * Configures only the action bar; true when getActionBar returned one, a result onCreate
	 * ignores.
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
			titleView.setText("设置手势密码");
			leftButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
			leftButton.setOnClickListener(new MyLockSetBackListener());
			ret = true;
		}
		return ret;

	}

	public class MyLockSetBackListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			MyLockSetActivity.this.finish();
		}

	}

}
