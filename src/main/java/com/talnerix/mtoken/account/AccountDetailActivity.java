/*
 * Fills the detail screen for the presenter's current account with its name, score, safety text,
 * registration time, a locally stored note and two protection switches. It then asks AccountProxy
 * for the account list, passing a callback that holds this activity. onCreate must bind every view
 * before launchLockCheck runs, because that method writes into those views and attaches the note
 * watcher and switch listeners. A click on either switch sends both switch states to
 * AccountPresenter.bindPhone, unless the click would leave both switches off.
 */
package com.talnerix.mtoken.account;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.PlainView;

/**
 * Detail screen for the presenter's current account. View updates from the presenter and the
 * switch listeners are posted as messages to handler rather than applied directly.
 */
public class AccountDetailActivity extends BaseActivity implements PlainView {
	
	private View lockButton;
	private View logButton;
	
	private TextView nameView;
	private TextView scoreView;
	private TextView safeTipView;
	private TextView safeTipDetailView;
	private TextView signTimeView;
	private EditText nameEditText;
	
	private RelativeLayout safeLayout;
	private ImageView safeImageView;
	
	private AccountInfo accountInfo;
	
	LinearLayout gameInfoView;
	TextView gameInfoTipsView;

	ToggleButton loginSwitch;
	ToggleButton tradeSwitch;
	
	ActionBar actionBar7;
	TextView titleView7;
	ImageButton leftButton;
	Context context;
	
	private final String TAG = "AccountDetailActivity";
	
	/**
	 * The handler is created in the constructor, so it exists before any listener or presenter
	 * callback can reach postMessage; AccountDetailHandler is given this activity.
	 */
	public AccountDetailActivity(){
		handler = new AccountDetailHandler(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		setContentView(R.layout.activity_account_detail);
		// Registered before launchLockCheck starts any request, so the presenter already has this
		// view when those requests begin.
		AccountPresenter.getInstance().setDialogView(this);
		lockButton = findViewById(R.id.btn_lock);
		logButton = findViewById(R.id.btn_log);
		safeLayout = (RelativeLayout)findViewById(R.id.re_lyot);
		nameView = (TextView)findViewById(R.id.tv_name);
		scoreView = (TextView)findViewById(R.id.tv_score);
		safeTipView = (TextView)findViewById(R.id.tv_safetip);
		safeTipDetailView = (TextView)findViewById(R.id.tv_safetip_detail);
		safeImageView = (ImageView)findViewById(R.id.imageView1);
		gameInfoView = (LinearLayout)findViewById(R.id.gameinfo_view);
		gameInfoTipsView = (TextView)findViewById(R.id.gameinfo_tips_view);
		signTimeView = (TextView)findViewById(R.id.tv_signtime);
		nameEditText = (EditText)findViewById(R.id.tv_byname);
		// These switches belong to this instance, and the listeners read this instance's switches.
		loginSwitch = (ToggleButton)findViewById(R.id.switchbtn1);
		tradeSwitch = (ToggleButton)findViewById(R.id.switchbtn2);
		initActionBar();
		// This must follow every findViewById above, since launchLockCheck writes into those
		// views.
		launchLockCheck();
		
		lockButton.setOnClickListener(new LockGameClickListener());
		logButton.setOnClickListener(new LogClickListener());
	}
	
	/**
	 * With no current account nothing is filled in, and no note watcher or switch listener is
	 * attached; the lock and log click listeners are still set and check accountInfo themselves.
	 */
	void launchLockCheck() {
		accountInfo = AccountPresenter.getInstance().getCurrentAccount();
		if(accountInfo != null) {
			nameView.setText(StringUtils2.formatAccountName(accountInfo.getANAME()));
			scoreView.setText(String.valueOf(accountInfo.getSCORE()));
			
			// The lock button stays visible only when SM has exactly 11 characters. The null test
			// comes first, so length() is never called on null.
			if(accountInfo.getSM() == null) {
				lockButton.setVisibility(View.GONE);
			} else if(accountInfo.getSM().length() != 11){
				lockButton.setVisibility(View.GONE);
			}

			// A score of 69 shows the risk texts and the image, and a score of 70 shows the safe
			// text and hides the whole safe layout; AccountListActivity.getSafeStatus uses the
			// same cutoff.
			if(accountInfo.getSCORE() <70) {
				safeTipView.setText("有风险");
				safeTipDetailView.setText("有风险，请到通行证平台完善账号安全保护措施！");
				safeImageView.setVisibility(View.VISIBLE);
			} else {
				safeTipView.setText("安全");
				safeLayout.setVisibility(View.GONE);
			}
				
			signTimeView.setText(accountInfo.getRTIME());
			String name = AccountNoteStore.getInstance().getNote(accountInfo.getAID());
			// The note is restored before the watcher is attached, so this setText does not save
			// it back. The cursor then moves to the end: a 4-character note puts the selection at
			// 4.
			if (name != null) {
				nameEditText.setText(name);
				Editable etext = nameEditText.getText();
				if(!TextUtils.isEmpty(etext)) { 
					Selection.setSelection((Spannable) etext, etext.length());
				}
			}
			nameEditText.addTextChangedListener(new AccountNameWatcher());

			// setChecked only restores the stored states, and the click listeners are attached
			// afterwards.
			loginSwitch.setChecked(accountInfo.getPTCLogin());
			tradeSwitch.setChecked(accountInfo.getPTCTrade());
			loginSwitch.setOnClickListener(new LoginSwitchListener());
			tradeSwitch.setOnClickListener(new TradeSwitchListener());
			
			AccountProxy.getInstance().fetchAccountList(new AccountDetailPzCallback(this));
		}
	
	}
	/**
	 * Saves the text under the account's AID on every edit, including an empty string when the
	 * field is cleared. accountInfo is non-null here because the watcher is only attached inside
	 * launchLockCheck's non-null branch.
	 */
	public class AccountNameWatcher implements TextWatcher {
		@Override
		public void afterTextChanged(Editable s) {
			if (nameEditText.getText() != null) {
				AccountNoteStore.getInstance().saveNote(accountInfo.getAID(),nameEditText.getText().toString());
			} else {
				AccountNoteStore.getInstance().removeNote(accountInfo.getAID());
			}
		}
		@Override
		public void beforeTextChanged(CharSequence str, int start, int count, int after) {
			
		}
		@Override
		public void onTextChanged(CharSequence str, int start, int before, int count) {
			
		}
	}
	
	/**
	 * Starts the lock screen with no extras, unlike LogClickListener, which passes the AID under
	 * "accountAID".
	 */
	public class LockGameClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if(accountInfo != null) {
				Intent intent = new Intent(AccountDetailActivity.this, AccountLockGameActivity.class);
				startActivity(intent);
			}
		}
	}
	
	public class LogClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if(accountInfo != null) {
				Intent intent = new Intent(AccountDetailActivity.this, AccountLogListActivity.class);
				intent.putExtra("accountAID", accountInfo.getAID());
				startActivity(intent);
			}
		}
	}
	/**
	 * Returns false and leaves titleView7 and leftButton null when the activity has no action bar;
	 * onCreate ignores the result.
	 */
	private boolean initActionBar(){
		boolean mInited = false;
		actionBar7=getActionBar();
		if(actionBar7!=null){
			actionBar7.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar7.setDisplayShowTitleEnabled(false);  
			actionBar7.setDisplayShowHomeEnabled(false);  
			actionBar7.setDisplayShowCustomEnabled(true); 
			actionBar7.setCustomView(R.layout.actionbar_accountlist);
			titleView7=(TextView)actionBar7.getCustomView().findViewById(R.id.tile_tv);
			titleView7.setText("账号详情");
			leftButton=(ImageButton)actionBar7.getCustomView().findViewById(R.id.left_imbt);
			leftButton.setOnClickListener(new BackClickListener());
			mInited = true;
		}
		return mInited;
		
	}
	
	public class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}
	}
	
	/**
	 * A ToggleButton flips before onClick runs, so islpChecked is the new state. If both switches
	 * would be off, message 1 carries !islpChecked, the state before this click, along with an
	 * error. Otherwise message 3 is posted and bindPhone receives both states, with the callback
	 * holding the new login state.
	 */
	public class LoginSwitchListener implements View.OnClickListener{
		final AccountDetailActivity activity = AccountDetailActivity.this;
		@Override
		public void onClick(View v) {
			boolean islpChecked = loginSwitch.isChecked();
			Logger.d(TAG, "islpChecked = "+islpChecked);
			boolean istpChecked = tradeSwitch.isChecked();
			
			if(!istpChecked && !islpChecked) {
				postMessage(1,!islpChecked);
				showError("为了游戏安全，登录保护和交易保护至少需要开启一个");
			} else {
				postMessage(3, null);
				AccountPresenter.getInstance().bindPhone(accountInfo.getAID(), islpChecked, istpChecked,new AccountDetailLoginSwitchCallback(this,islpChecked));
			}
		}
	}
	
	/**
	 * Mirrors LoginSwitchListener for the trade switch: message 2 is used for the rejected case,
	 * and the callback carries the new trade state.
	 */
	public class TradeSwitchListener implements View.OnClickListener {
		final AccountDetailActivity activity = AccountDetailActivity.this;
		@Override
		public void onClick(View v) {
			boolean istpChecked = tradeSwitch.isChecked();
			Logger.d(TAG, "istpChecked = "+istpChecked);
			boolean islpChecked = loginSwitch.isChecked();
			
			if(!islpChecked && !istpChecked) {
				postMessage(2,!istpChecked);
				showError("为了游戏安全，登录保护和交易保护至少需要开启一个");
			} else {
				postMessage(3, null);
				
				AccountPresenter.getInstance().bindPhone(accountInfo.getAID(), islpChecked, istpChecked,new AccountDetailTradeSwitchCallback(this,istpChecked));
			}
		}
	}
	Handler handler ;
	@Override
	public void postMessage(int what, Object obj) {
		Message msg=new Message();
		msg.what=what;
		msg.obj=obj;
		handler.sendMessage(msg);
	}
	@Override
	public void close() {
		finish();
	}
	@Override
	public Context provideContext() {
		return this;
	}
	/**
	 * showLoading, hideLoading and showError map to codes 101, 102 and 103, and only showError
	 * puts real text in obj.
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
	public void showError(String err){
		postMessage(103, err);
	}
}
