/*
 * Screen for binding a phone number, either typed in or picked from a spinner of the valid account
 * names held by AccountPresenter. Both paths compare the number with AccountProxy's getAf value. A
 * different number opens AccountBindSMSActivity with a "phonenumber" extra, while an equal number
 * calls lockAccount. The activity registers itself as the presenter's view and turns the
 * presenter's callbacks into messages on uiHandler. useManualInput decides whether getPhoneNumber
 * reads the text box or the spinner selection.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnerix.common.util.NetworkUtil;
import com.talnerix.common.util.StringUtils;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.AccountBindView;
import com.talnerix.mtoken.widget.MySpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a phone number to the token, either typed in or picked from the known numbers.
 */
public class AccountBindActivity extends BaseActivity implements AccountBindView {

	private final String logTag = "AccountBindActivity";
	Context context;

	private MySpinner phoneSpinner;
	private EditText phoneInput;
	private Button bindButton;
	/**
	 * Backing list of the spinner adapter. It is created once and later refilled in place, so the
	 * adapter keeps reading the same list object.
	 */
	private ArrayList<String> boundAccounts;
	private ArrayAdapter<String> spinnerAdapter;

	TextView detailView;

	/**
	 * True while the typed number is the one to use. A spinner selection sets it to false, and
	 * resetPhoneSelection sets it back to true.
	 */
	boolean useManualInput = true;
	Handler uiHandler = new AccountBindHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
		context = this;
		setContentView(R.layout.activity_account_bind);
		// Registers this screen with the shared presenter, so results come back through the
		// AccountBindView methods below.
		AccountPresenter.getInstance().setAccountListView(this);

		this.bindButton = ((Button) findViewById(R.id.btn_bind));
		this.bindButton.setOnClickListener(new BindClickListener());

		this.phoneSpinner = ((MySpinner) findViewById(R.id.spinner_phone));
		this.phoneSpinner.setNeedUpdate(false);
		this.phoneSpinner.setOnItemSelectedListener(new SpinnerSelectListener());

		this.phoneInput = ((EditText) findViewById(R.id.edt_phone));

		// unlockAccount is only attempted when a network is available; otherwise the screen opens
		// without it.
		if (NetworkUtil.isNetworkAvailable(this.context)) {
			AccountPresenter.getInstance().unlockAccount();
		}

		// On this first call boundAccounts is still null, so the call only creates the empty list,
		// the adapter and the listener.
		launchLockCheck();
		this.phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
		this.detailView = ((TextView) findViewById(R.id.tv_detail2));
		this.detailView.setVisibility(View.VISIBLE);
		AccountPresenter presenter = AccountPresenter.getInstance();
		// The %s is filled with getMaxLevel, the most accounts this note says one token can bind.
		this.detailView.setText(Html.fromHtml(String.format("每个令牌最多可关联<font color=\"#17ce52\">%s个账号</font>，若超过则不可继续绑定。", presenter.getMaxLevel())));
	}

	/**
	 * On the first call, builds the list, the adapter and the selection listener. On later calls,
	 * refills the list from getValidAccountNames, but only when that returns at least one name, so
	 * a null or empty result keeps the old entries; if the list is still empty, the spinner shows
	 * the no-account text. Either way the spinner is made visible and the adapter is told its data
	 * changed. The adapter exists only after the first branch has run once.
	 */
	public void launchLockCheck() {
		if (this.boundAccounts == null) {
			this.boundAccounts = new ArrayList<String>();
			this.spinnerAdapter = new BoundAccountAdapter(this, R.layout.text_spinner2, this.boundAccounts);
			this.spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
			this.phoneSpinner.setAdapter(this.spinnerAdapter);
			this.phoneSpinner.setOnItemSelectedListener(new SpinnerSelectListener());
		} else {
			List<String> nonPlatforms = AccountPresenter.getInstance().getValidAccountNames();
			if ((nonPlatforms != null) && (nonPlatforms.size() > 0)) {
				this.boundAccounts.clear();
				this.phoneSpinner.setTextAndPopTitle(getString(R.string.account_bind_sm), getString(R.string.account_bind_sm_pop_title));
				this.boundAccounts.addAll(nonPlatforms);
			}

			if (this.boundAccounts.size() == 0) {
				this.phoneSpinner.setText(getResources().getString(R.string.account_bind_nosm));
			}
		}

		this.phoneSpinner.setVisibility(View.VISIBLE);
		this.spinnerAdapter.notifyDataSetChanged();
	}

	ActionBar actionBar3;
	TextView titleView3;
	ImageButton backButton;

	@SuppressLint("InlinedApi")
	private boolean setupActionBar() {
		this.actionBar3 = getActionBar();
		if (this.actionBar3 != null) {
			this.actionBar3.setDisplayOptions(16);
			this.actionBar3.setDisplayShowTitleEnabled(false);
			this.actionBar3.setDisplayShowHomeEnabled(false);
			this.actionBar3.setDisplayShowCustomEnabled(true);
			this.actionBar3.setCustomView(R.layout.actionbar_accountlist);

			this.titleView3 = ((TextView) this.actionBar3.getCustomView().findViewById(R.id.tile_tv));
			this.titleView3.setText("有密保账号绑定");

			this.backButton = ((ImageButton) this.actionBar3.getCustomView().findViewById(R.id.left_imbt));
			this.backButton.setOnClickListener(new BackClickListener());

			return true;
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Switches back to the typed number; when the spinner selection is not index 0, it also reruns
	 * launchLockCheck to refill the list.
	 */
	void resetPhoneSelection() {
		this.useManualInput = true;

		if (this.phoneSpinner.getSelectIndex() != 0) {
			launchLockCheck();
		}
	}

	@Override
	public Context provideContext() {
		return this;
	}

	@Override
	public String getPhoneNumber() {
		// The typed text when useManualInput is set; otherwise the boundAccounts entry at the
		// spinner's selected index, which must lie within the list.
		if (this.useManualInput) {
			return this.phoneInput.getText().toString();
		} else {
			return this.boundAccounts.get(this.phoneSpinner.getSelectIndex());
		}
	}

	@Override
	public void close() {
		finish();
	}

	/**
	 * These callbacks only post a code: 101 to 103 for loading, hiding and errors, and 1001 to
	 * 1003 for bind results. Any text goes in msg.obj, and AccountBindHandler decides what each
	 * code does.
	 */
	@Override
	public void showLoading() {
		postMessage(101, "");
	}

	@Override
	public void hideLoading() {
		postMessage(102, "");
	}

	@Override
	public void showError(String msg) {
		postMessage(103, msg);
	}

	@Override
	public void showBindSuccess() {
		postMessage(1001, "");
	}

	@Override
	public void showNotice(String message) {
		postMessage(1002, message);
	}

	@Override
	public void showBindFailure() {
		postMessage(1003, "");
	}

	@Override
	public void postMessage(int msgId, Object extra) {
		// Each call queues one new Message on uiHandler, with an empty string as obj for codes
		// that carry no text.
		Message msg = new Message();
		msg.what = msgId;
		msg.obj = extra;
		this.uiHandler.sendMessage(msg);
	}

	public class BackClickListener implements View.OnClickListener {
		public BackClickListener() {
		}

		@Override
		public void onClick(View v) {
			AccountBindActivity.this.finish();
		}
	}

	/**
	 * Reads the same list object it was given, so its count and items follow later changes to
	 * boundAccounts once notifyDataSetChanged is called.
	 */
	static class BoundAccountAdapter extends ArrayAdapter {

		@Override
		public Object getItem(int position) {
			return getAccount(position);
		}

		List<String> accounts = null;

		public BoundAccountAdapter(Context context, int resource, List accounts) {
			super(context, resource, accounts);
			this.accounts = accounts;
		}

		@Override
		public int getCount() {
			return this.accounts.size();
		}

		public String getAccount(int position) {
			return this.accounts.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses convertView and the ViewHolder in its tag when one is given; otherwise it
		 * inflates list_item_icon_title. The icon is visible only on the row whose account matches
		 * getAf, ignoring case. On other rows it is INVISIBLE, so it still takes its space.
		 */
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_icon_title, null);
				holder = new ViewHolder();
				holder.icon = ((ImageView) convertView.findViewById(R.id.list_item_iv_icon));
				holder.nameLabel = ((TextView) convertView.findViewById(R.id.list_item_tv_name));

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			String account = this.accounts.get(position);
			holder.nameLabel.setText(account);
			holder.icon.setImageResource(R.drawable.zh_06);
			if (account.equalsIgnoreCase(AccountProxy.getInstance().getAf()))
				holder.icon.setVisibility(View.VISIBLE);
			else {
				holder.icon.setVisibility(View.INVISIBLE);
			}

			return convertView;
		}

		class ViewHolder {
			public TextView nameLabel;
			public ImageView icon;

			ViewHolder() {
			}
		}
	}

	/**
	 * Selecting a number clears the text box and switches getPhoneNumber to the spinner. The
	 * number then goes the same way as a typed one: to the SMS screen, or to lockAccount when it
	 * exactly equals getAf.
	 */
	public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
		public SpinnerSelectListener() {
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			AccountBindActivity.this.phoneInput.setText("");
			AccountBindActivity.this.useManualInput = false;
			String phone = (String) AccountBindActivity.this.boundAccounts.get(position);

			if (!phone.equals(AccountProxy.getInstance().getAf())) {
				Intent intent = new Intent(AccountBindActivity.this, AccountBindSMSActivity.class);
				intent.putExtra("phonenumber", phone);
				AccountBindActivity.this.startActivity(intent);
			} else {
				AccountPresenter.getInstance().lockAccount();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class BindClickListener implements View.OnClickListener {
		public BindClickListener() {
		}

		@Override
		public void onClick(View v) {
			// Only the typed path acts here: the text must pass isPhoneNumber, otherwise a dialog
			// asks for a correct number. When a spinner number is in use, the button only shows a
			// toast.
			if (AccountBindActivity.this.useManualInput) {
				if (!StringUtils.isPhoneNumber(AccountBindActivity.this.phoneInput.getText().toString()))
					AccountBindActivity.this.showConfirmDialog("提示信息", "请输入正确的手机号");
				else {
					// getPhoneNumber returns the typed text here, because useManualInput is true
					// on this path.
					if (!AccountBindActivity.this.getPhoneNumber().equals(AccountProxy.getInstance().getAf())) {
						Intent intent = new Intent(AccountBindActivity.this, AccountBindSMSActivity.class);
						intent.putExtra("phonenumber", AccountBindActivity.this.getPhoneNumber());
						AccountBindActivity.this.startActivity(intent);
					} else {
						AccountPresenter.getInstance().lockAccount();
					}
				}
			} else
				ToastUtil.show(AccountBindActivity.this.context, "请输入正确的手机号");
		}
	}
}
