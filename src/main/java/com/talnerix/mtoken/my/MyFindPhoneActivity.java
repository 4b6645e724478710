/*
 * Shows the account's contact, masked, and the new token serial in dash-separated groups, under a
 * custom action bar whose back button closes the screen. Both values are filled only when the
 * account has a TDV; otherwise the two text views keep whatever the layout gives them.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.StringUtils;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.login.token.TokenProxy;

public class MyFindPhoneActivity extends BaseActivity {

	private String TAG = "MyFindPhoneActivity";

	ActionBar actionBar;
	TextView titleView;
	ImageButton leftButton;
	TextView phoneView;
	TextView serialView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_find);
		launchLockCheck();

		phoneView = (TextView) findViewById(R.id.textView2);
		serialView = (TextView) findViewById(R.id.textView4);
		if (AccountProxy.getInstance().hasTdv()) {
			// An Af that passes the phone-number test is masked as a phone, anything else as an
			// email address.
			if (StringUtils.isPhoneNumber(AccountProxy.getInstance().getAf())) {
				String phonenumber = AccountProxy.getInstance().getAf();
				phoneView.setText(StringUtils2.maskPhone(phonenumber));

			} else {
				phoneView.setText(StringUtils2.maskEmail(AccountProxy.getInstance().getAf()));
			}
			// Reading the formatted serial also refreshes the push alias and tags as a side
			// effect.
			serialView.setText(TokenProxy.getInstance().getNewTokenSerialFormatted());
		}
	}

	/**
	 * True only when an action bar exists; onCreate does not use the result.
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
			titleView.setText("查看序列号");
			leftButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
			leftButton.setOnClickListener(new MyFindPhoneBackListener());
			ret = true;
		}
		return ret;

	}

	public class MyFindPhoneBackListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			MyFindPhoneActivity.this.finish();
		}

	}
}
