/*
 * Runs the account-verification step of binding: the user enters the account name and password of
 * the account to link, while phonenumber and phonecap come from the intent. VerifyClickListener
 * requires both fields to be non-empty before calling bindAccountVerify. The presenter, to which
 * this activity registers as the choose view in onCreate, reads input through the DeviceInfoView
 * getters. Its callbacks are posted as Messages to AccountBindVerifyHandler.
 */
package com.talnerix.mtoken.account;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.EncryptUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.DeviceInfoView;

public class AccountBindVeryfyActivity extends BaseActivity implements DeviceInfoView{
	ImageButton backButton;
	TextView titleView6;
	ActionBar actionBar6;
	TextView detailView;
	/**
	 * Set from the "phonenumber" extra; returned by launchLockCheck.
	 */
	String phoneNumber;
	/**
	 * Set from the "phonecap" extra; returned by getPhone.
	 */
	String phoneCap;
	EditText accountEdit;
	EditText passwordEdit;
	Button nextButton;
	Handler handler = new AccountBindVerifyHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_account_bind_veryfy);
		initActionBar();


		Intent intent = getIntent();
		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new VerifyClickListener());
		accountEdit = (EditText) findViewById(R.id.edt_account);
		passwordEdit = (EditText) findViewById(R.id.edt_pass);
		detailView = (TextView) findViewById(R.id.tv_detail1);
		detailView.setText(R.string.account_bind_veryfy_title);

		
		accountEdit = (EditText) findViewById(R.id.edt_account);
		passwordEdit = (EditText) findViewById(R.id.edt_pass);

		// Registers before any click can reach bindAccountVerify, so the presenter can read the
		// fields through this view.
		AccountPresenter.getInstance().setChooseView(this);
		if (intent != null) {
			// Either extra is null when the intent lacks it, and the getters then return null.
			phoneNumber = intent.getStringExtra("phonenumber");
			phoneCap = intent.getStringExtra("phonecap");
		}

	}
	
	private boolean initActionBar(){
		actionBar6 = getActionBar();
		if(actionBar6!=null){
			actionBar6.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar6.setDisplayShowTitleEnabled(false);    //不显示标题
			actionBar6.setDisplayShowHomeEnabled(false);
			actionBar6.setDisplayShowCustomEnabled(true);
			actionBar6.setCustomView(R.layout.actionbar_login_mail);
			titleView6 = (TextView)actionBar6.getCustomView().findViewById(R.id.tile_tv);
			titleView6.setText("验证关联账号");
			backButton = (ImageButton)actionBar6.getCustomView().findViewById(R.id.left_imbt);
			backButton.setOnClickListener(new BackClickListener());
			return true;
		}
		return false;
	}
	
	public class BackClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			AccountBindVeryfyActivity.this.finish();
		}
		
	}
	
	public class VerifyClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

				// The password test measures the value returned by getToken, which is the
				// encrypted string, not the raw text.
				if (getAccountName().length() == 0 || getToken().length() == 0)
					showConfirmDialog("提示信息", "请输入您账号和密码");
				else {
					AccountPresenter.getInstance().bindAccountVerify();
				}

		}

	}

	@Override
	public String launchLockCheck() {
		return phoneNumber;
	}

	@Override
	public String getPhone() {
		// Returns phoneCap, not phoneNumber; launchLockCheck supplies the number.
		return phoneCap;
	}

	@Override
	public String getAccountName() {
		return accountEdit.getText().toString();
	}

	/**
	 * Returns the password only after EncryptUtil.encrypt, never the raw text.
	 */
	@Override
	public String getToken() {
		// Encrypts again on every call, so each caller gets a freshly computed value.
		return EncryptUtil.encrypt(passwordEdit.getText().toString());
	}

	@Override
	public Context provideContext() {
		return this;
	}


	@Override
	public void close() {
		finish();
	}
	
	/**
	 * Routes callbacks through handler. The what codes must match AccountBindVerifyHandler.
	 */
	@Override
	public void postMessage(int what, Object value) {
		// What codes 101, 102 and 103 come from showLoading, hideLoading and showError below.
		Message msg = new Message();
		msg.what = what;
		msg.obj = value;
		
		this.handler.sendMessage(msg);
	}

	@Override
	public void showLoading() {
		postMessage(101, "");
	}

	@Override
	public void hideLoading() {
		postMessage(102, "");
	}

	@Override
	public void showError(String error) {
		postMessage(103, error);
	}
}
