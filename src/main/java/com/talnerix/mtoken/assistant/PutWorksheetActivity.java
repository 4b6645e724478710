/*
 * Shows a grid of worksheet types built from resource arrays and opens the matching worksheet form
 * when a type is chosen. onCreate reads the intent, binds views through the custom action bar,
 * sets the title and builds the grid. Each grid item gets this activity as its owner listener, and
 * execuOwner maps the item's name to a form activity and starts it for result. A form that returns
 * RESULT_OK makes this screen return RESULT_OK and close too. The menu button opens an account
 * selection popup built from inherited account and product data.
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
import android.text.TextUtils;
import android.view.Gravity;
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
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.AppManager;
import com.talnerix.model.service.ImageLoaderHelper;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.BaseFunc;
import com.talnerix.mtoken.assistant.bean.FunctionItem;
import com.talnerix.mtoken.assistant.view.ListSelectPopupWindow;
import com.talnerix.mtoken.assistant.view.MapPageProvider;

import java.util.ArrayList;
import java.util.List;

public class PutWorksheetActivity extends BaseChangeActivity implements View.OnClickListener, BaseFunc.OwnerExecuListenner {
    ArrayList<FunctionItem> functionItems;
    /**
     * Self reference, used as the context for toasts in execuOwner.
     */
    PutWorksheetActivity activity;
    Handler handler = new PutWorksheetHandler(this);
    @Bind(R.id.left_imbt)
    ImageButton mCustomebackBtn;
    @Bind(R.id.tile_tv)
    TextView mCustomTitle;
    @Bind(R.id.right_imbt)
    ImageView mMenuBtn;
    @Bind(R.id.right_imbt_1)
    ImageButton mShareBtn;
    @Bind(R.id.grid_functions)
    GridView mGridFunctions;
    /**
     * Item passed in by the launching screen; when it has a name, the title becomes productName
     * followed by that name.
     */
    private CustomerServiceActivity.FunctionItem functionItem;
    private FunctoinAdapter adapter;
    /**
     * Labels read in loadFunctions; index i here pairs with index i of the icon array.
     */
    private String[] worksheetTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.put_worksheet_layout);
        activity = this;
        initIntentData();
        initActionBar();
        refresh(false);
        loadAccounts();
        launchLockCheck();
        loadFunctions();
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
            // Binding here, after setCustomView, is what makes the action-bar views findable; with
            // no action bar, no field is bound.
            ButterKnife.bind(this);
            mMenuBtn.setImageResource(R.drawable.menu_11);
            mMenuBtn.setVisibility(View.INVISIBLE);
            mShareBtn.setImageResource(R.drawable.icon07);
            mShareBtn.setVisibility(View.INVISIBLE);
            result = true;
        }
        return result;
    }

    @Override
    protected void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);
        String title = null;
        // Example: productName "X" and item name "Y" give the title "XY", with no separator; a
        // missing or empty item name falls back to the fixed default title.
        if (null != functionItem && !TextUtils.isEmpty(functionItem.name)) {
            title = productName + functionItem.name;
        } else {
            title = "提交工单";
        }
        mCustomTitle.setText(title);
    }

    @Override
    @OnClick({R.id.right_imbt, R.id.left_imbt, R.id.right_imbt_1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.right_imbt:
                // A popup still showing is dismissed first, so the same window can be shown again
                // at the bottom.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The adapter and popup are created once, on the first tap with data, and reused
                // on later taps; without accounts and products only a toast appears.
                if (null != accounts && accounts.size() > 0 && products != null && products.size() > 0) {
                    if (accountAdapter == null) {
                        accountAdapter = new MapPageProvider(selectionMap, selectedIndexes);
                    }
                    if (popupWindow == null) {
                        popupWindow = new ListSelectPopupWindow(this, clickListener, accountAdapter);
                    }
                    popupWindow
                            .showAtLocation(mGridFunctions, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                                    ListSelectPopupWindow.getShowY(this));
                } else {
                    ToastUtil.show(getApplicationContext(), "没有获取到账号信息，请稍后重试");
                }

                Logger.debug(tag, "right_imbt");
                break;
        }
    }

    public Context getContext() {
        return this;
    }

    protected void loadFunctions() {

        // The first call creates the list and hands it to a new adapter on the grid; later calls
        // clear and refill that same list, so the adapter sees the new contents without being
        // replaced.
        if (functionItems == null) {
            functionItems = new ArrayList<FunctionItem>();
            adapter = new FunctoinAdapter(functionItems);
            mGridFunctions.setAdapter(adapter);
        } else {
            functionItems.clear();
        }

        worksheetTypes = getResources().getStringArray(
                R.array.customer_service_worksheet_type);
        // The TypedArray must be recycled once read, which happens after the loop.
        TypedArray iconArr = getResources().obtainTypedArray(
                R.array.customer_service_worksheet_icon);

        if (worksheetTypes != null) {
            int count = worksheetTypes.length;
            Logger.debug(tag, "addFunction helperArray count:" + count);
            Logger.debug(tag, "addFunction helperArray count:" + count);
            for (int i = 0; i < count; i++) {

                // the second worksheet type is not offered here
                if (i != 1) {
                    // Example: five types give tiles for indices 0, 2, 3 and 4, four tiles in all,
                    // each keeping the icon at its own index.
                    FunctionItem item = new FunctionItem();
                    item.iconUrl = "drawable://"
                            + iconArr.getResourceId(i, R.mipmap.ic_launcher);
                    item.name = worksheetTypes[i];
                    // Makes this activity the item's owner listener, whose callback is execuOwner.
                    item.setOnOwnerExecuListenner(this);
                    functionItems.add(item);

                    Logger.debug(tag, "addFunction functionItem:%s", item);
                }
            }
        }
        iconArr.recycle();
        mGridFunctions.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean execuOwner(Context context, BaseFunc func) {
        boolean result = true;
        Logger.debug(tag, "execuFunction %s:%s", this.getClass().getName(), this);

        Activity currentActivity = null;
        Class target = null;
        String funName = func.name;
        // The item's name is matched against the five worksheet type strings; a name matching none
        // leaves target null, and the method returns false.
        if (context.getString(R.string.worksheet_type1).contentEquals(funName)) {
            target = WsStolenHelpActivity.class;
        } else if (context.getString(R.string.worksheet_type2).contentEquals(funName)) {
            // The second type is allowed only when hasSelectedAccount reports true; otherwise a
            // toast explains and the method returns true without starting anything.
            boolean hasSealAccount = hasSelectedAccount();
            if (!hasSealAccount) {
                ToastUtil.show(activity, "当前账户没被封杀，不能提交被封申诉的工单");
                return result;
            }
            target = WsSealedHelpActivity.class;
        } else if (context.getString(R.string.worksheet_type3).contentEquals(funName)) {
            target = WsRoleRecoveryActivity.class;
        } else if (context.getString(R.string.worksheet_type4).contentEquals(funName)) {
            target = WsTradingThawActivity.class;
        } else if (context.getString(R.string.worksheet_type5).contentEquals(funName)) {
            target = WsSuggestionActivity.class;
        }
        // The activity from AppManager serves only as the intent's context; startActivityForResult
        // is called on this activity, so the result comes back to onActivityResult here.
        currentActivity = AppManager.getInstance().getCurActivity();

        if (target != null) {
            if (currentActivity != null) {
                Intent intent = new Intent(currentActivity, target);
                intent.putExtra("FunctionItem", func);
                intent.putExtra("said", assistantId);
                intent.putExtra("saname", assistantName);
                intent.putExtra("pid", productId);
                intent.putExtra("pname", productName);
                // Request code 1; onActivityResult does not check it.
                startActivityForResult(intent, 1);

                result = true;
            } else {
                Logger.error(tag, "execuFunction getCurrentActivity is null");
                result = false;
            }
        } else {
            Logger.debug(tag, "execuFunction other");
            result = false;
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(tag, "onActivityResult resultCode:%d", resultCode);
        // Any form that finishes with RESULT_OK closes this chooser as well and passes RESULT_OK
        // on to its own caller; other results go to the base class.
        if (resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Adapter over functionItems for the grid; it keeps a reference to that list, so changes made
     * in loadFunctions show after notifyDataSetChanged.
     */
    class FunctoinAdapter extends BaseAdapter {

        List<FunctionItem> items;
        final PutWorksheetActivity activity = PutWorksheetActivity.this;

        private FunctoinAdapter(List<FunctionItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items == null ? 0 : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Caches a tile's three child views, stored as the tile's tag, so a recycled tile does not
         * look them up again.
         */
        class ViewHolder {
            @Bind(R.id.imageview)
            ImageView icon;

            @Bind(R.id.dottext)
            TextView dot;

            @Bind(R.id.textview)
            TextView name;

            public ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new tile is inflated without a parent and gets a holder in its tag; a recycled
            // tile reuses the holder found there.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.func_item_view_large_gray, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            FunctionItem data = items.get(position);
            holder.name.setText(data.name);

            ImageLoaderHelper.display(data.iconUrl, holder.icon);

            // A new listener is set on every call, so a recycled tile reports its current
            // position, not the one it was first built for.
            convertView.setOnClickListener(new FunctionItemClickListener(this, position));
            Logger.debug(tag, String.format("getView data.count:%d, position:%d, item:%s", items.size(), position, data));
            return convertView;
        }
    }

}
