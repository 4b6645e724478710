/*
 * Collects the SMS code that confirms locking one game. onCreate registers the activity as the
 * presenter's lock view and reads the account id, game id and name from the intent extras. It
 * finishes at once if no current account is set. The get-code button starts the presenter's code
 * timer, and the next button asks the presenter to lock the game once six characters are typed,
 * with getStatus exposing the typed text. Presenter callbacks become Message objects handled by
 * AccountLockSmsHandler.
 */
package com.talnerix.mtoken.account;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.StepView;

public class AccountLockSMSActivity extends BaseActivity implements StepView
{
	Context context;

	ActionBar actionBar;
	TextView titleView;
	ImageButton backButton;

	TextView nameText;
	TextView detailText1;
	TextView detailText2;
	EditText codeEdit;
	Button nextButton;
	Button getCodeButton;

	String accountId;
	String gamePid;
	String gameName;

	private final String TAG = "AccountLockSMSActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		context = this;

		setContentView(R.layout.activity_account_lock_sms);
		AccountPresenter.getInstance().setLockView(this);

		codeEdit = (EditText) findViewById(R.id.edt_smscode);
		nameText = (TextView) findViewById(R.id.tv_name);
		detailText1 = (TextView) findViewById(R.id.tv_detail1);
		detailText2 = (TextView) findViewById(R.id.tv_detail2);
		detailText2.setText(Html.fromHtml("账号锁定后将无法登录游戏，账号被锁定<font color=\"#17ce52\">10天</font>，过后自动解锁，锁定中可随时手动解锁。"));

		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new NextClickListener());
		getCodeButton = (Button) findViewById(R.id.btn_getsmscode);
		getCodeButton.setOnClickListener(new GetSmsCodeClickListener());

		// Without an intent the three ids stay null and only the name is cleared, so gamePid later
		// reaches lockAccountWith as null.
		Intent intent = getIntent();
		if (intent != null)
		{
			accountId = intent.getStringExtra("aid");
			gamePid = intent.getStringExtra("pid");
			gameName = intent.getStringExtra("pname");
			Logger.d(TAG, "mGamePid = " + gamePid);
			Logger.d(TAG, "mGameName = " + gameName);

			nameText.setText(gameName);
		}
		else
		{
			nameText.setText("");
		}

		initActionBar();
		if (AccountPresenter.getInstance().getCurrentAccount() != null)
		{
			String aname = AccountPresenter.getInstance().getCurrentAccount().getANAME();
			String sm = AccountPresenter.getInstance().getCurrentAccount().getSM();
			detailText1.setText("为了确保账号安全锁定，锁定账号（" + StringUtils2.formatAccountName(aname) + "）时，需安全手机（"
					+ StringUtils2.formatMobile(sm) + "）的短信验证码确认。");
		}
		else
		{
			// finish() here only schedules the close; onCreate still returns normally after this
			// call.
			finish();
		}
	}

	@SuppressLint("InlinedApi")
	private boolean initActionBar()
	{
		boolean result = false;
		actionBar = getActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setCustomView(R.layout.actionbar_login_mail);
			titleView = (TextView) actionBar.getCustomView().findViewById(
					R.id.tile_tv);
			titleView.setText("账号锁定");
			backButton = (ImageButton) actionBar.getCustomView().findViewById(
					R.id.left_imbt);
			backButton.setOnClickListener(new BackClickListener());
			result = true;
		}
		return result;
	}

	@Override
	public String getStatus()
	{
		// Returns the live text of the code field, so each call sees whatever is typed at that
		// moment.
		return codeEdit.getText().toString();
	}

	@Override
	public Context provideContext()
	{
		return this;
	}

	@Override
	public void close()
	{
		finish();
	}

	@Override
	public void showLoading()
	{
		postMessage(101, "");
	}

	@Override
	public void hideLoading()
	{
		postMessage(102, "");
	}

	@Override
	public void showError(String errorMessage)
	{
		postMessage(103, errorMessage);
	}

	public class BackClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			finish();
		}
	}

	public class NextClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// Only the length is checked, so any six characters pass, and a dialog asks again
			// otherwise. The code is not passed to the presenter here; getStatus reads it from the
			// field.
			if (getStatus().length() != 6)
				showConfirmDialog("提示信息", "请输入您的6位数字验证码");
			else
			{
				AccountPresenter.getInstance().lockAccountWith(gamePid);
			}
		}
	}

	public class GetSmsCodeClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// Asks the presenter to start its lock code timer; nothing on this page changes until
			// a callback posts a message.
			AccountPresenter.getInstance().lockAccountTimer();
		}
	}

	Handler handler = new AccountLockSmsHandler(this);

	@Override
	public void postMessage(int type, Object obj)
	{
		Message msg = new Message();
		msg.what = type;
		msg.obj = obj;
		// Sent with no delay, so the handler processes messages in the order they were posted.
		handler.sendMessage(msg);
	}

	@Override
	public void showStep(String which, String status)
	{
		// Every step update is posted as message 1001 whatever which says, unlike the game list
		// page, which filters by dialog tag.
		postMessage(1001, status);
	}

	@Override
	public void reset()
	{
		postMessage(1003, "");
	}
}
