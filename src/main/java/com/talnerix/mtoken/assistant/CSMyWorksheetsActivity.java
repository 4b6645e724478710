/*
 * Shows the work orders held by AssistantModel as a list of type, status and date rows. onCreate
 * binds the views, registers the activity as the model's worksheet listener and starts a load.
 * addFunctions copies the model's orders into allItems, and filterItems copies them into
 * displayItems, the list the WorksheetAdapter renders. Callbacks such as refresh and hideLoading
 * post numbered messages to a handler built in the instance initializer. The listener is set in
 * onResume and cleared in onPause.
 */
package com.talnerix.mtoken.assistant;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.mtoken.base.BaseAPActivity;
import com.talnerix.mtoken.view.RefreshView;
import com.talnerix.mtoken.widget.DynamicListView;
import com.talnerix.mtoken.widget.EmptyLayout;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CSMyWorksheetsActivity extends BaseAPActivity implements View.OnClickListener, RefreshView,
        DynamicListView.OnRefreshMoreListener {
    @Bind(R.id.tile_tv)
    TextView mCustomTitle;
    @Bind(R.id.left_imbt)
    ImageButton mCustomebackBtn;
    @Bind(R.id.right_imbt)
    ImageView mMenuBtn;
    @Bind(R.id.right_imbt_1)
    ImageButton mShareBtn;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;
    @Bind(R.id.listView_worksheets)
    ListView listView;

    /**
     * Read from the launching Intent under the key "FunctionItem". It stays null when that extra
     * is absent and is only logged here.
     */
    private CustomerServiceActivity.FunctionItem functionItem;
    Context context2;
    /**
     * Row date output format. formatDate always parses with the same pattern, so this format only
     * controls how the parsed date is printed.
     */
    static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private WorksheetAdapter adapter;

    /**
     * allItems holds every converted work order. displayItems is the same list instance the
     * adapter holds, so it is cleared and refilled rather than replaced.
     */
    ArrayList<FunctionItem> allItems;
    ArrayList<FunctionItem> displayItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_worksheets_layout);
        context2 = this;
        initIntentData();
        // The @Bind fields, listView included, are set only when this binds, which happens only if
        // getActionBar returns non-null. The lines below rely on that.
        setupActionBar();//autowired by butterKnife
        initHeaderLabels();

        displayItems = new ArrayList<>();
        adapter = new WorksheetAdapter(displayItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new CSMyWorksheetsItemClickListener(this));
        // Fills the list from whatever work orders the model already holds, before the fresh load
        // below is started.
        addFunctions();

        AssistantModel.getInstance().setWorksheetListener(this);
        AssistantModel.getInstance().loadWorksheets(assistantId, assistantName, productId, 0);
    }

    /**
     * Labels the column headers on the screen layout: business type, status and time.
     */
    private void initHeaderLabels() {
        ((TextView)findViewById(R.id.textView1)).setText("业务类型");
        ((TextView)findViewById(R.id.textView2)).setText("状态");
        ((TextView)findViewById(R.id.textView3)).setText("时间");
    }

    private void initIntentData() {
        Intent viewIntent = getIntent();
        if (viewIntent != null) {
            if (viewIntent.hasExtra("FunctionItem")) {
                functionItem = viewIntent.getParcelableExtra("FunctionItem");
            }
        }

        // Runs before the load in onCreate, which passes assistantId, assistantName and productId.
        loadDefaultAssistantInfo();

        Logger.d(tag, "initIntentData FunctionItem:%s, g_said:%s, g_saname:%s g_pid:%s g_pname:%s", functionItem, assistantId, assistantName, productId, productName);
    }

    @SuppressLint("InlinedApi")
    private boolean setupActionBar() {
        boolean returnValue = false;
        actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_layout);
            // bind runs after setCustomView so the title and button ids from actionbar_layout can
            // be found.
            ButterKnife.bind(this);
            mCustomTitle.setText("我的工单");
            mMenuBtn.setVisibility(View.INVISIBLE);
            mShareBtn.setVisibility(View.INVISIBLE);
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Rebuilds allItems from the model's current work orders, mapping type name, status, create
     * time and id. A null list leaves allItems empty. It then shows everything through
     * filterItems(null).
     */
    final void addFunctions() {
        if (allItems == null)
            allItems = new ArrayList<>();
        else
            allItems.clear();

        List<SecurityToken.XActionStCsBackWorkOrder> xActionStCsBackWorkOrders = AssistantModel.getInstance().getWorkOrders();
        if (xActionStCsBackWorkOrders != null) {
            int workOrderCounts = xActionStCsBackWorkOrders.size();
            Logger.d(tag, "addFunction helperArray count:" + workOrderCounts);

            for (SecurityToken.XActionStCsBackWorkOrder helper : xActionStCsBackWorkOrders) {
                FunctionItem functionItem = new FunctionItem();
                functionItem.name = helper.getTypeName();
                functionItem.status = helper.getStatus();
                functionItem.createTime = helper.getCreateTime();
                functionItem.id = helper.getId();

                allItems.add(functionItem);

                Logger.d(tag, "addFunction functionItem:%s,statue:%s", functionItem, functionItem.status);
            }
        }
        filterItems(null);
    }

    /**
     * Exact, case-insensitive name match. For example, filter "abc" keeps an item named "ABC" but
     * not one named "abcd". A null or empty filter copies all items.
     */
    private void filterItems(String nameFilter) {
        // Recreates the list and adapter if called before onCreate has made them.
        if (displayItems == null) {
            displayItems = new ArrayList<>();
            adapter = new WorksheetAdapter(displayItems);
            listView.setAdapter(adapter);
        } else
            displayItems.clear();

        if (TextUtils.isEmpty(nameFilter))
            displayItems.addAll(allItems);
        else {
            for (FunctionItem item : allItems) {
                if (nameFilter.equalsIgnoreCase(item.name)) {
                    displayItems.add(item);
                }
            }
        }

        // No matching items shows the no-data message in the error layout and a toast. Otherwise
        // the error layout is switched to type 4.
        if (displayItems.size() == 0) {
            mErrorLayout.setNoDataContent("没有查询到相关工单信息！");
            mErrorLayout.setErrorType(3);
            ToastUtil.show(context2, "没有查询到相关工单信息！");
        } else {
            mErrorLayout.setErrorType(4);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        // Re-registers on every resume, because onPause clears the listener.
        AssistantModel.getInstance().setWorksheetListener(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Unregisters so the model holds no reference to this screen while it is not in front.
        AssistantModel.getInstance().setWorksheetListener(null);
        super.onPause();
    }

    @Override
    @OnClick({R.id.left_imbt})//autowired by butterKnife
    public void onClick(View view) {
        // Only the back button is handled. It closes this screen.
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(tag, "onActivityResult resultCode:%d", resultCode);
        // A RESULT_OK from a child screen is passed up: this screen also reports RESULT_OK and
        // closes. Any other result goes to super.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A BaseFunc plus the work order's status, create time and id, so it can travel in a Parcel.
     */
    static class FunctionItem extends BaseFunc {
        public String status;
        public String createTime;
        public String id;

        private FunctionItem() {
        }

        /**
         * Must read the fields in the same order writeToParcel writes them, after the BaseFunc
         * part.
         */
        protected FunctionItem(Parcel in) {
            super(in);
            status = in.readString();
            createTime = in.readString();
            id = in.readString();
        }

        public static final Parcelable.Creator<FunctionItem> CREATOR = new FunctionItemParcelCreator();

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(status);
            dest.writeString(createTime);
            dest.writeString(id);
        }

        @Override
        public boolean execuFunction(Context context) {
            return super.execuFunction(context);
        }
    }

    class WorksheetAdapter extends BaseAdapter {
        List<FunctionItem> items;
        private final Object lock = new Object();

        private WorksheetAdapter(List<FunctionItem> listItems) {
            items = listItems;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int pos) {
            // With a null list this returns the boxed Integer 0 rather than an item.
            return items == null ? 0 : items.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // The row position doubles as the id, so ids shift when the list is filtered.
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            View v;

            // Reuses a recycled row and its ViewHolder from the tag. Otherwise it inflates a new
            // row and stores its holder as the tag.
            if (convertView == null) {
                v = LayoutInflater.from(provideContext()).inflate(R.layout.worksheet_list_item, null);
                vh = new ViewHolder(v);
                v.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
                v = convertView;
            }

            FunctionItem item = items.get(position);
            vh.wsType.setText(item.name);
            vh.wsSatue.setText(AssistantModel.getOrderStatusText(item.status));
            vh.wsTime.setText(formatDate(item.createTime, dateFormat));

            // Finished orders are dimmed to 60% opacity. Other rows are reset to full opacity
            // because a recycled view may still carry the dimmed alpha.
            if (AssistantModel.isOrderFinished(item.status)) {
                v.setAlpha(0.6f);
            } else
                v.setAlpha(1.0f);

            return v;
        }

        /**
         * Row views are filled in by ButterKnife.bind through the row binder.
         */
        class ViewHolder {
            @Bind(R.id.textView1)
            TextView wsType;
            @Bind(R.id.textView2)
            TextView wsSatue;
            @Bind(R.id.textView3)
            TextView wsTime;

            public ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public boolean onRefreshOrLoadMore(DynamicListView listView, boolean isRefresh) {
        if (isRefresh) {
            AssistantModel.getInstance().loadWorksheets(assistantId, assistantName, productId, 0);
        } else
            sendLoadCancel();
        return false;
    }

    public void launchLockCheck() {
        // Message 1002 is posted to the handler, which is also reached from hideLoading.
        postMessage(1002, "");
    }

    public void sendLoadCancel() {
        postMessage(1003, "");
    }

    @Override
    public void postMessage(int id, Object event) {
        // Every message is delivered through the CSMyWorksheetsHandler created in the instance
        // initializer.
        Message message = new Message();
        message.what = id;
        message.obj = event;
        handler.sendMessage(message);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The end of loading is reported by posting message 1002.
        launchLockCheck();
    }

    @Override
    public void showError(String errString) {

    }

    Handler handler;

    /**
     * Both comparators receive this activity. They are named for descending time order and
     * ascending status order.
     */
    Comparator<FunctionItem> timeComparator = new CSMyWorksheetsDescendingComparator(this);

    Comparator<FunctionItem> statusComparator = new CSMyWorksheetsAscendingComparator(this);

    /**
     * A value that fails to parse counts as 0, and so does null, because the exception is caught.
     * For example, ("3","10") gives -1, ("5","x") gives 1, and ("x","5") gives 0 because b is
     * never parsed once a fails.
     */
    public static int compareNumeric(String a, String b) {
        double a_num = 0;
        double b_num = 0;
        try {
            a_num = Double.parseDouble(a);
            b_num = Double.parseDouble(b);
        } catch (Exception ex) {
        }
        return (a_num - b_num > 0 ? 1 : (a_num - b_num == 0 ? 0 : -1));
    }

    @Override
    public void refresh() {
        Logger.d(tag, "threadListUpdate");
        // 当前页面是激活状态时才发消息
        if (this.isResumed()) {
            this.postMessage(1001, null);
        }
    }

    /**
     * Always parses with the "yyyy-MM-dd" pattern, then prints with format. Unparseable text gives
     * "". DateFormat.parse(String) ignores text after the date, so a time suffix is dropped.
     */
    public static String formatDate(String source, DateFormat format) {
        String target = "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(source);
            target = format.format(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return target;
    }

    {
        // The instance initializer runs at construction, so the handler exists before onCreate or
        // any postMessage call.
        handler = new CSMyWorksheetsHandler(this);
    }
}
