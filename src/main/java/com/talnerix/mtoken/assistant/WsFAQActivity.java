/*
 * Lists FAQ topics for a product and opens a detail screen for the one tapped. Topic names come
 * from AssistantModel's FAQ keys and are shown one per row; each becomes a BaseFunc whose fid is
 * its index. While resumed, the activity is AssistantModel's FAQ listener: onResume registers it
 * and requests the product's FAQ, showFaqs posts the answer as message 1001 to handler, and
 * onPause removes it. The menu button opens the same account selection popup as
 * PutWorksheetActivity.
 */
package com.talnerix.mtoken.assistant;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.BaseFunc;
import com.talnerix.mtoken.assistant.bean.FAQInfo;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.mtoken.assistant.view.ListSelectPopupWindow;
import com.talnerix.mtoken.assistant.view.MapPageProvider;
import com.talnerix.mtoken.view.BaseView;
import com.talnerix.mtoken.view.FaqView;
import com.talnerix.mtoken.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WsFAQActivity extends BaseChangeActivity implements AdapterView.OnItemClickListener, BaseView, FaqView {
    private ArrayAdapter<BaseFunc> adapter;
    /**
     * Created along with the activity, so on the main thread; messages posted from showFaqs are
     * handled on that thread's looper.
     */
    Handler handler = new FAQHandler(this);
    private CustomerServiceActivity.FunctionItem functionItem;
    @Bind(R.id.left_imbt)
    ImageButton mCustomebackBtn;
    @Bind(R.id.tile_tv)
    TextView mCustomTitle;
    @Bind(R.id.right_imbt)
    ImageView mMenuBtn;
    @Bind(R.id.right_imbt_1)
    ImageButton mShareBtn;
    @Bind(R.id.listView_1)
    ListView mFAQListView;
    private ArrayList<BaseFunc> faqItems;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate order: bind in initActionBar needs this content view, and loadFaqList then uses
        // the bound list and error layout.
        setContentView(R.layout.worksheet_suggestion_layout);
        initIntentData();
        initActionBar();
        loadFaqList();
        // Runs after loadFaqList, so state 4 is what the error layout holds when onCreate ends,
        // whatever loadFaqList chose.
        initErrorLayout();
    }

    private void initErrorLayout() {
        mErrorLayout.setErrorType(4);
    }
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("FunctionItem")) {
                functionItem = intent.getParcelableExtra("FunctionItem");
            }
        }
        loadAssistantInfoFromIntent();
        Logger.debug(tag, "initIntentData FunctionItem:%s, g_said:%s, g_saname:%s g_pid:%s g_pname:%s",
                functionItem, assistantId, assistantName, productId, productName);
    }

    @SuppressLint("InlinedApi")
    private boolean initActionBar() {
        boolean result = false;
        actionBar = getActionBar();
        if (actionBar != null) {
            int options = ActionBar.DISPLAY_SHOW_CUSTOM;
            actionBar.setDisplayOptions(options);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_layout);
            ButterKnife.bind(this);
            String title = null;
            // The title is the passed item's name, or a fixed text when there is none.
            if (null != functionItem && !TextUtils.isEmpty(functionItem.name)) {
                title = functionItem.name;
            } else {
                title = "FQA";
            }
            mCustomTitle.setText(title);
            mMenuBtn.setImageResource(R.drawable.menu_11);
            mMenuBtn.setVisibility(View.INVISIBLE);
            mShareBtn.setImageResource(R.drawable.icon07);
            mShareBtn.setVisibility(View.INVISIBLE);
            result = true;
        }
        return result;
    }

    final void loadFaqList() {
        if (adapter == null) {
            faqItems = new ArrayList<>();
            // ArrayAdapter shows each item's toString in the row's textView2, so what a row
            // displays depends on BaseFunc.toString.
            adapter = new ArrayAdapter<BaseFunc>(this,
                    R.layout.list_item_title_icon1, R.id.textView2, faqItems);
            mFAQListView.setAdapter(adapter);
            mFAQListView.setOnItemClickListener(this);
        } else {
            // Later calls refill the list the adapter already holds instead of making a new
            // adapter.
            faqItems.clear();
        }
        List<String> faqKeys = AssistantModel.getInstance().getFaqKeys();
        // Example: keys ["a", "b"] give items with fid 0 and 1, named "a" and "b".
        for (int i = 0; i < faqKeys.size(); i++) {
            BaseFunc item = new BaseFunc();
            item.fid = i;
            item.name = faqKeys.get(i);
            faqItems.add(item);
        }
        // An empty list puts the error layout in state 3, and a non-empty one in state 4.
        if (adapter.getCount() < 1) {
            mErrorLayout.setErrorType(3);
        } else {
            mErrorLayout.setErrorType(4);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.left_imbt, R.id.right_imbt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.right_imbt:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (null != accounts && accounts.size() > 0 && products != null && products.size() > 0) {
                    if (accountAdapter == null) {
                        accountAdapter = new MapPageProvider(selectionMap, selectedIndexes);
                    }
                    if (popupWindow == null) {
                        popupWindow = new ListSelectPopupWindow(this, clickListener, accountAdapter);
                    }
                    popupWindow
                            .showAtLocation(mFAQListView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                                    ListSelectPopupWindow.getShowY(this));
                } else {
                    ToastUtil.show(getApplicationContext(), "没有获取到账号信息，请稍后重试");
                }

                Logger.debug(tag, "right_imbt");
                break;
        }
    }

    @Override
    protected void onResume() {
        // The listener is registered before the load request is made, so a reply to that request
        // finds it in place.
        AssistantModel.getInstance().setFaqListener(this);
        super.onResume();
        AssistantModel.getInstance().loadFaq(productId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so AssistantModel stops calling this activity while it is not in
        // front.
        AssistantModel.getInstance().setFaqListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.debug(this.tag, "onItemClick position：%s, Item",
                position, this.faqItems.get(position));
        Intent intent = new Intent(this, WsFAQDetaileActivity.class);
        // The tapped BaseFunc itself goes as the FunctionItem extra; its fid is the row index
        // assigned in loadFaqList.
        intent.putExtra("FunctionItem", this.faqItems.get(position));
        startActivity(intent);
    }

    @Override
    protected void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);
        // Unlike onResume, refresh skips the request when productId is empty.
        if (!TextUtils.isEmpty(productId)) {
            AssistantModel.getInstance().loadFaq(productId);
        }
    }

    @Override
    public void showFaqs(Map<String, List<FAQInfo>> faqInfos) {
        // Answers arriving while the activity is not resumed are dropped; the next onResume
        // requests the data again.
        if (!this.isResumed()) {
            return;
        }
        postMessage(1001, faqInfos);
    }

    @Override
    public Context provideContext() {
        return null;
    }

    @Override
    public void postMessage(int msg, Object obj) {
        // obtainMessage puts msg in the message's what field and the data in obj, and sendToTarget
        // queues it for handler's thread.
        handler.obtainMessage(msg, obj).sendToTarget();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void close() {
        // Lets the FAQ view close this screen by finishing the activity.
        finish();

    }

    @Override
    public void showError(String msg) {
    }

}
