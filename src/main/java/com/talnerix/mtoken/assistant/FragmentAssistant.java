/*
 * Assistant tab that shows a product and account selector and a grid of helper functions, built
 * from arrays held by AssistantPresenter and values saved in PreferenceManager. onResume registers
 * the fragment with the presenter, then loads products, loads accounts, rebuilds the grid and
 * schedules a delayed refresh, in that order. Tapping the selector bar opens a
 * ListSelectPopupWindow over two lists kept in selectItems, key 0 for products and key 1 for
 * accounts, with the chosen positions in selectedIndexes under the same keys. Presenter callbacks
 * are not handled inline but become handler messages for FragmentAssistantHandler.
 */
package com.talnerix.mtoken.assistant;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.service.ImageLoaderHelper;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.SelectItem;
import com.talnerix.mtoken.assistant.model.AssistantPresenter;
import com.talnerix.mtoken.assistant.view.ListSelectPopupWindow;
import com.talnerix.mtoken.assistant.view.MapPageProvider;
import com.talnerix.mtoken.base.BaseFragment;
import com.talnerix.mtoken.view.AccountInfoProvider;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentAssistant extends BaseFragment implements View.OnClickListener, AccountInfoProvider {
    String tag = getClass().getSimpleName();
    boolean resumed = false;
    Handler handler = new FragmentAssistantHandler(this);
    /**
     * Inflated once and kept, so later onCreateView calls return the same tree and its field
     * lookups stay valid.
     */
    private View rootView = null;
    private View buttonLayout;


    private GridView gridFunctions;
    ArrayList<AssistantPresenter.FunctionItem> functionItems;
    private FunctionAdapter adapter;

    ListSelectPopupWindow popupWindow;

    ArrayList<SelectItem> accountItems = new ArrayList<SelectItem>();
    /**
     * Popup data keyed 0 for products and 1 for accounts. The lists are stored by reference, so
     * refilling productItems or accountItems changes what the popup shows without rebuilding it.
     */
    HashMap<Integer, List<SelectItem>> selectItems = new HashMap<Integer, List<SelectItem>>();
    private ArrayList<SelectItem> productItems = new ArrayList<SelectItem>();
    private View.OnClickListener itemClickListener = new PopupClickListener(FragmentAssistant.this);
    /**
     * Selected position per list, under the same keys as selectItems; shared with the popup
     * adapter.
     */
    SparseIntArray selectedIndexes = new SparseIntArray();
    String accountName;
    Long accountId;
    String productName;
    String productId;
    TextView accountText;
    TextView productText;
    ImageView productIcon;
    MapPageProvider popupAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_assistant, null);

            buttonLayout = rootView.findViewById(R.id.bt_layout_1);
            gridFunctions = (GridView) rootView.findViewById(R.id.grid_functions);
            accountText = (TextView) rootView.findViewById(R.id.tv_account);
            productText = (TextView) rootView.findViewById(R.id.tv_product);
            productIcon = (ImageView) rootView.findViewById(R.id.right_1);

            buttonLayout.setOnClickListener(this);
        } else {
            // A reused root is detached from its previous parent first, because a view can be
            // attached to only one parent.
            removeFromParent(rootView);
        }

        // Asks the presenter to refresh only while the network is available; offline, the arrays
        // it already holds are used as they are.
        if (PreferenceManager.getInstance().isNetworkAvailable()) {
            AssistantPresenter.getInstance().refreshHelperItems();
            AssistantPresenter.getInstance().loadHelperData();
        }
        return rootView;
    }

    protected void refreshFunctions() {
        // Created with its adapter on the first call, then only cleared and refilled; the adapter
        // keeps this list, so notifyDataSetChanged shows each rebuild.
        if (functionItems == null) {
            functionItems = new ArrayList<AssistantPresenter.FunctionItem>();
            adapter = new FunctionAdapter(functionItems);
            gridFunctions.setAdapter(adapter);

        } else {
            functionItems.clear();
        }

        SecurityToken.XActionStHelperItemArray helperArray = AssistantPresenter.getInstance().helperItemArray;
        // With no helper array yet, the list stays cleared and the grid shows no cells.
        if (helperArray != null) {
            int helperCount = helperArray.getArrayCount();
            Logger.d(tag, "addFunction helperArray count:" + helperCount);

            for (int i = 0; i < helperCount; i++) {
                SecurityToken.StHelperItem helperItem = helperArray.getArray(i);

                // Each helper item becomes one tile carrying its id, icon, action URL, name,
                // second URL and keyword.
                AssistantPresenter.FunctionItem functionItem = new AssistantPresenter.FunctionItem(helperItem.getIid());
                functionItem.iconUrl = helperItem.getIcon();
                functionItem.actionUrl = helperItem.getUrl();
                functionItem.name = helperItem.getIname();

                functionItem.url2 = helperItem.getUrl2();
                functionItem.keyword = helperItem.getKeyword();

                functionItems.add(functionItem);

                Logger.d(tag, "addFunction functionItem:%s", functionItem);
            }
        }
        gridFunctions.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the saved account name at once, then rebuilds the account list from the presenter's
     * array. An account whose id equals the saved id supplies the displayed name and is recorded
     * as selected under key 1. If no name is left at the end, the text asks the user to choose
     * when accounts exist or to bind one when none do, and the selection under key 1 is removed.
     */
    final void loadAccounts() {
        if (accountItems == null) {
            accountItems = new ArrayList<SelectItem>();
        } else {
            accountItems.clear();
        }
        // Stored on every call, so the map always holds the current list object.
        this.selectItems.put(1, accountItems);
        accountName = PreferenceManager.getInstance().getString("Assistant_ACT");
        accountId = PreferenceManager.getInstance().getLong("Assistant_ACT_ID");
        accountText.setText(accountName);
        Logger.d(tag, "addAccount g_saname = %s, g_said = %s", accountName, accountId);

        SecurityToken.XActionStAccountArray accountArray = AssistantPresenter.getInstance().accountArray;
        if (accountArray != null) {
            int helperCount = accountArray.getArrayCount();

            for (int i = 0; i < helperCount; i++) {
                SecurityToken.XActionStAccount account = accountArray.getArray(i);
                SelectItem item = new SelectItem();
                item.name = account.getAname();
                item.id = String.valueOf(account.getAid());
                item.index = i;
                accountItems.add(item);

                if (accountId.longValue() == account.getAid()) {
                    accountName = account.getAname();
                    selectedIndexes.put(1, i);
                }
            }
        }

        if (!TextUtils.isEmpty(accountName)) {
            accountText.setText(accountName);
        } else {
            if (accountItems.size() > 0) {
                accountText.setText("请选择游戏与账号");
            } else {
                accountText.setText("请绑定账号");
            }
            selectedIndexes.delete(1);
        }
    }

    /**
     * Rebuilds the product list from the presenter's array and resolves the saved product. A
     * product whose id equals the saved id, ignoring case, sets the name, the icon to show and the
     * selected index under key 0; with several matches the last one wins. When neither a name nor
     * an id was saved, the first product is picked and written back to preferences, so later calls
     * find it as the saved one. Example: no saved values and products A and B give A at index 0.
     */
    final void loadProducts() {
        if (productItems == null) {
            productItems = new ArrayList<SelectItem>();
        } else {
            productItems.clear();
        }
        this.selectItems.put(0, productItems);
        productName = PreferenceManager.getInstance().getString("Assistant_PRODUCT");
        productId = PreferenceManager.getInstance().getString("Assistant_PRODUCT_ID");
        Logger.d(tag, "addPuduct g_pid = %s g_pname = %s ", productId, productName);

        SecurityToken.XActionStPzArray pzArray = AssistantPresenter.getInstance().pzArray;
        SelectItem defaultItem = null;
        if (pzArray != null) {
            int count = pzArray.getArrayCount();
            for (int i = 0; i < count; i++) {
                SecurityToken.XActionStPzInfo pzInfo = pzArray.getArray(i);
                // Only fills a missing name; the id match below may still override it.
                if (productName == null) {
                    if (productId.equalsIgnoreCase(pzInfo.getId())) {
                        productName = pzInfo.getName();
                    }
                }
                SelectItem item = new SelectItem();
                item.name = pzInfo.getName();
                item.icon = pzInfo.getIcon();
                item.id = pzInfo.getId();
                item.index = i;
                productItems.add(item);

                if (pzInfo.getId().equalsIgnoreCase(productId)) {
                    productName = pzInfo.getName();
                    defaultItem = item;
                    selectedIndexes.put(0, i);
                }
            }

            // Nothing saved yet: pick the first product and remember it
            if (productItems.size() > 0 && TextUtils.isEmpty(productName) && TextUtils.isEmpty(productId)) {
                defaultItem = productItems.get(0);
                productName = defaultItem.name;
                productId = defaultItem.id;
                PreferenceManager.getInstance().putString("Assistant_PRODUCT", productName);
                PreferenceManager.getInstance().putString("Assistant_PRODUCT_ID", productId);
                selectedIndexes.put(0, 0);
            }
        }

        // The icon changes only when a product was matched or defaulted; otherwise the previous
        // image stays.
        if (defaultItem != null) {
            ImageLoaderHelper.display(defaultItem.icon, productIcon);
        }
        Logger.d(tag, "addPuduct defaultItem:%s", defaultItem);
        productText.setText(productName);
    }

    /**
     * Does nothing without a product id; otherwise both branches post a FragmentAssistantRunnable
     * to run after 200 ms, passing isDelay on to it.
     */
    void scheduleRefresh(boolean isDelay) {
        Logger.d(tag, String.format("refreshFunction g_pid:%s,", productId));
        Logger.d(tag, String.format("refreshFunction g_saname:%s", accountName));
        Logger.d(tag, String.format("refreshFunction g_said:%d", accountId));
        if (!TextUtils.isEmpty(productId)) {
            if (isDelay) {
                long delay = 200;
                handler.postDelayed(new FragmentAssistantRunnable(this, isDelay), delay);
            } else {
                handler.postDelayed(new FragmentAssistantRunnable(this, isDelay), 200);
            }
        }
    }


    /**
     * Any open popup is dismissed first, so only one is shown. The popup needs both lists
     * non-empty; accounts are checked first, so with neither list filled the toast asks the user
     * to bind an account. The popup adapter is made once and reused, since it holds the
     * selectItems map and selectedIndexes, whose contents the load methods refresh. The window is
     * anchored to the bottom of the activity's R.id.main view, centred horizontally.
     */
    @Override
    public void onClick(View v) {
        if (popupWindow != null)
            popupWindow.dismiss();
        if (accountItems != null && accountItems.size() > 0) {
            if (productItems != null && productItems.size() > 0) {
                if (popupAdapter == null)
                    popupAdapter = new MapPageProvider(selectItems, selectedIndexes);
                popupWindow = new ListSelectPopupWindow(getActivity(), itemClickListener, popupAdapter);
                popupWindow.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ListSelectPopupWindow.getShowY(getActivity()));
            } else {
                ToastUtil.show(getActivity(), "没有获取到数据，请稍后重试");
            }
        } else {
            ToastUtil.show(getActivity(), "没有账号数据，请先绑定账号");
        }
    }

    @Override
    public Context provideContext() {
        return getActivity();
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public String getAccountId() {
        return accountId.toString();
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public void onResume() {
        // Registration comes first, so this fragment is already the provider and loading
        // controller when the loads below run.
        AssistantPresenter.getInstance().setAccountInfoProvider(this);
        AssistantPresenter.getInstance().setLoadingController(this);
        super.onResume();
        // Products load before the refresh is scheduled because scheduleRefresh skips its work
        // when productId, set here, is empty.
        loadProducts();
        loadAccounts();
        refreshFunctions();
        scheduleRefresh(true);
        // Marked active only after every step above has run.
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public boolean isActive() {
        return resumed;
    }

    /**
     * Queues a message on handler instead of acting at once; FragmentAssistantHandler decides what
     * each code does.
     */
    @Override
    public void postMessage(int what, Object object) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = object;
        handler.sendMessage(msg);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    /**
     * Showing loading, hiding it and errors map to codes 101, 102 and 103; the list-update, sync
     * and reload callbacks below use 1003, 1002 and 1004.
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
    public void showError(String text) {
        postMessage(103, text);
    }

    @Override
    public void onListUpdate() {
        postMessage(1003, "");
    }

    @Override
    public void onSync() {
        postMessage(1002, "");
    }

    @Override
    public void onReload() {
        postMessage(1004, "");
    }

    /**
     * Serves the fragment's functionItems by reference. getCount expects a non-null list, and
     * refreshFunctions creates the list before this adapter.
     */
    protected final class FunctionAdapter extends BaseAdapter {
        ArrayList<AssistantPresenter.FunctionItem> items;
        final FragmentAssistant fragment = FragmentAssistant.this;

        public FunctionAdapter(ArrayList<AssistantPresenter.FunctionItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled cell's holder from its tag and looks views up only for a newly
         * inflated cell. A new click listener with the current position is set on every call, so
         * recycled cells point at the right item.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FunctionViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(provideContext()).inflate(R.layout.func_item_view, null);
                holder = new FunctionViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.imageview);
                holder.title = (TextView) convertView.findViewById(R.id.textview);
                convertView.setTag(holder);
            } else {
                holder = (FunctionViewHolder) convertView.getTag();
            }

            AssistantPresenter.FunctionItem resource = items.get(position);
            holder.title.setText(resource.name);
            ImageLoaderHelper.display(resource.iconUrl, holder.icon);
            convertView.setOnClickListener(new FunctionClickListener(this, position));
            Logger.d(tag, String.format("getView data.count:%d, position:%d, item:%s", items.size(), position, resource));
            return convertView;
        }

        private class FunctionViewHolder {
            public ImageView icon;
            public TextView title;
        }
    }
}
