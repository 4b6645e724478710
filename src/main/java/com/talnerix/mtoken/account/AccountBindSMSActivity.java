/*
 * Runs the SMS step of binding: the phone number from the intent is shown locked, the user
 * requests a code and then enters it. Get-code checks the number with StringUtils.isPhoneNumber
 * before calling loadBindChoices; Next requires an 11-character number and a 6-character code
 * before calling bindAccountChoice. In onCreate the activity registers as the presenter's bind
 * view, and the presenter reads input through the VerifyView getters. Results come back through
 * methods that post Messages to AccountBindSMSHandler.
 */
package com.talnerix.mtoken.account;

import android.annotation.SuppressLint;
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

import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.VerifyView;

public class AccountBindSMSActivity extends BaseActivity implements VerifyView {
	Button nextButton;
	Button getCodeButton;
	ImageButton backButton;
	TextView detailView;
	TextView titleView5;
	ActionBar actionBar5;
	EditText phoneEdit;
	EditText codeEdit;
	Context context;

	Handler handler = new AccountBindSMSHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_account_bind_sms);
		Intent intent = getIntent();

		phoneEdit = (EditText) findViewById(R.id.edt_phone);
		codeEdit = (EditText) findViewById(R.id.edt_smscode);
		detailView = (TextView) findViewById(R.id.tv_detail1);
		detailView.setText(R.string.account_bind_sms_title);
		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new NextClickListener());
		getCodeButton = (Button) findViewById(R.id.btn_getsmscode);
		getCodeButton.setOnClickListener(new GetCodeClickListener());
		
		initActionBar();
		
		// Registration happens after the edit texts are found, since the getters the presenter
		// calls read them.
		AccountPresenter.getInstance().setBindView(this);
		// When an intent is present, the phone field is filled from the "phonenumber" extra and
		// disabled, so the number cannot be edited on this screen.
		if (intent != null) {
			String phoneNumber = intent.getStringExtra("phonenumber");
			phoneEdit.setText(phoneNumber);
			phoneEdit.setEnabled(false);
		}
	}

	@SuppressLint("InlinedApi")
	private boolean initActionBar() {
		actionBar5 = getActionBar();
		if (actionBar5 != null) {
			actionBar5.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar5.setDisplayShowTitleEnabled(false);// 不显示标题
			actionBar5.setDisplayShowHomeEnabled(false);
			actionBar5.setDisplayShowCustomEnabled(true);
			actionBar5.setCustomView(R.layout.actionbar_login_mail);
			titleView5 = (TextView) actionBar5.getCustomView().findViewById(R.id.tile_tv);
			titleView5.setText("短信验证");
			backButton = (ImageButton) actionBar5.getCustomView().findViewById(R.id.left_imbt);
			backButton.setOnClickListener(new BackClickListener());
			return true;
		}
		return false;
	}

	public class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			AccountBindSMSActivity.this.finish();
		}
	}

	public class GetCodeClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Only a number that passes isPhoneNumber triggers loadBindChoices; otherwise a dialog
			// asks for a valid phone number.
			if (!StringUtils.isPhoneNumber(launchLockCheck())) {
				showConfirmDialog("提示信息", "请输入正确的手机号");
			} else {
				AccountPresenter.getInstance().loadBindChoices();
			}
		}
	}

	public class NextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// These checks count characters only. For example, a 10-character number fails the
			// first check, and a 5-character code fails the second.
			if (launchLockCheck().length() != 11)
				showConfirmDialog("提示信息", "请输入正确的手机号");
			else if (getVerifyCode().length() != 6)
				showConfirmDialog("提示信息", "请输入您的6位数字验证码");
			else {
				AccountPresenter.getInstance().bindAccountChoice();
			}
		}
	}

	@Override
	public String launchLockCheck() {
		// Returns the current phone field text, which may be empty.
		return phoneEdit.getText().toString();
	}

	@Override
	public String getVerifyCode() {
		// Returns the raw code text; only its length is checked before bindAccountChoice.
		return codeEdit.getText().toString();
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
	 * Callbacks are marshalled through handler. The what codes must match AccountBindSMSHandler.
	 */
	@Override
	public void postMessage(int what, Object value) {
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

	@Override
	public void showVerification(String phone, String phoneCap) {
		postMessage(1001, phoneCap);
	}

	@Override
	public void submit() {
		postMessage(1002, "");
	}
}
