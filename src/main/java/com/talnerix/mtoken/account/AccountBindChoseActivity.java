/*
 * Lists the accounts that the presenter returns, lets the user tick any subset of them and starts
 * a batch bind for the ticked ones. onCreate registers this activity as the presenter's batch-bind
 * view, then refreshAccounts fills accounts and accountNames, and the adapter shows accountNames.
 * Tapping a row flips its checkbox and stores the new state by row position in
 * adapter.checkedStates. collectSelectedIds maps the checked positions back to account IDs through
 * accounts, so row i, accounts[i] and checkedStates key i must all refer to the same account.
 * Presenter callbacks come in through the TokenListView methods and are posted as Messages to
 * AccountBindChoseHandler.
 */
package com.talnerix.mtoken.account;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.TokenListView;
import com.talnerix.mtoken.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class AccountBindChoseActivity extends BaseActivity implements AdapterView.OnItemClickListener, TokenListView {

	/**
	 * Holds accountNames by reference, so changes to that list show after notifyDataSetChanged.
	 */
	private AccountAdapter adapter;
	/**
	 * Source of both row labels and IDs; its index order must match the list rows.
	 */
	private List<AccountInfo> accounts;
	private ListView listView;
	/**
	 * This is the same list instance the adapter reads, so refreshAccounts clears and refills it
	 * in place rather than replacing it.
	 */
	private ArrayList<String> accountNames;
	private TextView detailView;
	private Button bindButton;
	ImageButton backButton;
	TextView titleView4;
	ActionBar actionBar4;
	EmptyLayout emptyLayout;

	/**
	 * Overwritten in onCreate with the "phonenumber" extra, which is null when the extra is
	 * absent; getSelectedToken returns it.
	 */
	String phoneNumber = "";
	private final String TAG = "AccountBindChoseActivity";
	Handler handler = new AccountBindChoseHandler(this);

	class AccountAdapter extends BaseAdapter {

		private List<String> names;
		/**
		 * Keyed by row position; missing keys read as false in SparseBooleanArray.get.
		 */
		private SparseBooleanArray checkedStates;

		public AccountAdapter(List<String> names) {
			super();
			this.names = names;
			checkedStates = new SparseBooleanArray();
			// The adapter is built from an empty list in onCreate, so this loop adds nothing there
			// and later rows rely on the false default.
			for (int i = 0; i < names.size(); i++) {
				checkedStates.put(i, false);
			}
		}

		class ViewHolder {
			public TextView nameView;
			public CheckBox checkBox;
		}

		@Override
		public int getCount() {
			return names.size();
		}

		@Override
		public Object getItem(int position) {
			return names.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			View v = convertView;
			// A new row is inflated only when there is nothing to recycle; the ViewHolder is kept
			// in the tag so recycled rows skip findViewById.
			if (convertView == null) {
				v = getLayoutInflater().inflate(R.layout.list_item_title_icon, null);
				holder = new ViewHolder();
				holder.nameView = (TextView) v.findViewById(R.id.list_item_tv_name);
				holder.checkBox = (CheckBox) v.findViewById(R.id.list_item_iv_icon);
				v.setTag(holder);
			} else
				holder = (ViewHolder) v.getTag();

			holder.nameView.setText(names.get(position));
			if (Boolean.valueOf(checkedStates.get(position)) == null) {
				checkedStates.put(position, false);
				Boolean.valueOf(false);
			}

			// Each bind sets the checkbox from checkedStates, because a recycled row would
			// otherwise keep the tick of the row it showed before.
			holder.checkBox.setChecked(checkedStates.get(position));

			return v;
		}

	}

	@Override
	protected void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		// The layout and emptyLayout must be set up before refreshAccounts, which writes to
		// emptyLayout, detailView and bindButton.
		setContentView(R.layout.activity_account_bind_chose);
		initActionBar();
		emptyLayout = (EmptyLayout) findViewById(R.id.error_layout);
		emptyLayout.setErrorType(4);
		Intent intent = getIntent();
		if (intent != null) {
			phoneNumber = intent.getStringExtra("phonenumber");
		}
		// Registers with the presenter before the first refresh so that later callbacks reach this
		// activity.
		AccountPresenter.getInstance().setBatchBindView(this);
		detailView = (TextView) findViewById(R.id.tv_detail1);
		bindButton = (Button) findViewById(R.id.btn_bind);
		bindButton.setOnClickListener(new BindClickListener());
		listView = (ListView) findViewById(R.id.list_account);
		accountNames = new ArrayList<String>();
		adapter = new AccountAdapter(accountNames);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refreshAccounts();
	}

	/**
	 * Rebuilds the row labels from the presenter's bound accounts. For example, three accounts
	 * give three names in the same order, and emptyLayout gets type 4; with none, the no-data
	 * content and type 3 are shown and the bind button is hidden.
	 */
	private void refreshAccounts() {
		Logger.d(TAG, "refreshAccounts ++");
		accounts = AccountPresenter.getInstance().getBoundAccounts();
		if (accounts.size() == 0) {
			emptyLayout.setNoDataContent(getString(R.string.account_bind_noact));
			emptyLayout.setErrorType(3);
			detailView.setText("没有可以绑定的账号!");
			detailView.setVisibility(View.GONE);
			bindButton.setVisibility(View.GONE);
			accountNames.clear();
		} else {
			emptyLayout.setErrorType(4);
			detailView.setText("请点击下列账号选项行进行选中，并进行绑定:");
			accountNames.clear();
			for (int i = 0; i < accounts.size(); i++) {
				accountNames.add(accounts.get(i).getANAME());
			}
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Installs the custom bar with a title and a back button; returns false when the activity has
	 * no action bar.
	 */
	private boolean initActionBar() {
		actionBar4 = getActionBar();
		if (actionBar4 != null) {
			actionBar4.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar4.setDisplayShowTitleEnabled(false);// 不显示标题
			actionBar4.setDisplayShowHomeEnabled(false);
			actionBar4.setDisplayShowCustomEnabled(true);
			actionBar4.setCustomView(R.layout.actionbar_login_mail);
			titleView4 = (TextView) actionBar4.getCustomView().findViewById(R.id.tile_tv);
			titleView4.setText("账号绑定");
			backButton = (ImageButton) actionBar4.getCustomView().findViewById(R.id.left_imbt);
			backButton.setOnClickListener(new BackClickListener());
			return true;
		}
		return false;
	}

	public class BackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			AccountBindChoseActivity.this.finish();
		}

	}

	public class BindClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Blocks the bind when nothing is selected or when the selection exceeds the
			// presenter's remaining count. For example, 3 ticked with a count of 2 shows the
			// dialog with 2; 2 ticked proceeds to batchBind.
			if (launchLockCheck() == null) {
				showConfirmDialog("提示信息", "没有选定的账号进行绑定");
			} else if (launchLockCheck().size() == 0) {
				showConfirmDialog("提示信息", "没有选定的账号进行绑定");
			} else {
				if (launchLockCheck().size() > AccountPresenter.getInstance().getAccountCount()) {
					showConfirmDialog("提示信息", "当前令牌剩余可绑定数量为：" + AccountPresenter.getInstance().getAccountCount()
							+ ",请减少选择后再绑定");
				} else {
					AccountPresenter.getInstance().batchBind();
				}
			}
		}

	}

	// 账号选中事件
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row's tag is the ViewHolder that getView set, so the checkbox can be flipped
		// directly.
		AccountAdapter.ViewHolder holder = (AccountAdapter.ViewHolder) view.getTag();
		holder.checkBox.toggle();

		// Records the toggled state so that getView and collectSelectedIds see it.
		adapter.checkedStates.put(position, holder.checkBox.isChecked());
		Logger.log(TAG, "onItemClick" + collectSelectedIds(adapter.checkedStates));
	}

	@Override
	public List<String> launchLockCheck() {
		return collectSelectedIds(adapter.checkedStates);
	}

	@Override
	public String getSelectedToken() {
		return phoneNumber;
	}

	@Override
	public Context provideContext() {
		return this;
	}

	@Override
	public void close() {
		finish();
	}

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
	public void refresh() {
		postMessage(1001, "");
	}

	/**
	 * Walks accounts by index and keeps the AID of each position checked in checkedStates. For
	 * example, accounts [A, B, C] with only key 1 true give [B.AID]; with nothing checked the list
	 * is empty, not null.
	 */
	private ArrayList<String> collectSelectedIds(SparseBooleanArray checkedStates) {
		ArrayList<String> ids = new ArrayList<String>();
		for (int i = 0; i < accounts.size(); i++) {
			if (checkedStates.get(i))
				ids.add(accounts.get(i).getAID());
		}
		return ids;
	}

}
