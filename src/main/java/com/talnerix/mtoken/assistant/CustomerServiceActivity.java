/*
 * Customer-service screen that shows a grid of function tiles built from two parallel resource
 * arrays and opens a matching activity when a tile is chosen. onCreate reads the optional incoming
 * FunctionItem, calls the inherited loadDefaultAssistantInfo, then sets up the custom action bar
 * and binds views. Each onResume registers the screen as the worksheet listener, starts the
 * presenter and model loads, and rebuilds the title and tiles; onPause unregisters it. Tiles call
 * back execuOwner, and refresh callbacks arrive as handler messages.
 */
package com.talnerix.mtoken.assistant;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnerix.common.util.Logger;
import com.talnerix.model.AppManager;
import com.talnerix.model.service.ImageLoaderHelper;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.BaseFunc;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.mtoken.assistant.model.AssistantPresenter;
import com.talnerix.mtoken.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseChangeActivity implements View.OnClickListener, RefreshView, BaseFunc.OwnerExecuListenner {

    @Bind(R.id.grid_functions)
    GridView mGridFunctions;
    @Bind(R.id.tile_tv)
    TextView mCustomTitle;
    @Bind(R.id.left_imbt)
    ImageButton mCustomebackBtn;
    @Bind(R.id.right_imbt)
    ImageView mMenuBtn;
    @Bind(R.id.right_imbt_1)
    ImageButton mShareBtn;
    /**
     * Created on the first launchLockCheck and afterwards only cleared and refilled, so the
     * adapter, which keeps this same list, shows every rebuild once notifyDataSetChanged runs.
     */
    ArrayList<FunctionItem> functionItems;
    private String[] titles;
    private FunctoinAdapter adapter;

    /**
     * Set only when the launching intent carries a "FunctionItem" extra; otherwise it stays null
     * and the title keeps its fixed default.
     */
    private AssistantPresenter.FunctionItem function;
    /**
     * Copied onto the tile whose title matches the my_worksheet string; this class reads it but
     * never changes it from 0.
     */
    protected int badgeCount = 0;

    @Override
    protected void onCreate(Bundle savedInstantState) {
        super.onCreate(savedInstantState);
        setContentView(R.layout.customer_service_layout);
        initIntentData();
        // Comes after setContentView because the ButterKnife.bind inside it also looks up
        // grid_functions, which lives in the content layout.
        initActionBar();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("FunctionItem")) {
                function = intent.getParcelableExtra("FunctionItem");
            }
        }
        loadDefaultAssistantInfo();
        Logger.d(tag, "initIntentData FunctionItem:%s, g_said:%s, g_saname:%s g_pid:%s g_pname:%s"
                , function, assistantId, assistantName, productId, productName);
    }

    @SuppressLint("InlinedApi")
    private boolean initActionBar() {
        boolean needBack = false;

        actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            // The custom view is set before ButterKnife.bind so views inside it can be found by
            // that bind.
            actionBar.setCustomView(R.layout.actionbar_layout);
            needBack = true;
            ButterKnife.bind(this);
            mMenuBtn.setImageResource(R.drawable.menu_11);
            // INVISIBLE rather than GONE, so the button keeps its space in the bar while showing
            // nothing.
            mMenuBtn.setVisibility(View.INVISIBLE);

            mShareBtn.setImageResource(R.drawable.icon07);
            mShareBtn.setVisibility(View.INVISIBLE);
        }
        return needBack;
    }

    /**
     * Builds the title by plain concatenation with no separator: productName "P" and function name
     * "FAQ" give "PFAQ". A null function or an empty name keeps the default literal.
     */
    private void updateTitle() {
        String title = "客服";
        if (function != null && !TextUtils.isEmpty(function.name))
            title = productName + function.name;
        mCustomTitle.setText(title);
    }

    @Override
    protected void onResume() {
        // The refresh view is registered before the worksheet load starts, so a later refresh
        // callback reaches this screen.
        AssistantModel.getInstance().setWorksheetListener(this);
        super.onResume();
        AssistantPresenter.getInstance().loadHelperData();
        // Uses assistantId as it stands before the loadDefaultAssistantInfo call below, so on the
        // first resume these are the values loaded in initIntentData.
        AssistantModel.getInstance().loadWorksheets(assistantId.longValue(), assistantName, productId, 0);
        loadDefaultAssistantInfo();
        updateTitle();
        launchLockCheck();
    }

    @Override
    protected void onPause() {
        // Unregisters so the model holds no reference to this screen while it is not in front.
        AssistantModel.getInstance().setWorksheetListener(null);
        super.onPause();
    }

    @Override
    @OnClick({R.id.left_imbt, R.id.right_imbt, R.id.right_imbt_1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.right_imbt:
                Logger.d(tag, "right_imbt");
                break;
            default:
        }
    }

    @Override
    public Context provideContext() {
        return this;
    }


    protected void launchLockCheck() {
        if (functionItems == null) {
            functionItems = new ArrayList<FunctionItem>();
            adapter = new FunctoinAdapter(functionItems);
            mGridFunctions.setAdapter(adapter);

        } else {
            functionItems.clear();

        }

        // Kept in a field because execuOwner identifies tiles by matching names against titles[0]
        // to titles[2].
        titles = getResources().getStringArray(R.array.customer_service_titles);
        TypedArray array = getResources().obtainTypedArray(R.array.customer_service_icon);

        if (titles != null) {
            int helperCount = titles.length;
            Logger.d(tag, "addFunction helperArray count:" + helperCount);

            for (int i = 0; i < helperCount; i++) {
                FunctionItem functionItem = new FunctionItem();
                functionItem.iconUrl = "drawable://" + array.getResourceId(i, R.drawable.logo_talnerix_default);
                functionItem.name = titles[i];
                if (functionItem.name.equalsIgnoreCase(getString(R.string.my_worksheet))) {
                    functionItem.badgeCount = badgeCount;
                }
                functionItem.setOnOwnerExecuListenner(CustomerServiceActivity.this);
                functionItems.add(functionItem);
                Logger.d(tag, "addFunction functionItem:%s", functionItem);
            }
        }
        array.recycle();
        mGridFunctions.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        Logger.d(tag, "threadListUpdate");
        // Posts message 1001 instead of updating inline, leaving the work to
        // CustomerServiceHandler; nothing is posted when no account is selected.
        if (hasSelectedAccount()) {
            postMessage(1001, null);
        }
    }

    /**
     * Maps the tile by name: titles[0] opens CSMyWorksheetsActivity, titles[1] opens
     * PutWorksheetActivity, titles[2] opens WsFAQActivity, and anything else opens nothing. The
     * target is started from AppManager's current activity with the item's fid as request code, so
     * that activity receives any result. Returns true only when both a target and a current
     * activity were found.
     */
    @Override
    public boolean execuOwner(Context context, BaseFunc item) {
        boolean result = false;
        Class<?> clazz = null;
        String itemName = item.name;

        if (titles[0].contentEquals(itemName)) {
            clazz = CSMyWorksheetsActivity.class;
        } else if (titles[1].contentEquals(itemName)) {
            clazz = PutWorksheetActivity.class;
        } else if (titles[2].contentEquals(itemName)) {
            clazz = WsFAQActivity.class;
        }

        Activity curActivity = AppManager.getInstance().getCurActivity();
        if (curActivity != null) {
            if (clazz != null) {
                Intent intent = new Intent(curActivity, clazz);
                result = true;
                intent.putExtra("FunctionItem", item);
                intent.putExtra("said", assistantId);
                intent.putExtra("saname", assistantName);
                intent.putExtra("pid", productId);
                intent.putExtra("pname", productName);
                curActivity.startActivityForResult(intent, item.fid);
            } else {
                Logger.d(tag, "execuFunction other");
                result = false;
            }
        } else {
            Logger.e(tag, "execuFunction getCurrentActivity is null");
            result = false;
        }
        return result;
    }

    Handler handler = new CustomerServiceHandler(this);

    @Override
    public void postMessage(int what, Object data) {
        handler.obtainMessage(what, data).sendToTarget();
    }

    @Override
    public void close() {
        finish();
        // Pending messages are dropped after finishing, so a queued refresh does not run against a
        // closing screen.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The loading and error callbacks are left empty; this screen shows no loading or error state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String error) {
    }

    /**
     * A BaseFunc with a badge count. The count is written after the base fields and the Parcel
     * constructor reads them in that same order, so both sides must change together.
     */
    static class FunctionItem extends BaseFunc {
        public static final Parcelable.Creator<FunctionItem> CREATOR = new CustomerServiceItemCreator();
        int badgeCount;

        private FunctionItem() {
        }

        FunctionItem(Parcel in) {
            super(in);
            badgeCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(badgeCount);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    class FunctoinAdapter extends BaseAdapter {
        List<FunctionItem> items;
        final CustomerServiceActivity activity = CustomerServiceActivity.this;

        private FunctoinAdapter(List<FunctionItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return items == null ? 0 : items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses a recycled cell and its ViewHolder from the tag, and inflates and binds only new
         * cells. A fresh click listener carrying the position is set on each call, so a recycled
         * cell never keeps an old position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(provideContext()).inflate(R.layout.func_item_view_large, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            FunctionItem item = items.get(position);
            holder.name.setText(item.name);
            holder.setBadge(item.badgeCount);
            ImageLoaderHelper.display(item.iconUrl, holder.icon);
            convertView.setOnClickListener(new FunctionAdapterClickListener(this, position));
            Logger.d(tag, String.format("getView data.count:%d, position:%d, item:%s",
                    items.size(), position, item));
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.imageview)
            ImageView icon;

            @Bind(R.id.dottext)
            TextView dot;

            @Bind(R.id.textview)
            TextView name;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            // Shows the count on the badge, "9+" above nine, hidden when zero or less
            public void setBadge(int num) {
                String text = "";
                if (num > 0) {
                    if (num <= 9) {
                        text = String.valueOf(num);
                    } else {
                        text = "9+";
                    }
                }

                if (TextUtils.isEmpty(text)) {
                    dot.setVisibility(View.GONE);
                } else {
                    dot.setVisibility(View.VISIBLE);
                }
                // Text is set even when hidden, so a recycled cell that showed a count is cleared
                // to empty.
                dot.setText(text);
            }
        }

    }

}
