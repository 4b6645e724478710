/*
 * Shows the bound accounts in a ListView under a fixed header row. Each row is filled from an
 * AccountInfo plus the note that AccountNoteStore keeps for its AID. Results from AccountPresenter
 * arrive through showAccounts and showAccount, which post codes 1001 and 1002 instead of touching
 * the adapter. setAccountList refills the same list object the adapter was built with, so the
 * adapter never needs a new reference. The action bar's right button opens a popup of account
 * actions, and its last two entries depend on AccountProxy.isBindAvailable.
 */
package com.talnerix.mtoken.account;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.AccountView;
import com.talnerix.mtoken.widget.EmptyLayout;
import com.talnerix.mtoken.widget.RefreshableView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bound accounts with their score, safety status and local note. It reloads on every
 * resume and on pull-to-refresh, and UI updates go through handler.
 */
public class AccountListActivity extends BaseActivity implements AccountView {
	ActionBar actionBar8;
	TextView titleView8;
	ImageButton leftButton;
	ImageButton rightButton;
	Context context;
	List<AccountInfo> accountList;
	ListView listView;
	AccountAdapter adapter;
	AccountInfo selectedAccount;
	EmptyLayout errorLayout;
	
	RefreshableView refreshableView;
	
	TextView detailView1;
	TextView detailView2;
	
	/**
	 * Both the handler and the popup dismiss listener are built before onCreate and are given this
	 * activity.
	 */
	public AccountListActivity(){
		handler = new AccountListHandler(this);
		dismissListener = new AccountListDismissListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initActionBar can run before setContentView because it only touches the action bar's
		// custom view.
		this.initActionBar();
		context=this;
		setContentView(R.layout.activity_account_list);
		
		detailView1 = (TextView)findViewById(R.id.tv_detail1);
		detailView1.setText(R.string.account_list_tip);
		detailView2 = (TextView)findViewById(R.id.tv_detail2);
		detailView2.setText("");
		
		errorLayout = (EmptyLayout)findViewById(R.id.error_layout);
		errorLayout.setErrorType(4);
		listView = (ListView)findViewById(R.id.listView_account);
		
		// The header is added before setAdapter, which older ListView versions require for
		// addHeaderView. Because of the header, item click positions are one higher than indexes
		// into accountList.
		this.initListHeader();
		refreshableView = (RefreshableView)findViewById(R.id.refreshable_view);
		refreshableView.setOnRefreshListener(new RefreshListener(),0);
		
		AccountPresenter.getInstance().setToastView(this);
		
		// The adapter keeps a reference to this very list; setAccountList changes its contents in
		// place so the adapter sees the new items.
		accountList = new ArrayList<AccountInfo>();
		adapter = new AccountAdapter(this,accountList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AccountListItemClickListener(this));
		Logger.d(TAG, "onCreate+++");
	}

	// 列表表头：账号、评分、状态、备注
	private void initListHeader() {
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.account_list_item, null);
		TextView nameHeader = (TextView)header.findViewById(R.id.tv_account_name);
		nameHeader.setTextSize(15);
		nameHeader.setTextColor(Color.BLACK);
		nameHeader.setText("账号");
		TextView scoreHeader = (TextView)header.findViewById(R.id.tv_account_safes_score);
		scoreHeader.setTextSize(15);
		scoreHeader.setTextColor(Color.BLACK);
		scoreHeader.setText("评分");
		scoreHeader.setGravity(Gravity.CENTER_VERTICAL);
		header.findViewById(R.id.textView1).setVisibility(View.GONE);
		TextView statusHeader = (TextView)header.findViewById(R.id.tv_account_safe_status);
		statusHeader.setTextSize(15);
		statusHeader.setTextColor(Color.BLACK);
		statusHeader.setText("状态");
		TextView bynameHeader = (TextView)header.findViewById(R.id.tv_account_byname);
		bynameHeader.setTextSize(15);
		bynameHeader.setTextColor(Color.BLACK);
		bynameHeader.setText("备注");
		bynameHeader.setGravity(Gravity.CENTER);
		listView.setHeaderDividersEnabled(true);
		listView.addHeaderView(header, null, false);
	}
	
	/**
	 * 下拉刷新监听器
	 */
	public class RefreshListener implements RefreshableView.OnRefreshListener {
		@Override
		public void onRefresh() {
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Logger.d(TAG, "pullResfresh++++++++++");
			AccountPresenter.getInstance().loadBoundAccounts();
			refreshableView.finishRefreshing();
		}
	}
	
	private final String TAG = "AccountListActivity";
	
	public class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}
	}
	
	@Override
	protected void onResume() {
		Logger.d(TAG, "onResume+++");
		// onResume also follows onCreate, so this call covers the first load of the list.
		AccountPresenter.getInstance().loadBoundAccounts();
		super.onResume();
		
	}
	
	@SuppressLint("InlinedApi")
	private boolean initActionBar(){
		boolean mInited = false;
		actionBar8=getActionBar();
		if(actionBar8!=null){
			actionBar8.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar8.setDisplayShowTitleEnabled(false);  
			actionBar8.setDisplayShowHomeEnabled(false);  
			actionBar8.setDisplayShowCustomEnabled(true); 
			actionBar8.setCustomView(R.layout.actionbar_layout);
			titleView8=(TextView)actionBar8.getCustomView().findViewById(R.id.tile_tv);
			titleView8.setText("账号管理");
			leftButton=(ImageButton)actionBar8.getCustomView().findViewById(R.id.left_imbt);
			leftButton.setOnClickListener(new BackClickListener());
			rightButton=(ImageButton)actionBar8.getCustomView().findViewById(R.id.right_imbt);
			rightButton.setOnClickListener(new MorePopupClickListener());
			mInited = true;
		}
		return mInited;
		
	}
	
	/**
	 * Rounds to the nearest pixel. For 5 dp at density 2.0: 5*2+0.5 = 10.5, cast to 10; at density
	 * 1.5: 7.5+0.5 = 8.0, giving 8.
	 */
	public int dpToPx(Context context, float dp) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return (int) (dp * metrics.density + 0.5f);
	}
	
	public class MorePopupClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			launchLockCheck();
		}
	}
	
	/**
	 * Builds a new focusable PopupWindow on each click. With TOP|RIGHT gravity, x is 5 dp in from
	 * the right edge and y is the visible frame top plus the action bar height minus 25. For
	 * example, a frame top of 50 and a bar height of 96 give y = 121.
	 */
	void launchLockCheck() {
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int i = frame.top+getActionBar().getHeight()-25;
		int k = dpToPx(this, 5);
		View mainLayout = getWindow().getDecorView();
		View view = (View)getLayoutInflater().inflate(R.layout.account_list_popup_menu, null);
		final PopupWindow mPopupWindow;
		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
		
		Button button1;
		Button button2;
		Button button3;
		button1 = (Button)view.findViewById(R.id.button1);
		button2 = (Button)view.findViewById(R.id.button2);
		button3 = (Button)view.findViewById(R.id.button3);
		// The buttons are made non-clickable so taps fall through to the surrounding lyot layouts,
		// which hold the listeners.
		button1.setClickable(false);
		button2.setClickable(false);
		button3.setClickable(false);
		
		LinearLayout lyot1 = (LinearLayout)view.findViewById(R.id.lyot1);
		LinearLayout lyot2 = (LinearLayout)view.findViewById(R.id.lyot2);
		LinearLayout lyot3 = (LinearLayout)view.findViewById(R.id.lyot3);
		// 不可用时隐藏后两个选项
		if(AccountProxy.getInstance().isBindAvailable() == false) {
			lyot2.setVisibility(View.GONE);
			lyot3.setVisibility(View.GONE);
		}
		lyot1.setOnClickListener(new AccountBindClickListener(this, mPopupWindow));
		lyot2.setOnClickListener(new AccountPersonalBindClickListener(this, mPopupWindow));
		lyot3.setOnClickListener(new AccountRegisteClickListener(this, mPopupWindow));
		
		// A non-null background is set because on older platform versions PopupWindow needs one
		// for outside touches and back presses to dismiss it.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		mPopupWindow.showAtLocation(mainLayout,Gravity.TOP|Gravity.RIGHT,k,i);
	}
	
	public class AccountAdapter extends BaseAdapter{
		
		private List<AccountInfo> accounts;
		private LayoutInflater inflater;
		private Context context;
		
		public AccountAdapter(Context context, List<AccountInfo> accounts) {
			this.context=context;
			inflater=LayoutInflater.from(context);
			this.accounts=accounts;
		}

		@Override
		public int getCount() {
			// A null list counts as empty.
			return (accounts==null?0:accounts.size());
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Only new rows inflate the layout and cache their four TextViews in a ViewHolder tag;
			// recycled rows reuse the tag. sp20 is hidden only at inflation, since a recycled row
			// already has it hidden.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.account_list_item, null);
				viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_account_name);
				viewHolder.statusView = (TextView) convertView.findViewById(R.id.tv_account_safe_status);
				viewHolder.scoreView = (TextView) convertView.findViewById(R.id.tv_account_safes_score);
				viewHolder.bynameView = (TextView) convertView.findViewById(R.id.tv_account_byname);
				
				View sep20 = (View)convertView.findViewById(R.id.sp20);
				if(sep20 != null) {
					sep20.setVisibility(View.GONE);
				}
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			AccountInfo ai = accounts.get(position);
			viewHolder.nameView.setText(StringUtils2.formatAccountName(ai.getANAME()));
			viewHolder.statusView.setText(getSafeStatus(ai.getSCORE()));
			
			// Both branches set the same text; only the color differs, gfc1 for scores of 70 and
			// up and gfc2 below that.
			if(ai.getSCORE()>= 70) {
				viewHolder.scoreView.setText(String.valueOf(ai.getSCORE()));
				viewHolder.scoreView.setTextColor(context.getResources().getColor(R.color.gfc1));
			} else {
				viewHolder.scoreView.setText(String.valueOf(ai.getSCORE()));
				viewHolder.scoreView.setTextColor(context.getResources().getColor(R.color.gfc2));
			}
			// An empty string is set when no note exists, so a recycled row does not keep the
			// previous account's note.
			String name = AccountNoteStore.getInstance().getNote(ai.getAID());
			if(name != null) {
				viewHolder.bynameView.setText(name);
			} else {
				viewHolder.bynameView.setText("");
			}
			return convertView;
		}

	}
	
	/**
	 * The boundary is 70: a score of 70 gives the safe label and 69 the risk label, the same
	 * cutoff the detail screen uses.
	 */
	public static String getSafeStatus(int score) {
		String status;
		if(score >= 70) {
			status = "安全";
		} else {
			status = "有风险";
		}
		return status;
	}
	
	public final class ViewHolder{
		public TextView nameView;
		public TextView statusView;
		public TextView scoreView;
		public TextView bynameView;
	}
	
	/**
	 * list must be non-null on the in-place path, because addAll reads it. Only this branch keeps
	 * the adapter and accountList on the same object.
	 */
	public void setAccountList(List<AccountInfo> list) {
		if(accountList != null) {
			accountList.clear();
			accountList.addAll(list);
		} else {
			accountList = list;
		}
	}
	
	Handler handler ;
	private PopupWindow.OnDismissListener dismissListener;
	
	@Override
	public void postMessage(int what, Object obj) {
		// Sent with zero delay.
		sendDelayedMessage(what, obj, 0);
	}
	
	public void sendDelayedMessage(int what, Object obj ,long delayedTime) {
		Message msg=new Message();
		msg.what=what;
		msg.obj=obj;
		// delayedTime is in milliseconds from now.
		handler.sendMessageDelayed(msg, delayedTime);
	}
	
	@Override
	public void close() {
		finish();
	}
	@Override
	public Context provideContext() {
		return this;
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
	public void showError(String err){
		postMessage(103, err);
	}

	@Override
	public void showAccounts(List<AccountInfo> accounts) {
		// The list object itself travels as obj, and the handler reads it later.
		postMessage(1001, accounts);
	}

	@Override
	public void showAccount(String name) {
		// The name is posted with a one-second delay, unlike every other message in this class,
		// which goes out at once.
		sendDelayedMessage(1002, name, 1000);
	}
}
