/*
 * Lists the current account's games with their lock state and drives locking and unlocking them.
 * onCreate builds the list over one shared accountStats list. onResume registers the activity with
 * the AccountPresenter singleton as loading, lock and unlock view, then asks the presenter to
 * reload. View-state calls become Message objects posted to a handler, and that handler is cleared
 * when the activity finishes. Tapping a normal row opens the SMS lock page, and the dialog
 * callbacks pick lock or unlock from the dialog's tag.
 */
package com.talnerix.mtoken.account;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.bean.AccountStat;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.account.view.AccountLockDalog;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.ConfirmView;
import com.talnerix.mtoken.view.StepView;

import java.util.ArrayList;
import java.util.List;

public class AccountLockGameActivity extends BaseActivity implements StepView,
		ConfirmView, AccountLockDalog.LockDialogListener {

	Context context;
	ActionBar actionBar;

	@Bind(R.id.listView_actstat) protected ListView listView;

	GameListAdapter adapter;

	@Bind(R.id.tile_tv) protected TextView mCustomTitle;
	@Bind(R.id.tv_detail2) protected TextView m_detail_2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		setContentView(R.layout.activity_account_lockgame);

		initActionBar();

		m_detail_2.setText(Html.fromHtml("账号锁定后将无法登录游戏，账号被锁定<font color=\"#17ce52\">10天</font>，过后自动解锁，锁定中可随时手动解锁。"));
		
		// The adapter gets this same list object, so changes made through updateStats show in the
		// list without a new adapter.
		accountStats = new ArrayList<AccountStat>();

		adapter = new GameListAdapter(this, accountStats);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new GameItemClickListener());
	}

	/**
	 * Tapping the row of a game in normal state opens the SMS lock page for that game, which goes
	 * on to the lock-time and unlock pages.
	 */
	public class GameItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			AccountStat stat = accountStats.get(position);
			if (stat.getACCSTAT() == 0) {
				Intent intent = new Intent(AccountLockGameActivity.this, AccountLockSMSActivity.class);
				// getCurrentAccount() is used without a null check, so a current account must be
				// set by the time a row is tapped.
				intent.putExtra("aid", AccountPresenter.getInstance().getCurrentAccount().getAID());
				intent.putExtra("pid", stat.getPID());
				intent.putExtra("pname", stat.getPNAME());
				startActivity(intent);
			}
		}
	}

	void launchLockCheck() {
		AccountPresenter.getInstance().loadLoginLog();
	}

	AccountLockDalog dialog;
	@Override
	protected void onResume() {
		// All three registrations come before the reload, so results of that reload can reach this
		// activity rather than a page registered earlier.
		AccountPresenter.getInstance().setLoadingView(this);
		AccountPresenter.getInstance().setUnlockView(this);
		AccountPresenter.getInstance().setLockView(this);
		super.onResume();

		launchLockCheck();
	}

	Handler handler = new AccountLockGameHandler(this);

	private boolean initActionBar() {
		boolean result = false;
		actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setCustomView(R.layout.actionbar_accountlist);
			// Binding follows both setContentView and setCustomView, so the list, detail, title
			// and back-button ids can all be looked up. It only runs when an action bar is
			// present.
			ButterKnife.bind(this);
			mCustomTitle.setText("游戏状态");
			result = true;
		}
		return result;
	}
	
	@OnClick(R.id.left_imbt)
	public void onClick(View v) {
		finish();
	}

	/**
	 * 定时减锁定倒计时器
	 * 
	 * @return 是否有进行中的锁定
	 */
	final boolean tickLockTimes() {
		// Each call takes 60 off every locked (state 2) game. Example: ACLET 90 becomes 30 and
		// counts as pending; the next call gives -30, which is clamped to 0 and triggers one
		// reload however many games ran out. Returns true while any locked game still has time
		// left.
		boolean pendingLock = false;
		boolean refreshList = false;
		for (AccountStat stat : accountStats) {
			if (2 == stat.getACCSTAT()) {
				stat.setACLET(stat.getACLET() - 60);
				if (stat.getACLET() <= 0) {
					stat.setACLET(0);
					refreshList = true;
				} else
					pendingLock = true;
			}
		}
		if (refreshList)
			launchLockCheck();
		return pendingLock;
	}

	@Override
	public Context provideContext() {
		return this;
	}

	@Override
	public void postMessage(int type, Object obj) {
		Message msg = new Message();
		msg.what = type;
		msg.obj = obj;

		handler.sendMessage(msg);
	}

	@Override
	public void finish() {
		super.finish();

		// The null token drops every pending message and callback, so queued view updates don't
		// run on a finishing activity.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void close() {
		finish();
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
	public void showError(String errorMessage) {
		postMessage(103, errorMessage);
	}

	/**
	 * 账号状态列表
	 */
	List<AccountStat> accountStats;

	/**
	 * 更新账号状态列表
	 * 
	 * @param accountStats
	 *            新状态列表
	 */
	protected void updateStats(List<AccountStat> accountStats) {
		// An existing list is refilled in place rather than replaced, so it stays the object the
		// adapter reads. Assigning a new list would leave the adapter showing the old one.
		if (this.accountStats != null) {
			this.accountStats.clear();
			this.accountStats.addAll(accountStats);
		} else {
			this.accountStats = accountStats;
		}

	}

	public class GameListAdapter extends BaseAdapter {
		final AccountLockGameActivity activity = AccountLockGameActivity.this;
		private Context context;
		private LayoutInflater inflater;

		private List<AccountStat> stats;
		public GameListAdapter(Context context, List<AccountStat> stats) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			this.stats = stats;
		}
		@Override
		public int getCount() {
			return stats.size();
		}
		@Override
		public Object getItem(int arg0) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.activity_account_lockgame_item,
						null);
				holder.icon = (ImageView) convertView.findViewById(R.id.imageView1);
				holder.nameText = (TextView) convertView.findViewById(R.id.tv_game_name);
				holder.statusText = (TextView) convertView.findViewById(R.id.tv_game_status);
				holder.actionButton = (Button) convertView.findViewById(R.id.btn_lock);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			AccountStat stat = stats.get(position);
			holder.nameText.setText(stat.getPNAME());
			/**
			 * 根据游戏名称显示对应图标
			 */
			if(stat.getPNAME().equals("天之禁")) {
				holder.icon.setImageDrawable(getResources().getDrawable(R.drawable.logo_tzj));
			} else if(stat.getPNAME().equals("新蜀门")){
				holder.icon.setImageDrawable(getResources().getDrawable(R.drawable.logo_xsm));
			} else if(stat.getPNAME().equals("醉逍遥")){
				holder.icon.setImageDrawable(getResources().getDrawable(R.drawable.logo_zxy));
			} else {
				holder.icon.setImageDrawable(getResources().getDrawable(R.drawable.logo_talnerix));
			}
			
			// An empty or null time text drops the hint. Otherwise it is wrapped as
			// "(<time>后自动解锁)" and shown only in the locked-state row.
			String strLfetTime = stat.refreshLockTime(false);
			String lockHint = !TextUtils.isEmpty(strLfetTime) ? "("+strLfetTime+"后自动解锁)" : "";
			
			// State 0 allows locking, states 1 and 5 show a disabled lock button, and state 2
			// offers unlocking with the time hint.
			if (stat.getACCSTAT() == 0) {
				holder.statusText.setText("游戏状态 正常");
				holder.actionButton.setText("锁定");
				holder.actionButton.setEnabled(true);
				holder.actionButton.setBackgroundResource(R.drawable.button_lock_enable);
			} else if (stat.getACCSTAT() == 1) {
				holder.statusText.setText("游戏状态 已封杀");
				holder.actionButton.setText("锁定");
				holder.actionButton.setEnabled(false);
				holder.actionButton.setBackgroundResource(R.drawable.button_lock_disable);
			} else if (stat.getACCSTAT() == 2) {
				holder.statusText.setText("游戏状态 锁定"+lockHint);
				holder.actionButton.setText("解锁");
				holder.actionButton.setEnabled(true);
				holder.actionButton.setBackgroundResource(R.drawable.button_unlock_enable);
			} else if (stat.getACCSTAT() == 5) {
				holder.statusText.setText("游戏状态 已保护");
				holder.actionButton.setText("锁定");
				holder.actionButton.setEnabled(false);
				holder.actionButton.setBackgroundResource(R.drawable.button_lock_disable);
			}
			// Replaced on every call so a recycled row's button acts on the stat now at its
			// position.
			holder.actionButton.setOnClickListener(new AccountLockDialogClickListener(this, stat));
			
			return convertView;
		}
	}

	public final class ViewHolder {
		public ImageView icon;
		public TextView nameText;
		public TextView statusText;
		public Button actionButton;
		
	}

	@Override
	public void confirm() {
		postMessage(1001, "");
	}

	@Override
	public boolean shouldDismissOnGetCode() {
		// The timer started follows the open dialog's tag, compared without case. Any other tag,
		// or no dialog, does nothing, and false is always returned.
		if (dialog != null)
			switch (dialog.getTag().toLowerCase()) {
			case "lock":
				AccountPresenter.getInstance().lockAccountTimer();
				break;
			case "unlock":
				AccountPresenter.getInstance().unlockAccountTimer();
				break;
			}
		return false;
	}

	String pid = "";

	@Override
	public boolean checkSmsCode(String code) {
		// The entered code is kept in pid, which getStatus returns, while the game id comes from
		// the dialog's "pid" argument. true is returned even with no dialog open.
		pid = code;
		String action = "";
		String gamePid = "";
		if (dialog != null) {
			action = dialog.getTag();
			gamePid = dialog.getArguments().getString("pid");
			
			switch (action.toLowerCase()) {
			case "lock":
				AccountPresenter.getInstance().lockAccountWith(gamePid);
				break;
			case "unlock":
				AccountPresenter.getInstance().unlockAccountWith(gamePid);
				break;
			}
		}
		return true;
	}

	@Override
	public boolean onCancelRequested() {
		// With dialog null, later get-code and check-code callbacks skip the presenter calls, and
		// getStatus returns empty until a new code is entered.
		dialog = null;
		pid = "";
		return true;
	}

	@Override
	public void reset() {
		launchLockCheck();
	}

	@Override
	public String getStatus() {
		return pid;
	}

	/**
	 * 更新对话框的步骤状态
	 */
	@Override
	public void showStep(String which, String status) {
		if (dialog != null && dialog.isResumed()) { // 当前窗口可见且未被关闭
			if (which.equalsIgnoreCase(dialog.getTag())) // 显示窗口一致，否则可能是来自上一次操作
				dialog.handler.obtainMessage(1001,
						status).sendToTarget();
		}
	}
}
