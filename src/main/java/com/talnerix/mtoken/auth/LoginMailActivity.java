/*
 * Mail login screen where the user enters a mail address and a six-character code, can request a
 * code, and submits. onCreate finds the views, sets the text, and registers the activity with
 * InitPresenter as its mail view. The presenter reads input through getMail and getVerifyCode and
 * drives the screen through showLoading, hideLoading, showTip, updateCodeButton and
 * resetCodeButton. Each of these posts a code (101, 102, 103, 1001 or 1002) to MailHandler, which
 * changes the views on its own thread.
 */
package com.talnerix.mtoken.auth;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.auth.init.InitPresenter;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.mtoken.view.LoginView;
import com.talnerix.mtoken.base.BaseActivity;

public class LoginMailActivity extends BaseActivity implements LoginView {
	Context context;

	android.app.ActionBar actionBar;// Android自带的
	TextView titleText;
	ImageButton backButton;

	EditText mailEdit;
	EditText smsCodeEdit;
	TextView detailText1;
	TextView detailText2;
	Button nextButton;
	Button smsButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_login_mail);

		initActionBar();

		mailEdit = (EditText) findViewById(R.id.edt_phone);
		smsCodeEdit = (EditText) findViewById(R.id.edt_smscode);
		detailText1 = (TextView) this.findViewById(R.id.tv_detail1);
		if (TokenProxy.getInstance()
				.isTokenAvailable()) {
			this.setTitleText("验证邮件");
			detailText1.setText(R.string.login_mail);
		} else {
			this.setTitleText("验证邮件");
			detailText1.setText(R.string.login_mail);
		}
		detailText2 = (TextView) this.findViewById(R.id.tv_detail2);
		// Html.fromHtml turns the <br> into a line break, so the notice shows as two numbered
		// lines.
		detailText2
				.setText(Html
						.fromHtml("1.该邮箱地址可在任何手机通过邮箱验证取回令牌。<br>2.国外用户可通过邮箱获取验证码。"));
		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new MailNextClickListener());
		smsButton = (Button) findViewById(R.id.btn_getsmscode);
		smsButton.setOnClickListener(new MailSmsClickListener());

		// 邮箱登录界面
		InitPresenter.getInstance().setMailView(this);
	}

	@SuppressLint("InlinedApi")
	private boolean initActionBar() {
		boolean rslt = false;
		actionBar = this.getActionBar();
		if (null != actionBar) {
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setCustomView(R.layout.actionbar_login_mail);
			titleText = (TextView) actionBar.getCustomView().findViewById(
					R.id.tile_tv);
			titleText.setText("验证邮件");
			backButton = (ImageButton) actionBar.getCustomView().findViewById(
					R.id.left_imbt);
			backButton.setOnClickListener(new CloseClickListener());
			rslt = true;
		}
		return rslt;
	}

	public class CloseClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			LoginMailActivity.this.finish();

		}

	}

	/**
	 * Checks run in order: an empty address, then the mail format, then a code length of exactly
	 * six. Each failure shows its own dialog, and only the length of the code is checked, so
	 * "12ab56" passes.
	 */
	public class MailNextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (getMail().length() > 0) {
				if (!StringUtils.isEmail(getMail())) {
					showConfirmDialog("提示信息", "请检查您的邮箱格式");
				}
				else if (getVerifyCode().length() != 6) {
					showConfirmDialog("提示信息", "请输入您的6位数字验证码");
				}else{
					InitPresenter.getInstance().startMailLogin();
				}
			} else {
				showConfirmDialog("提示信息", "请输入您的邮箱地址");
			}
		}

	}

	/**
	 * Uses the same address checks as the next button but no code check. A valid address makes the
	 * presenter request a code.
	 */
	public class MailSmsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (getMail().length() > 0) {
				if (!StringUtils.isEmail(getMail())) {
					showConfirmDialog("提示信息", "请检查您的邮箱格式");
				}else{
					InitPresenter.getInstance().requestMailCode();
				}
			} else {
				showConfirmDialog("提示信息", "请输入您的邮箱地址");
			}		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public String getMail() {
		return mailEdit.getText().toString();
	}

	@Override
	public String getVerifyCode() {
		return smsCodeEdit.getText().toString();
	}

	@Override
	public Context getViewContext() {
		return this;
	}

	@Override
	public void finishView() {
		finish();

	}

	@Override
	public void postUiMessage(int mesID, Object obj) {
		Message message = new Message();
		message.what = mesID;
		message.obj = obj;
		// 将message加入消息队列
		handler.sendMessage(message);
	}

	/**
	 * Created during object construction, before onCreate, on the thread that constructs the
	 * activity.
	 */
	Handler handler = new MailHandler(this);

	@Override
	public void showLoading() {
		postUiMessage(101, "");
	}

	@Override
	public void hideLoading() {
		postUiMessage(102, "");
	}

	@Override
	public void showTip(String msg) {
		postUiMessage(103, msg);
	}

	/**
	 * Only the text is posted. Under code 1001, MailHandler disables smsButton and shows the text
	 * as its label.
	 */
	@Override
	public void updateCodeButton(String account, String text) {
		postUiMessage(1001, text);
	}

	@Override
	public void resetCodeButton() {
		postUiMessage(1002, "");
	}
}
