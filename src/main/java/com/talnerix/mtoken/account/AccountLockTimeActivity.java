/*
 * Shows how long a locked game has left before it unlocks, and leads on to the unlock SMS page.
 * onCreate registers the activity as the presenter's captcha view, reads the ids from the intent
 * and calls requestUnbind for the game. launchLockCheck loads the remaining seconds from the
 * presenter and starts a TimeTickThread. That thread counts down once a second and posts the text
 * and progress for the handler to show until onDestroy interrupts it.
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.CancelView;

public class AccountLockTimeActivity extends BaseActivity implements CancelView
{
	Context context;

	ActionBar actionBar;
	TextView titleView;
	ImageButton backButton;

	TextView timeText;
	TextView detailText1;
	TextView detailText2;
	Button nextButton;
	ProgressBar progressBar;

	String accountId;
	String gamePid;
	String gameName;
	int progress;
	private final String TAG = "AccountLockTimeActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		context = this;

		setContentView(R.layout.activity_account_lock_time);

		initActionBar();

		AccountPresenter.getInstance().setCaptchaView(this);

		progressBar = (ProgressBar) findViewById(R.id.pb_progressBar);
		progressBar.setMax(100);
		detailText1 = (TextView) findViewById(R.id.tv_detail1);
		detailText2 = (TextView) findViewById(R.id.tv_detail2);
		detailText2.setText(Html.fromHtml("账号锁定后将无法登录游戏，账号被锁定<font color=\"#17ce52\">10天</font>，过后自动解锁，锁定中可随时手动解锁。"));
		
		timeText = (TextView) findViewById(R.id.tv_time);
		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new NextClickListener());

		Intent intent = getIntent();
		if (intent != null)
		{
			accountId = intent.getStringExtra("aid");
			gamePid = intent.getStringExtra("pid");
			gameName = intent.getStringExtra("pname");
			Logger.d(TAG, "mGamePid = " + gamePid);
			Logger.d(TAG, "mGameName = " + gameName);

			detailText1.setText(gameName);
		}
		else
		{
			detailText1.setText("");
		}

		timeText.setText("");
		// Runs last because it needs gamePid from the extras.
		AccountPresenter.getInstance().requestUnbind(gamePid);
	}

	/**
	 * Both counts are in seconds; launchLockCheck writes remainingSeconds and the tick thread
	 * decrements it.
	 */
	int totalLockSeconds = 0;
	int remainingSeconds = 0;

	void launchLockCheck()
	{
		Logger.d(TAG, "createUpdateUITime ++++++");
		if (AccountPresenter.getInstance().getCurrentAccount() != null)
		{
			// Only a game whose validateAccount result is 2 and whose checkBinding value is
			// positive gets a countdown; checkBinding is called again to fetch that value.
			if (AccountPresenter.getInstance().validateAccount(accountId, gamePid) == 2
					&& AccountPresenter.getInstance().checkBinding(accountId, gamePid) > 0)
			{
				totalLockSeconds = AccountPresenter.getInstance().checkBinding(
						accountId, gamePid);
				remainingSeconds = totalLockSeconds;
				Log.d("lefttime", "strLockEndTime = " + totalLockSeconds);

				// A later call resets remainingSeconds to the new total but keeps the running
				// thread, since tickThread is never set back to null; at most one countdown thread
				// is started.
				if (tickThread == null)
				{
					tickThread = new TimeTickThread();
					tickThread.start();
				}
				return;
			}
			Logger.d(TAG, "getACCSTAT != 2");
		}
		Logger.d(TAG, "GetSelctAccount == null");
		// Reached both when there is no current account and when the checks fail, since only the
		// success path returns early.
		timeText.setText("");
		showConfirmDialog("提示信息", "账号锁定状态已改变或服务器没有返回数据，请返回账号列表重试");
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
			titleView.setText("账号解锁");
			backButton = (ImageButton) actionBar.getCustomView().findViewById(
					R.id.left_imbt);
			backButton.setOnClickListener(new BackClickListener());
			result = true;
		}
		return result;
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
			// The same three extras are passed on, and finish() removes this page so going back
			// skips it.
			Intent intent = new Intent(AccountLockTimeActivity.this,
					AccountUnLockSMSActivity.class);
			intent.putExtra("aid", accountId);
			intent.putExtra("pid", gamePid);
			intent.putExtra("pname", gameName);
			startActivity(intent);
			finish();

		}
	}

	Handler handler = new AccountLockTimeHandler(this);

	@Override
	public void postMessage(int type, Object obj)
	{
		Message msg = new Message();
		msg.what = type;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	@Override
	public void cancel()
	{
		postMessage(1003, "");
	}

	TimeTickThread tickThread;

	@Override
	protected void onDestroy()
	{
		if (tickThread != null)
		{
			// An interrupt during sleep, or before the next sleep, raises InterruptedException
			// there, which ends the thread.
			tickThread.interrupt();
		}
		super.onDestroy();
	}

	/**
	 * 本地每秒更新锁定剩余时间
	 */
	class TimeTickThread extends Thread
	{
		public void run()
		{
			Log.d("lefttime", "TimeTickThread run!");
			while (true)
			{
				long left = remainingSeconds;
				if (left <= 0)
				{
					// Once the count reaches zero, the thread keeps posting this zero text every
					// second until it is interrupted.
					postMessage(1001, "0天0时0分0秒");
				}
				else
				{
					// Example: 90061 seconds gives 1 day (86400), 3661 left gives 1 hour, and 61
					// left gives 1 minute and 1 second, shown as 1天1时1分1秒.
					int day = (int) (left / (3600 * 24));
					long dayRest = left % (3600 * 24);
					int hour = (int) dayRest / 3600;
					long hourRest = dayRest % 3600;
					int minute = (int) hourRest / 60;
					int second = (int) (hourRest % 60);
					if (0 == day && 0 == hour && 0 == minute && 0 == second)
					{
						showError("账号锁定剩余时间已到,请返回账号列表获取最新的锁定状态!");
					}
					else
					{
						String str = day + "天" + hour + "时" + minute + "分"
								+ second + "秒";
						postMessage(1001, str);
						// Percent of a ten-day lock still left, computed in long: 432000 seconds
						// gives 432000 * 100 / 864000 = 50.
						progress = (int) (left * 100L / (24 * 3600 * 10L));
						postMessage(1002, "刷新进度条");
					}
				}

				try
				{
					Thread.sleep(1000);
					// The count drops only after a full sleep. An interrupt, sent by onDestroy,
					// ends the thread.
					remainingSeconds--;
				}
				catch (InterruptedException e)
				{
					return;
				}

			}
		}
	}
}
