/*
 * Hosts a full-screen WebView for one assistant function and lets the user share the current page
 * or switch product and account. onCreate builds the layout in code, readIntent copies the launch
 * extras into fields, turns on JavaScript and schedules the page load through the handler, and
 * setupActionBar wires the back, menu and share buttons to onClick. The product and account lists
 * that BaseChangeActivity rebuilds on each resume feed the switch popup through selectionMap and
 * selectedIndexes, and the AccountInfoProvider getters read the popup's choices back. Loading,
 * error, reload and sync requests are posted as handler messages, which stop once finish drops the
 * handler.
 */
package com.talnerix.mtoken.assistant;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.support.PreferenceManager;
import com.talnerix.model.share.ShareAction;
import com.talnerix.model.share.ShareContent;
import com.talnerix.model.share.ShareManager;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.SelectItem;
import com.talnerix.mtoken.assistant.model.AssistantPresenter;
import com.talnerix.mtoken.assistant.view.ListSelectPopupWindow;
import com.talnerix.mtoken.assistant.view.MapPageProvider;
import com.talnerix.mtoken.view.AccountInfoProvider;
import com.talnerix.mtoken.view.BaseView;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;

public class AssistantWebActivity extends BaseChangeActivity implements View.OnClickListener, AccountInfoProvider {
    private LinearLayout rootLayout;
    private ImageButton leftButton;
    private TextView titleView;
    private ActionBar actionBar;
    WebView webView;
    ImageButton menuButton;
    ImageButton rightButton;
    /**
     * Created lazily on the first menu tap and reused after that; the four AccountInfoProvider
     * getters read their choices from it.
     */
    ListSelectPopupWindow popupWindow2;
    /**
     * Answered at most once in onActivityResult and then set back to null.
     */
    ValueCallback<Uri> filePathCallback;
    /**
     * Only an activity result carrying this code is passed to filePathCallback.
     */
    int requestCode = 0;
    AssistantWebActivity activity;

    /**
     * Set to null in finish, after which postMessage drops every message.
     */
    Handler handler = new WebActivityHandler(this);
    private String url = null;
    AssistantPresenter.FunctionItem functionItem = null;
    boolean resumed2;
    private View.OnClickListener popupItemListener = new AssistantWebClickListener(this);
    ResponseCallback<String> tokenCallback = new AssistantWebSwitchCallback(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new LinearLayout(this.getApplicationContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams rootLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootLp);

        webView = new WebView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(lp);

        rootLayout.addView(webView);
        setContentView(rootLayout);

        // readIntent configures webView, so it must run after the WebView is created above.
        readIntent();
        // setupActionBar calls refresh, which builds the title from functionItem and productName,
        // so the intent has to be read first.
        setupActionBar();
        activity = this;

        // Registers this activity on the presenter singleton so it can drive loading state and ask
        // for the current account and product.
        AssistantPresenter.getInstance().setLoadingController((BaseView) this);
        AssistantPresenter.getInstance().setAccountInfoProvider(this);
    }

    @Override
    protected void launchLockCheck() {
        // Unlike the base version, this reads the presenter's secondPzArray and never asks it to
        // refresh the product data.
        if (products == null) {
            products = new ArrayList<SelectItem>();
        } else {
            products.clear();
        }
        // Key 0 is the product page shown by MapPageProvider in the menu popup; key 1 holds the
        // accounts.
        selectionMap.put(0, products);
        Logger.d(tag, "addPuduct g_pid = %s g_pname = %s ", productId, productName);

        SecurityToken.XActionStPzArray pzArray = AssistantPresenter.getInstance().secondPzArray;
        SelectItem selectedPz = AssistantPresenter.getInstance().addPzItems(products, pzArray, productId);
        // Records where the product matching productId sits, so the popup opens on it.
        if (selectedPz != null && products.size() > 0) {
            productName = selectedPz.name;
            selectedIndexes.put(0, products.indexOf(selectedPz));
        }

        // Falls back to the first product only when neither a name nor an id is known; for
        // example, with products [X, Y] and no pid or pname, X is chosen at index 0.
        if (products.size() > 0 && TextUtils.isEmpty(productName) && TextUtils.isEmpty(productId)) {
            SelectItem pz = products.get(0);
            productName = pz.name;
            productId = pz.id;
            selectedIndexes.put(0, 0);
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("FunctionItem")) {
                functionItem = intent.getParcelableExtra("FunctionItem");
            }
            if (intent.hasExtra("said")) {
                assistantId = intent.getLongExtra("said", 0);
            }
            if (intent.hasExtra("saname")) {
                assistantName = intent.getStringExtra("saname");
            }
            if (intent.hasExtra("pid")) {
                productId = intent.getStringExtra("pid");
            }
            if (intent.hasExtra("pname")) {
                productName = intent.getStringExtra("pname");
            }
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url");
            }
        }

        Logger.d(tag, "[initWebData] FunctionItem:%s,url:%s", functionItem, url);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        webView.setWebChromeClient(new AssistantWebChromeClient(this));
        webView.setWebViewClient(new AssistantWebViewClient(this));

        // With no url extra nothing is loaded here.
        if (!TextUtils.isEmpty(url)) {
            String firstKey = AssistantPresenter.getInstance().firstMapKey();
            // When the presenter holds no earlier page, history and cache are cleared and message
            // 1001 with the url is sent at once.
            if (TextUtils.isEmpty(firstKey)) {
                Logger.d(tag, "initWebData start to load url:", url);
                webView.clearHistory();
                webView.clearCache(true);
                handler.obtainMessage(1001, url).sendToTarget();
            } else {
                // The key is built from the function's iid, the product id and the assistant id,
                // so a different function, product or account gives a different key.
                String firstKey2 = AssistantPresenter.buildMapKey(functionItem.iid, productId, assistantId.toString());
                // When the stored key belongs to another combination, its stored url is loaded
                // first on a cleared WebView.
                if (!firstKey.equalsIgnoreCase(firstKey2)) {
                    String url2 = AssistantPresenter.getInstance().getMapValue(firstKey);
                    Logger.d(tag, "initWebData start to clear Cache url2:%s", url2);
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.loadUrl(url2);
                }
                // Whether or not the keys matched, message 1001 with the new url is sent after
                // 2000 ms.
                Message msg = new Message();
                msg.what = 1001;
                msg.obj = url;
                handler.sendMessageDelayed(msg, 2000);
            }

        }
    }

    @SuppressLint("InlinedApi")
    private boolean setupActionBar() {
        actionBar = getActionBar();
        // Without an action bar it returns false, and no title or buttons are wired.
        if (actionBar == null)
            return false;
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_layout);
        titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
        refresh(false);

        //返回
        leftButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
        leftButton.setOnClickListener(this);
        //菜单
        menuButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.right_imbt);
        menuButton.setImageResource(R.drawable.menu_11);
        menuButton.setOnClickListener(this);
        // The menu and share buttons both start hidden.
        menuButton.setVisibility(View.INVISIBLE);
        //分享
        rightButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.right_imbt_1);
        rightButton.setImageResource(R.drawable.icon07);
        rightButton.setVisibility(View.INVISIBLE);
        rightButton.setOnClickListener(this);

        return true;
    }

    @Override
    protected void refresh(boolean clear) {
        super.refresh(clear);
        // Default title, used when there is no function item or it has no name.
        String tt = "首页";
        // 设置标题
        if (functionItem != null && !TextUtils.isEmpty(functionItem.name)) {
            // Joined with no separator, so product "A" and function "B" give the title "AB".
            tt = productName + functionItem.name;
        }
        titleView.setText(tt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == this.requestCode) {
            if (null == filePathCallback) {
                return;
            }
            // A cancelled pick or an empty result intent is reported as null.
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
            filePathCallback.onReceiveValue(result);
            // Cleared so the same callback is never answered twice.
            filePathCallback = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.right_imbt_1:
                shareContent();
                break;
            case R.id.right_imbt:
                // Dismisses any open popup before showing it again.
                if (popupWindow2 != null)
                    popupWindow2.dismiss();

                // The popup opens only when both the account and the product lists have entries;
                // otherwise a toast asks the user to try again later.
                if (accounts != null && accounts.size() > 0 && products != null && products.size() > 0) {
                    // 切换帐号和拼装
                    if (accountAdapter == null) {
                        accountAdapter = new MapPageProvider(selectionMap, selectedIndexes);
                    }
                    if (popupWindow2 == null) {
                        popupWindow2 = new ListSelectPopupWindow(this, popupItemListener, accountAdapter);
                    }
                    // Adapter and popup are built once over the shared selectionMap and
                    // selectedIndexes, so later refills of those lists show up without rebuilding
                    // them.
                    popupWindow2.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ListSelectPopupWindow.getShowY(this));
                } else {
                    ToastUtil.showToast(getApplicationContext(), "没有获取到账号信息，请稍后重试");
                }
                break;
            default:
                break;
        }
    }

    private void shareContent() {
        Logger.d(tag, "shareToShareSDK start to do ShareSDK");

        // SparseIntArray returns 0 for a missing key, so the first product is used when none was
        // chosen.
        int pageIdx = selectedIndexes.get(0);
        String imageUrl = null;
        // The icon is taken only when the index is within the product list; otherwise the share
        // carries no image.
        if (pageIdx >= 0 && products != null && products.size() > pageIdx) {
            SelectItem item = products.get(pageIdx);
            if (item != null && !TextUtils.isEmpty(item.icon)) {
                imageUrl = item.icon;
            }
        }

        ShareContent shareContent = new ShareContent.Builder()
                .setTitle(titleView.getText().toString())
                .setTitleUrl(webView.getUrl())
                .setText(webView.getTitle())
                .setImageUrl(imageUrl)
                .setUrl(webView.getUrl())
                .setSite(getString(R.string.app_name))
                .setSiteUrl(webView.getUrl()).
                        build();
        ShareAction shareAction = ShareManager.getInstance();
        shareAction.showShare(activity, shareContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The assistant and function are saved only when a function item exists and the network is
        // available; super.onResume has already rebuilt the account and product lists.
        if (functionItem != null && PreferenceManager.getInstance().isNetworkAvailable()) {
            AssistantPresenter.getInstance().saveAssistant(assistantId.toString(), functionItem.iid);
        }

        // resumed2 backs isActive(). It is true only between onResume and onPause.
        resumed2 = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed2 = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Removing pending messages cancels a delayed 1001 load, and nulling the handler makes
        // later postMessage calls do nothing.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // History is cleared and the WebView destroyed after the superclass teardown; the field is
        // then nulled.
        webView.clearHistory();
        webView.destroy();
        webView = null;
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public void postMessage(int code, Object obj) {
        Message msg = new Message();
        msg.what = code;
        msg.obj = obj;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Codes 101, 102 and 103 stand for show loading, hide loading and error. Like 1001 and 1002
     * (onReload, onSync), they go through the handler, not straight to views.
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

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onListUpdate() {

    }

    @Override
    public void onReload() {
        postMessage(1001, "");
    }

    @Override
    public void onSync() {
        postMessage(1002, "");
    }

    @Override
    public boolean isActive() {
        return resumed2;
    }

    @Override
    public String getAccountName() {
        String said = assistantName;

        // Index 1 is the account page; a selection made in the popup wins over the name read from
        // the intent.
        SelectItem selectedItem = popupWindow2.getSelectedItems().get(1);
        if (selectedItem != null) {
            said = selectedItem.name;
        }

        Logger.info(tag, "getSaname g_saname:%s", said);

        return said;
    }

    @Override
    public String getAccountId() {
        String said = assistantId.toString();

        // Same rule as getAccountName: the popup's account id wins over assistantId.
        SelectItem selectedItem = popupWindow2.getSelectedItems().get(1);
        if (selectedItem != null) {
            said = selectedItem.id;
        }

        Logger.info(tag, "getSaid g_said:%s", said);

        return said.toString();
    }

    @Override
    public String getProductName() {
        String pname = productName;

        // Index 0 is the product page; a selected product overrides productName.
        SelectItem selectedItem = popupWindow2.getSelectedItems().get(0);
        if (selectedItem != null) {
            pname = selectedItem.name;
        }

        Logger.info(tag, "getPname g_pname:%s", pname);

        return pname;
    }

    @Override
    public String getProductId() {
        String pid = productId;

        // The popup's product id wins over the productId field.
        SelectItem selectedItem = popupWindow2.getSelectedItems().get(0);
        if (selectedItem != null) {
            pid = selectedItem.id;
        }

        Logger.info(tag, "getPid g_pid:%s", pid);

        return pid;
    }
}
