/*
 * Lets the user pay for another account. The account is typed twice, and a game, zone, pay method
 * and amount are picked from spinners and toggle buttons filled from PayServiceLocator data. The
 * activity registers itself with the locator as a LoadableView and exposes the chosen values
 * through its getters. Each LoadableView callback becomes a message for PayOtherHandler. Earlier
 * choices are read from PreferenceManager under OTHER_ACT, PRODUCT, ZONE and PAYTYPE.
 * SurePayClickListener validates the form before calling the locator's refreshOtherView, and
 * submitOrder shows the built order in a PayLogPopupWindow.
 */
package com.talnerix.mtoken.pay;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NumberParser;
import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.WebUserProtolActivity;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.mtoken.view.LoadableView;
import com.talnerix.mtoken.widget.MySpinner;
import com.talnerix.mtoken.widget.PayLogPopupWindow;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.List;

public class PayOtherActivity extends BaseActivity implements View.OnClickListener, LoadableView {

    ActionBar actionBar;
    TextView titleView;
    ImageButton leftButton;

    String logTag = "FragmentPay";

    Context context;

    //输入内容
    EditText accountInput;
    EditText accountConfirmInput;

    private String account;
    private String productName;
    private String productId;
    private String zoneName;
    private String zoneId;
    /**
     * Holds the selected method code. payTypeAlipay (1) and payTypeWechat (2) are the only values
     * SurePayClickListener accepts, and 0 is set when neither method is enabled.
     */
    int payType;
    int payTypeAlipay = 0x1;
    int payTypeWechat = 0x2;
    /**
     * Text form of the chosen amount, such as "50". It is null until an amount button is tapped
     * and is reset to null each time the buttons are built.
     */
    private String amount;
    private MySpinner gameSpinner;
    private MySpinner zoneSpinner;

    /**
     * Backing lists of the spinner adapters. They are created on the first init call, then cleared
     * and refilled in place so the adapters keep pointing at the same list.
     */
    private ArrayList<String> productNames;
    private ArrayList<String> zoneNames;

    ArrayAdapter<String> productAdapter;
    ArrayAdapter<String> zoneAdapter;

    private LinearLayout amountRow1;
    private LinearLayout amountRow2;

    private LinearLayout amountRow3;
    /**
     * amountButtons and amounts are parallel: the button at index i shows amounts[i], and onClick
     * relies on that pairing.
     */
    private List<ToggleButton> amountButtons;
    private ArrayList<Integer> amounts;

    private MySpinner payTypeSpinner;
    ArrayAdapter<String> payTypeAdapter;
    ArrayList<String> payTypeNames;

    Button surePayButton;
    Button protocolButton;
    CheckBox protocolCheckBox;

    PayLogPopupWindow orderDialog;
    /**
     * True between onResume and onPause; isLoading returns this flag.
     */
    boolean resumed = false;
    /**
     * Receives every Message built by postMessage.
     */
    Handler handler = new PayOtherHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        launchLockCheck();
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_pay_other);

        surePayButton = (Button) findViewById(R.id.btn_surepay);
        surePayButton.setOnClickListener(new SurePayClickListener());

        protocolButton = (Button) findViewById(R.id.btn_protocol);
        protocolButton.setOnClickListener(new ProtocolClickListener());

        protocolCheckBox = (CheckBox) findViewById(R.id.checkBox1);
        protocolCheckBox.setChecked(true);

        amountRow1 = (LinearLayout) findViewById(R.id.bt_layout_1);
        amountRow2 = (LinearLayout) findViewById(R.id.bt_layout_2);

        amountRow3 = (LinearLayout) findViewById(R.id.bt_layout_3);

        gameSpinner = (MySpinner) findViewById(R.id.spinner_game);
        zoneSpinner = (MySpinner) findViewById(R.id.spinner_gamearea);
        payTypeSpinner = (MySpinner) findViewById(R.id.spinner_paytype);

        accountInput = (EditText) findViewById(R.id.edt_account);
        accountConfirmInput = (EditText) findViewById(R.id.edt_account_conform);

        accountInput.setHint("请输入账号");
        accountConfirmInput.setHint("请确认账号");

        // Prefills both inputs with the account last saved by submitOrder, so a repeat order needs
        // no typing.
        account = PreferenceManager.getInstance().getString("OTHER_ACT");
        accountInput.setText(account);
        accountConfirmInput.setText(account);

        // Registered before the init calls below, which read products, zones, amounts and pay
        // methods from the same locator.
        PayServiceLocator.getInstance().setOtherView(this);

        // Order matters: initProductSpinner sets productId, which initZoneSpinner passes to
        // loadZones the first time it runs.
        initPayTypeSpinner();
        initProductSpinner();
        initAmountButtons();
        initZoneSpinner();
    }

    /**
     * Replaces the action bar content with a custom layout titled 代充值, whose left button finishes
     * the activity. Without an action bar it does nothing and returns false.
     */
    @SuppressLint("InlinedApi")
    private boolean launchLockCheck() {
        actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            //自定义View
            actionBar.setCustomView(R.layout.actionbar_accountlist);

            //获取自定义Action Bar的组件
            titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
            titleView.setText("代充值");

            //设置导航栏左按钮事件
            leftButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            leftButton.setOnClickListener(new BackClickListener());
            return true;
        }
        return false;
    }

    /**
     * The first call creates the adapter and selection listener; later calls clear and refill the
     * same list. productName is resolved from the saved PRODUCT id by a case-insensitive match,
     * and only while it is still null, so a name chosen earlier is kept. For example, saved id g01
     * against entries (g02, A) and (G01, B) gives productName B and the list [A, B].
     */
    private void initProductSpinner() {
        if (productNames == null) {
            productNames = new ArrayList<String>();
            productAdapter = new ArrayAdapter<String>(this, R.layout.text_spinner2, productNames);
            productAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            gameSpinner.setAdapter(productAdapter);
            gameSpinner.setVisibility(View.VISIBLE);
            gameSpinner.setPrompt("请选择游戏");

            gameSpinner.setOnItemSelectedListener(new ProductSelectedListener());
        } else {
            productNames.clear();
        }

        productId = PreferenceManager.getInstance().getString("PRODUCT");

        SecurityToken.XActionStPzArray pzArray = PayServiceLocator.getInstance().getPzArray();
        if (pzArray != null) {
            for (int i = 0; i < pzArray.getArrayCount(); i++) {
                SecurityToken.XActionStPzInfo pzinfo = pzArray.getArray(i);

                if (productName == null && productId.equalsIgnoreCase(pzinfo.getId())) {//"PRODUCT"为游戏的唯一ID，即productId
                    productName = pzinfo.getName();
                }
                productNames.add(pzinfo.getName());
            }
        }

        FragmentPay.selectSpinnerByPzItem(pzArray, gameSpinner, productId);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Requests zones for productId only on the first call; later calls rebuild the list from
     * getPzArrayExtra. Unlike products, the zone is matched by the name saved under ZONE, and
     * zoneId is filled only while it is still null. A saved zone that is missing from the current
     * list therefore leaves zoneId null.
     */
    final void initZoneSpinner() {
        if (zoneNames == null) {
            zoneNames = new ArrayList<String>();
            zoneAdapter = new ArrayAdapter<String>(this, R.layout.text_spinner2, zoneNames);
            zoneAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
            zoneSpinner.setAdapter(zoneAdapter);
            zoneSpinner.setVisibility(View.VISIBLE);
            zoneSpinner.setOnItemSelectedListener(new ZoneSelectedListener());
            zoneSpinner.setEmptyPrompt("请选择游戏");

            PayServiceLocator.getInstance().loadZones(productId);
        } else {
            zoneNames.clear();
        }
        zoneName = PreferenceManager.getInstance().getString("ZONE");
        zoneSpinner.setPrompt("请选择大区");
        SecurityToken.XActionStPzArray pzArray = PayServiceLocator.getInstance().getPzArrayExtra();
        if (pzArray != null) {
            for (int i = 0; i < pzArray.getArrayCount(); i++) {
                SecurityToken.XActionStPzInfo pzinfo = pzArray.getArray(i);

                if (zoneName != null && zoneId == null && zoneName.equalsIgnoreCase(pzinfo.getName())) {
                    zoneId = pzinfo.getId();
                }
                zoneNames.add(pzinfo.getName());
            }
        }

        FragmentPay.selectSpinnerByPzItem(pzArray, zoneSpinner, zoneName);
        zoneAdapter.notifyDataSetChanged();
    }

    /**
     * Rounds dp times screen density to the nearest pixel for non-negative input: 41 dp at density
     * 1.5 gives 61.5 + 0.5 = 62.0, so 62 px.
     */
    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * With no amounts from the locator, it returns before amountButtons is created. Otherwise
     * buttons are dealt round-robin into three rows by index modulo 3: amounts [10, 20, 30, 50]
     * put 10 and 50 in row 1, 20 in row 2 and 30 in row 3.
     */
    private void initAmountButtons() {
        amounts = PayServiceLocator.getInstance().getPayTypes();
        if (amounts == null) {
            return;
        }
        amount = null;
        amountButtons = new ArrayList<ToggleButton>();
        for (int i = 0; i < amounts.size(); i++) {
            // This local Integer shadows the amount field, which was just reset to null.
            Integer amount = amounts.get(i);

            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 10 px gap above and below each button is not scaled
            // by density, unlike the 40 dp height.
            layoutParams.setMargins(0,10,0,10);
            linearLayout.setLayoutParams(layoutParams);
            ToggleButton amountButton = new ToggleButton(this);
            amountButton.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(provideContext(), 40)));
            amountButton.setTextAppearance(this, R.style.st1);
            // Setting text, textOff and textOn to the same label, for example 50元, keeps the label
            // unchanged when the toggle is checked.
            amountButton.setText(String.format("%s元", amount));
            amountButton.setTextOff(String.format("%s元", amount));
            amountButton.setTextOn(String.format("%s元", amount));
            amountButton.setBackgroundResource(R.drawable.checkbutton_selector);
            // The activity's own onClick serves only these amount buttons; the other buttons have
            // their own listeners.
            amountButton.setOnClickListener(this);
            amountButtons.add(amountButton);

            linearLayout.addView(amountButton);
            //按序号依次轮流放入三个布局
            if (i % 3 == 0) {
                amountRow1.addView(linearLayout);
            } else if (i % 3 == 1) {
                amountRow2.addView(linearLayout);
            } else if (i % 3 == 2) {

                amountRow3.addView(linearLayout);
            }
        }
    }

    /**
     * Labels are added in a fixed order, Alipay then WeChat, one for each enabled method, while
     * payTypeArray maps the codes 1 and 2 to those labels. With only WeChat enabled, the list is
     * [微信] and the array holds {2: 微信}. payType is read from the saved PAYTYPE only when some
     * method is enabled.
     */
    private void initPayTypeSpinner() {
        if (payTypeNames == null) {
            payTypeNames = new ArrayList<String>();
            payTypeAdapter = new ArrayAdapter<String>(this,
                    R.layout.text_spinner2, payTypeNames);
            payTypeAdapter
                    .setDropDownViewResource(R.layout.spinner_drop_down_item);
            payTypeSpinner.setAdapter(payTypeAdapter);
            payTypeSpinner.setPrompt("请选择充值方式");
            payTypeSpinner.setOnItemSelectedListener(new PayTypeSpinnerListener(this));
        } else {
            payTypeNames.clear();
        }

        SparseArray<String> payTypeArray = new SparseArray<String>();
        if (PayServiceLocator.getInstance().isAliPayEnabled()) {
            payTypeNames.add("支付宝");
            payTypeArray.put(payTypeAlipay, "支付宝");
        }
        if (PayServiceLocator.getInstance().isWxPayEnabled()) {
            payTypeNames.add("微信");
            payTypeArray.put(payTypeWechat, "微信");
        }
        if (payTypeNames.size() > 0) {
            String typeStr = PreferenceManager.getInstance().getString(
                    "PAYTYPE");
            payType = NumberParser.parseInt(typeStr, 0);
        } else {
            payType = 0;
        }
        FragmentPay.selectPayTypeItem(payTypeNames, payTypeSpinner, payType, payTypeArray);
        payTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Saves the account for the next launch, then builds the order from the current fields. amount
     * must be a numeric string, since Integer.valueOf throws NumberFormatException on null or
     * non-digits. ptname and ptype are set only for codes 1 and 2.
     */
    final void submitOrder() {
        PreferenceManager.getInstance().putString("OTHER_ACT", account);
        SecurityToken.XActionStOrder.Builder builder = SecurityToken.XActionStOrder.newBuilder();
        builder.setSaname(account);
        builder.setPname(productName);
        builder.setPid(productId);
        builder.setZname(zoneName);
        builder.setZid(zoneId);
        builder.setSma(Integer.valueOf(amount));
        if (payType == payTypeAlipay) {
            builder.setPtname("支付宝");
            builder.setPtype(SecurityToken.XActionStOrder.StPayType.ZFB);
        } else if (payType == payTypeWechat) {
            builder.setPtname("微信");
            builder.setPtype(SecurityToken.XActionStOrder.StPayType.WX);
        }
        // pma and sgma are copied from the locator's current order result, which must be non-null
        // here or getPma throws.
        SecurityToken.XActionStOrderResult orderRslt = PayServiceLocator.getInstance().getOrderResult();
        builder.setPma(orderRslt.getPma());
        builder.setSgma(orderRslt.getSgma());
        SecurityToken.XActionStOrder order = builder.build();

        // Dismissing the old popup before the reference is replaced keeps only one order popup on
        // screen.
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
        orderDialog = new PayLogPopupWindow(this, dialogListener, order, true);
        orderDialog.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Initialised with the instance, so it already exists when submitOrder hands it to the popup.
     */
    private View.OnClickListener dialogListener = new PayOtherDetailClickListener(this);


    /**
     * Makes the amount toggles behave like radio buttons. The tapped one is checked and made
     * unclickable, so a second tap cannot uncheck it, and every other one is unchecked and made
     * clickable again. amount becomes the tapped value as text, so 50 becomes "50".
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < amountButtons.size(); i++) {
            if (amountButtons.get(i) == v) {
                amountButtons.get(i).setChecked(true);
                amountButtons.get(i).setClickable(false);
                amount = amounts.get(i).toString();
            } else {
                amountButtons.get(i).setChecked(false);
                amountButtons.get(i).setClickable(true);
            }

        }
    }

    @Override
    public Context provideContext() {
        return this;
    }

    /**
     * getAppId, getAppKey, getUid, getUserName, getAvatar, getLevel and getRegion return
     * account, product name, product id, zone name, zone id, pay type and amount, in that order.
     */
    @Override
    public String getAppId() {
        return account;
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
     * Checks run in a fixed order, and the first failure shows one dialog and stops. The account
     * must be present, valid and equal to its confirmation. Then product, zone, pay method and
     * amount are checked, then the ids, and last the protocol box. Only when every check passes is
     * refreshOtherView called.
     */
    public class SurePayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(accountInput.getText().toString())) {
                showConfirmDialog("提示信息", "请输入账号");
                return;
            }
            if (!StringUtils.isValidAccount(accountInput.getText().toString())) {
                showConfirmDialog("提示信息", "账号由5位以上小写英文字母或数字组成");
                return;
            }
            if (!accountInput.getText().toString().equals(accountConfirmInput.getText().toString())) {
                showConfirmDialog("提示信息", "账号信息不一致");
                return;
            }
            // The account field is taken from the input only after the three account checks pass.
            account = accountInput.getText().toString();
            Logger.d(logTag, "g_pname = " + productName);
            Logger.d(logTag, "g_pid = " + productId);
            Logger.d(logTag, "g_zname = " + zoneName);
            Logger.d(logTag, "g_zid = " + zoneId);
            Logger.d(logTag, "g_ptype = " + payType);
            Logger.d(logTag, "g_sma = " + amount);

            if (TextUtils.isEmpty(productName)) {
                showConfirmDialog("提示信息", "请选择游戏");
                return;
            }
            if (TextUtils.isEmpty(zoneName)) {
                showConfirmDialog("提示信息", "请选择大区");
                return;
            }
            if (payType != payTypeAlipay && payType != payTypeWechat) {
                showConfirmDialog("提示信息", "请选择充值方式");
                return;
            }
            if (TextUtils.isEmpty(amount)) {
                showConfirmDialog("提示信息", "请选择充值金额");
                return;
            }
            // Names can be set while ids are null: a saved zone name absent from the current zone
            // list leaves zoneId null, and this check catches that.
            if (productId == null || zoneId == null) {
                Logger.d(logTag, "充值信息不完整");
                showConfirmDialog("提示信息", "充值信息选择不正确，请检查");
                return;
            }
            //判断是否同意充值协议
            if (!protocolCheckBox.isChecked()) {
                Logger.d(logTag, "没有选择充值协议");
                showConfirmDialog("提示信息", "请阅读并同意充值协议");
                return;
            }
            PayServiceLocator.getInstance().refreshOtherView();
        }

    }

    public class ProtocolClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            Intent intent = new Intent(PayOtherActivity.this, WebUserProtolActivity.class);
            intent.putExtra("protol", "pay");
            startActivity(intent);
        }
    }


    /**
     * Matches the chosen name exactly against the product array. If several entries share that
     * name, the last match wins; with no match, productId keeps its old value. Moving to a
     * different id clears zoneName and zoneId, so a zone of the previous game is not carried over.
     * Zones are reloaded for productId on every selection.
     */
    public class ProductSelectedListener implements
            AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                   long arg3) {
            productName = productAdapter.getItem(arg2);
            SecurityToken.XActionStPzArray pzArray = PayServiceLocator.getInstance().getPzArray();
            if (pzArray != null) {
                for (int i = 0; i < pzArray.getArrayCount(); i++) {
                    SecurityToken.XActionStPzInfo pzinfo = pzArray.getArray(i);
                    if (pzinfo.getName().equals(productName)) {
                        if (!pzinfo.getId().equalsIgnoreCase(productId)) {
                            zoneName = null;
                            zoneId = null;
                        }
                        productId = pzinfo.getId();
                        PreferenceManager.getInstance().putString("PRODUCT", productId);
                    }
                }
            }
            Logger.d(logTag, "g_pname = " + productName);
            Logger.d(logTag, "g_pid = " + productId);
            PayServiceLocator.getInstance().loadZones(productId);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Looks up the chosen zone by exact name and saves the name, not the id, under ZONE, which is
     * how initZoneSpinner restores it. With no match, zoneName changes but zoneId keeps its
     * previous value.
     */
    public class ZoneSelectedListener implements
            AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                   long arg3) {
            zoneName = zoneAdapter.getItem(arg2);
            SecurityToken.XActionStPzArray pzArray = PayServiceLocator.getInstance().getPzArrayExtra();
            if (pzArray != null) {
                for (int i = 0; i < pzArray.getArrayCount(); i++) {
                    SecurityToken.XActionStPzInfo pzinfo = pzArray.getArray(i);
                    if (pzinfo.getName().equals(zoneName)) {
                        zoneId = pzinfo.getId();
                        PreferenceManager.getInstance().putString("ZONE", zoneName);
                    }
                }
            }
            Logger.d(logTag, "g_zname = " + zoneName);
            Logger.d(logTag, "g_zid = " + zoneId);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    /**
     * Reports whether the activity is between onResume and onPause, not whether a request is
     * running.
     */
    @Override
    public boolean isLoading() {
        return resumed;
    }
    
    /**
     * Each LoadableView callback below only wraps a code and an object in a Message for handler,
     * and PayOtherHandler does the handling. The codes are 101 for showLoading, 102 for
     * hideLoading, 103 for showError with its text, 1001 for clearCache and 1002 for reload.
     */
    @Override
	public void postMessage(int what, Object obj) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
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
	public void showError(String errorInfo) {
		postMessage(103, errorInfo);
	}

	@Override
	public void clearCache() {
		postMessage(1001, "");
	}

	@Override
	public void reload() {
		postMessage(1002, "");
	}
}
