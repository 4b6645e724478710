/*
 * A payment screen where the user picks an account, game, zone, pay type and amount, and the
 * choices are checked before control passes to PayServiceLocator. onCreateView inflates the layout
 * once and registers the fragment as the locator's ActivityView; when the network is up, it asks
 * the locator to load data. onResume rebuilds every spinner and the amount buttons from the arrays
 * the locator holds. Choices live in fields, some saved in PreferenceManager so they can be
 * preselected later. The locator reads them back through the ActivityView getters and reports
 * progress through methods that post message codes to FragmentPayHandler.
 */
package com.talnerix.mtoken.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NumberParser;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.WebUserProtolActivity;
import com.talnerix.mtoken.base.BaseFragment;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.mtoken.view.ActivityView;
import com.talnerix.mtoken.widget.MySpinner;
import com.talnerix.mtoken.widget.PayLogPopupWindow;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.List;

public class FragmentPay extends BaseFragment implements View.OnClickListener,
		ActivityView {

	static String TAG = "FragmentPay";
	Button payForOtherButton;
	Button surePayButton;
	CheckBox protocolCheckBox;
	Button protocolButton;
	private MySpinner accountSpinner;
	private MySpinner gameSpinner;
	private MySpinner zoneSpinner;
	/**
	 * Chosen account name, seeded from the "ACT" preference in refreshAccounts and returned by
	 * getAppId.
	 */
	String accountName;
	private String productId;
	private String productName;
	private String zoneId;
	private String zoneName;
	/**
	 * 1 selects Alipay and 2 selects WeChat. Any other value, including the 0 default, fails the
	 * pay-type check in SurePayClickListener.
	 */
	int payType;
	/**
	 * Decimal string of the chosen amount, set only when an amount button is clicked and reset to
	 * null whenever the buttons are rebuilt.
	 */
	private String amount;
	private ArrayList<String> accountList;
	ArrayAdapter<String> accountAdapter;
	private ArrayList<String> productList;
	ArrayAdapter<String> productAdapter;
	private ArrayList<String> zoneList;
	ArrayAdapter<String> zoneAdapter;
	ArrayList<String> payTypeList;
	ArrayAdapter<String> payTypeAdapter;
	/**
	 * Parallel by index to amounts; onClick relies on this to map a clicked button to its value.
	 */
	private List<ToggleButton> toggleButtons;
	private ArrayList<Integer> amounts;
	private LinearLayout amountLayout1;
	private LinearLayout amountLayout2;
	private LinearLayout amountLayout3;
	private MySpinner payTypeSpinner;
	/**
	 * Kept across onCreateView calls so the inflated views and their listeners are built only
	 * once.
	 */
	private View rootView = null;
	boolean resumed = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// On a repeat call the cached view is detached from its old parent, since a view can be
		// added to only one parent.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_pay, null);
			payForOtherButton = (Button) rootView
					.findViewById(R.id.btn_payforother);
			payForOtherButton.setOnClickListener(new PayForOtherClickListener());
			surePayButton = (Button) rootView.findViewById(R.id.btn_surepay);
			surePayButton.setOnClickListener(new SurePayClickListener());
			protocolButton = (Button) rootView.findViewById(R.id.btn_protocol);
			protocolButton.setOnClickListener(new ProtocolClickListener());
			protocolCheckBox = (CheckBox) rootView
					.findViewById(R.id.checkBox1);
			protocolCheckBox.setChecked(true);
			amountLayout1 = (LinearLayout) rootView
					.findViewById(R.id.bt_layout_1);
			amountLayout2 = (LinearLayout) rootView
					.findViewById(R.id.bt_layout_2);
			amountLayout3 = (LinearLayout) rootView
					.findViewById(R.id.bt_layout_3);
			accountSpinner = (MySpinner) rootView
					.findViewById(R.id.spinner_account);
			gameSpinner = (MySpinner) rootView
					.findViewById(R.id.spinner_game);
			zoneSpinner = (MySpinner) rootView
					.findViewById(R.id.spinner_gamearea);
			payTypeSpinner = (MySpinner) rootView
					.findViewById(R.id.spinner_paytype);
		} else {
			removeFromParent(rootView);
		}
		// Registration runs on every call, so the locator always holds this fragment as its view.
		PayServiceLocator.getInstance().setActivityView(this);
		if (PreferenceManager.getInstance().isNetworkAvailable()) {
			PayServiceLocator.getInstance().loadAccounts();
			PayServiceLocator.getInstance().loadPayDpList();
			PayServiceLocator.getInstance().reloadPayInfo();
		}
		return rootView;
	}

	final void refreshAccounts() {
		// The first call builds the adapter and listener. Later calls clear the same list in
		// place, so the existing adapter sees the new contents after notifyDataSetChanged.
		if (accountList == null) {
			// 渲染账号数据
			accountList = new ArrayList<String>();
			accountAdapter = new ArrayAdapter<String>(getActivity(),
					R.layout.text_spinner2, accountList);
			accountAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
			accountSpinner.setAdapter(accountAdapter);
			accountSpinner.setEmptyText("没有账号数据，请先绑定账号");
			accountSpinner.setHint("请选择账号");
			accountSpinner.setOnItemSelectedListener(new ActSelectedListener(
					this));
		} else {
			accountList.clear();
		}

		accountName = PreferenceManager.getInstance().getString("ACT");
		Logger.d(TAG, "addAccount g_saname = " + accountName);
		SecurityToken.XActionStAccountArray accounts = PayServiceLocator
				.getInstance().getAccountArray();
		if (accounts != null) {
			for (int i = 0; i < accounts.getArrayCount(); i++) {
				accountList.add(accounts.getArray(i).getAname());
			}
		}
		accountSpinner.setVisibility(View.VISIBLE);
		// Preselects the saved account if it is still in the list. Nothing is selected when the
		// preference is empty.
		selectSpinnerByName(accountList, accountSpinner, accountName);
		accountAdapter.notifyDataSetChanged();
	}

	final void refreshProducts() {
		if (productList == null) {
			// 渲染游戏数据
			productList = new ArrayList<String>();
			productAdapter = new ArrayAdapter<String>(getActivity(),
					R.layout.text_spinner2, productList);
			productAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
			gameSpinner.setAdapter(productAdapter);
			gameSpinner.setHint("请选择游戏");
			gameSpinner.setOnItemSelectedListener(new ProductItemSelectedListener());
		} else {
			productList.clear();
		}
		productId = PreferenceManager.getInstance().getString("PRODUCT");
		Logger.d(TAG, "addPuduct g_pid = " + productId);
		SecurityToken.XActionStPzArray pzInfos = PayServiceLocator
				.getInstance().getPzArray();
		if (pzInfos != null) {
			for (int i = 0; i < pzInfos.getArrayCount(); i++) {
				SecurityToken.XActionStPzInfo temp = pzInfos.getArray(i);
				// Only fills productName while it is still null, so a game the user already picked
				// is not overwritten by the stored id on later refreshes.
				if (productName == null
						&& productId.equalsIgnoreCase(temp.getId())) {
					productName = temp.getName();
				}
				productList.add(temp.getName());
			}
		}
		gameSpinner.setVisibility(View.VISIBLE);
		// productId is matched against each entry's id first, then its name.
		selectSpinnerByPzItem(pzInfos, gameSpinner, productId);
		productAdapter.notifyDataSetChanged();
	}

	final void refreshZones() {
		if (zoneList == null) {
			// 渲染区域数据
			zoneList = new ArrayList<String>();
			zoneAdapter = new ArrayAdapter<String>(getActivity(),
					R.layout.text_spinner2, zoneList);
			zoneAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
			zoneSpinner.setAdapter(zoneAdapter);
			zoneSpinner.setVisibility(View.VISIBLE);
			zoneSpinner.setOnItemSelectedListener(new ZoneItemSelectedListener());
			zoneSpinner.setEmptyText("请选择游戏");
			// 获取游戏服务器数据
			PayServiceLocator.getInstance().loadZones(productId);
		} else {
			zoneList.clear();
		}
		zoneName = PreferenceManager.getInstance().getString("ZONE");
		zoneSpinner.setHint("请选择大区");
		Logger.d(TAG, "addGameZone g_zname = " + zoneName);

		SecurityToken.XActionStPzArray zoneInfos = PayServiceLocator
				.getInstance().getPzArrayExtra();
		if (zoneInfos != null) {
			for (int i = 0; i < zoneInfos.getArrayCount(); i++) {
				SecurityToken.XActionStPzInfo temp = zoneInfos.getArray(i);
				// Derives zoneId from the saved zone name. If no entry has that name, zoneId stays
				// null and the submit check rejects the order.
				if (zoneName != null && zoneId == null
						&& zoneName.equalsIgnoreCase(temp.getName())) {
					zoneId = temp.getId();
				}
				zoneList.add(temp.getName());
			}
		}
		zoneSpinner.setVisibility(View.VISIBLE);
		selectSpinnerByPzItem(zoneInfos, zoneSpinner, zoneName);
		zoneAdapter.notifyDataSetChanged();
	}

	public int dpToPx(Context context, float dp) {
		float densityDpi = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 40dp at density 1.5 gives 60 + 0.5 = 60.5, truncated to 60;
		// at density 2.0 it gives 80.
		return (int) ((dp * densityDpi) + 0.5f);
	}

	final void refreshAmounts() {
		amounts = PayServiceLocator.getInstance().getPayTypes();
		// Each rebuild discards the old buttons and clears the chosen amount, so a stale choice
		// cannot survive a new amount list.
		if (amounts != null){
			amount = null;
			NumberParser.getInt(amount, 0);
			Logger.d(TAG, "addBtn g_sma = " + amount);
			amountLayout1.removeAllViews();
			amountLayout2.removeAllViews();
			amountLayout3.removeAllViews();
			toggleButtons = new ArrayList<ToggleButton>();
			
			for (int i = 0; i < amounts.size(); i++) {
				Integer amount = amounts.get(i);
				LinearLayout layout = new LinearLayout(getActivity());
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(0, 10, 0, 10);
				layout.setLayoutParams(lp);
				ToggleButton tb = new ToggleButton(getActivity());
				tb.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, dpToPx(provideContext(), 40)));
				tb.setTextAppearance(getActivity(), R.style.st1);
				tb.setText(String.format("%s元", amount));
				tb.setTextOn(String.format("%s元", amount));
				tb.setTextOff(String.format("%s元", amount));
				tb.setBackgroundResource(R.drawable.checkbutton_selector);
				tb.setOnClickListener(this);
				toggleButtons.add(tb);
				layout.addView(tb);
				// Buttons are dealt round-robin into three columns. With five amounts, indexes 0
				// and 3 go to the first layout, 1 and 4 to the second, and 2 to the third.
				if (i % 3 == 0) {
					amountLayout1.addView(layout);
				} else if (i % 3 == 1) {
					amountLayout2.addView(layout);
				} else if (i % 3 == 2) {
					amountLayout3.addView(layout);
				}
			}
		}
	}

	private void refreshPayTypes() {
		if (payTypeList == null) {
			// 渲染充值方式数据
			payTypeList = new ArrayList<String>();
			payTypeAdapter = new ArrayAdapter<String>(getActivity(),
					R.layout.text_spinner2, payTypeList);
			payTypeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
			payTypeSpinner.setAdapter(payTypeAdapter);
			payTypeSpinner.setHint("请选择充值方式");
			payTypeSpinner.setOnItemSelectedListener(new PayTypeSelectedListener(this));
		} else {
			payTypeList.clear();
		}
		// Maps the pay-type code to its label so the saved code can be matched against the labels
		// in the spinner.
		SparseArray<String> payTypeMap = new SparseArray<String>();
		if (PayServiceLocator.getInstance().isAliPayEnabled()) {
			payTypeList.add("支付宝");
			payTypeMap.put(1, "支付宝");
		}
		if (PayServiceLocator.getInstance().isWxPayEnabled()) {
			payTypeList.add("微信");
			payTypeMap.put(2, "微信");
		}
		// The saved "PAYTYPE" code is used only when at least one method is enabled. An unparsable
		// value falls back to 0.
		if (payTypeList.size() > 0) {
			payType = NumberParser.getInt(PreferenceManager.getInstance()
					.getString("PAYTYPE"), 0);
		} else {
			payType = 0;
		}

		// A code with no enabled label, such as 0, is logged and leaves the spinner unselected.
		selectPayTypeItem(payTypeList, payTypeSpinner, payType, payTypeMap);
		payTypeAdapter.notifyDataSetChanged();
	}

	public class SurePayClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Logger.d(TAG, "g_saname = " + accountName);
			Logger.d(TAG, "g_pname = " + productName);
			Logger.d(TAG, "g_pid = " + productId);
			Logger.d(TAG, "g_zname = " + zoneName);
			Logger.d(TAG, "g_zid = " + zoneId);
			Logger.d(TAG, "g_ptype = " + payType);
			Logger.d(TAG, "g_sma = " + amount);
			// Checks run in display order, and the first missing choice shows its own prompt and
			// stops.
			if (TextUtils.isEmpty(accountName)) {
				showConfirmDialog("提示信息", "请选择账号");
				return;
			}
			if (TextUtils.isEmpty(productName)) {
				showConfirmDialog("提示信息", "请选择游戏");
				return;
			}
			if (TextUtils.isEmpty(zoneName)) {
				showConfirmDialog("提示信息", "请选择大区");
				return;
			}
			if (payType != 1 && payType != 2) {
				showConfirmDialog("提示信息", "请选择充值方式");
				return;
			}
			if (TextUtils.isEmpty(amount)) {
				showConfirmDialog("提示信息", "请选择充值金额");
				return;
			}
			// Names can be set while ids are still null, for example a saved zone name with no
			// matching entry. So ids are checked separately before anything proceeds.
			if (productId == null || zoneId == null) {
				Logger.d(TAG, "充值信息不完整");
				showConfirmDialog("提示信息", "充值信息选择不正确，请检查");
				return;
			}
			if (!protocolCheckBox.isChecked()) {
				Logger.d(TAG, "没有选择充值协议");
				showConfirmDialog("提示信息", "请阅读并同意充值协议");
			} else {
				// On success this only asks the locator to refresh the view; submitOrder is not
				// called from here.
				PayServiceLocator.getInstance().refreshActivityView();
			}
		}

	}

	public class PayForOtherClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getActivity(), PayOtherActivity.class);
			startActivity(intent);
		}
	}

	public class ProtocolClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getActivity(),
					WebUserProtolActivity.class);
			intent.putExtra("protol", "pay");
			startActivity(intent);
		}
	}

	public class ProductItemSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// Maps the chosen name back to its entry. If the id differs from the current
			// productId, the game changed, so the zone choice is cleared before productId is
			// updated and saved.
			productName = productAdapter.getItem(position);
			SecurityToken.XActionStPzArray pzInfos = PayServiceLocator
					.getInstance().getPzArray();
			if (pzInfos != null) {
				for (int i = 0; i < pzInfos.getArrayCount(); i++) {
					if (pzInfos.getArray(i).getName().equals(productName)) {
						// 切换了游戏时清空已选大区
						if (!pzInfos.getArray(i).getId()
								.equalsIgnoreCase(productId)) {
							zoneName = null;
							zoneId = null;
						}
						productId = pzInfos.getArray(i).getId();
						PreferenceManager.getInstance().putString(
								"PRODUCT", productId);
					}
				}
			}
			Logger.d(TAG, "onItemSelected g_pname = " + productName);
			Logger.d(TAG, "onItemSelected g_pid = " + productId);

			// Zones are reloaded on every selection, including re-selecting the same game.
			showWaitDialog();
			PayServiceLocator.getInstance().loadZones(productId);

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	public class ZoneItemSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// Saves the zone name, not its id, under "ZONE"; refreshZones later recovers the id by
			// matching that name.
			zoneName = zoneAdapter.getItem(position);
			SecurityToken.XActionStPzArray pzInfos = PayServiceLocator
					.getInstance().getPzArrayExtra();
			if (pzInfos != null) {
				for (int i = 0; i < pzInfos.getArrayCount(); i++) {
					if (pzInfos.getArray(i).getName().equals(zoneName)) {
						zoneId = pzInfos.getArray(i).getId();
						PreferenceManager.getInstance().putString(
								"ZONE", zoneName);
					}
				}
			}
			Logger.d(TAG, "onItemSelected g_zname = " + zoneName);
			Logger.d(TAG, "onItemSelected g_zid = " + zoneId);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	/**
	 * Expects the submit checks to have passed. Integer.valueOf needs amount to be set, and it is
	 * always the decimal text of an entry in amounts. pma and sgma come from the locator's order
	 * result, so one must exist before this runs.
	 */
	final void submitOrder() {
		// 初始化订单信息
		SecurityToken.XActionStOrder.Builder order = SecurityToken.XActionStOrder.newBuilder();
		order.setSaname(accountName);
		order.setPname(productName);
		order.setPid(productId);
		order.setZname(zoneName);
		order.setZid(zoneId);
		order.setSma(Integer.valueOf(amount));
		if (payType == 1) {
			order.setPtname("支付宝");
			order.setPtype(SecurityToken.XActionStOrder.StPayType.ZFB);
		} else if (payType == 2) {
			order.setPtname("微信");
			order.setPtype(SecurityToken.XActionStOrder.StPayType.WX);
		}

		SecurityToken.XActionStOrderResult result = PayServiceLocator.getInstance().getOrderResult();
		order.setPma(result.getPma());
		order.setSgma(result.getSgma());
		SecurityToken.XActionStOrder orderTemp = order.build();

		// Dismisses any earlier popup so only one order popup is shown at a time.
		if (this.orderDialog != null)
			this.orderDialog.dismiss();
		this.orderDialog = new PayLogPopupWindow(getActivity(),
				orderCallback, orderTemp, true);
		this.orderDialog.showAtLocation((View) getActivity().findViewById(R.id.main),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	PayLogPopupWindow orderDialog;
	private View.OnClickListener orderCallback = new PayAgainClickListener(this);

	@Override
	public void onClick(View v) {
		// Makes the amount buttons act like radio buttons. The clicked one is checked and made
		// unclickable so it cannot toggle itself off; all others are unchecked and re-enabled.
		// amount is taken from the same index.
		for (int i = 0; i < toggleButtons.size(); i++) {
			if (toggleButtons.get(i) != v) {
				toggleButtons.get(i).setChecked(false);
				toggleButtons.get(i).setClickable(true);
			} else {
				toggleButtons.get(i).setChecked(true);
				toggleButtons.get(i).setClickable(false);
				amount = amounts.get(i).toString();
			}
		}
	}

	@Override
	public Context provideContext() {
		return getActivity();
	}

	/**
	 * The ActivityView getters from here to getRegion hand the current selection fields to the
	 * locator: account, game name and id, zone name and id, pay type and amount.
	 */
	@Override
	public String getAppId() {
		return accountName;
	}

	@Override
	public String getAppKey() {
		return productName;
	}

	@Override
	public String getUid() {
		return productId;
	}

	@Override
	public String getUserName() {
		return zoneName;
	}

	@Override
	public String getAvatar() {
		return zoneId;
	}

	@Override
	public int getLevel() {
		return payType;
	}

	@Override
	public String getRegion() {
		return amount;
	}

	/**
	 * refreshProducts runs before refreshZones because refreshZones' first build loads zones for
	 * the productId that refreshProducts has just read.
	 */
	@Override
	public void onResume() {
		super.onResume();
		refreshPayTypes();
		refreshProducts();
		refreshAmounts();
		refreshZones();
		refreshAccounts();
		resumed = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	public boolean isLoading() {
		return resumed;
	}

	Handler handler = new FragmentPayHandler(this);

	@Override
	public void postMessage(int what, Object obj) {
		// View callbacks are passed as messages to handler instead of acting on the views
		// directly; FragmentPayHandler interprets the codes.
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	@Override
	public void close() {
		// Finishes the whole host activity, not just this fragment.
		getActivity().finish();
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
	public void showError(String msg) {
		postMessage(103, msg);
	}

	@Override
	public void showBack() {
		postMessage(1003, "");
	}

	@Override
	public void refresh() {
		postMessage(1002, "");
	}

	@Override
	public void showEmpty() {
		postMessage(1001, "");
	}

	@Override
	public void clearCache() {
		postMessage(1004, "");
	}

	@Override
	public void reload() {
		postMessage(1005, "");
	}

	@Override
	public Activity getActivity2() {
		return getActivity();
	}

	public static void selectSpinnerByName(ArrayList<String> values,
			MySpinner spinner, String defaultValue) {
		// An empty default leaves the spinner unchanged. The scan runs from the end, so with
		// duplicate names the last occurrence is selected.
		if (TextUtils.isEmpty(defaultValue)) {
			return;
		}
		for (int i = values.size() - 1; i >= 0; i--) {
			if (defaultValue.equals(values.get(i))) {
				spinner.selectItem(i, false);
				break;
			}
		}
	}

	public static void selectPayTypeItem(ArrayList<String> values,
			MySpinner spinner, int defaultValue, SparseArray<String> payMap) {
		// Negative codes are ignored. Codes missing from payMap are logged and leave the spinner
		// unchanged.
		if (defaultValue < 0) {
			return;
		}
		String defaultStr = payMap.get(defaultValue);
		if (TextUtils.isEmpty(defaultStr)) {
			Logger.e(TAG, "未知typeID!");
			return;
		}
		for (int i = values.size() - 1; i >= 0; i--) {
			if (defaultStr.equals(values.get(i))) {
				spinner.selectItem(i, false);
				break;
			}
		}
	}

	public static void selectSpinnerByObject(ArrayList<Object> values,
			MySpinner spinner, String defaultValue) {
		if (TextUtils.isEmpty(defaultValue)) {
			return;
		}
		for (int i = values.size() - 1; i >= 0; i--) {
			Object value = values.get(i);
			// Matches by each value's toString, so the elements must render the same text the
			// spinner shows.
			if (defaultValue.equals(value.toString())) {
				spinner.selectItem(i, false);
				break;
			}
		}
	}

	public static void selectSpinnerByPzItem(
			SecurityToken.XActionStPzArray values, MySpinner spinner,
			String defaultValue) {
		// Each entry is tested by id and then by name, which lets refreshProducts pass an id and
		// refreshZones pass a name. Entries matching neither are only logged.
		if (values == null || TextUtils.isEmpty(defaultValue)) {
			return;
		}
		for (int i = values.getArrayCount() - 1; i >= 0; i--) {
			if (defaultValue.equals(values.getArray(i).getId())) {
				spinner.selectItem(i, false);
				break;
			} else if (defaultValue.equals(values.getArray(i).getName())) {
				spinner.selectItem(i, false);
				break;
			} else {
				Logger.d(TAG, "setDefaultSpinnerByItem:"
						+ values.getArray(i).getId() + "--------"
						+ values.getArray(i).getName());
			}
		}
	}
}
