/*
 * Shows the user's order history in a pull-to-refresh list and lets an order be paid for again
 * from a popup. It registers itself with PayServiceLocator as the log view and asks it for orders;
 * the OrderView callbacks store the results in allOrders and mostly turn into numbered messages
 * posted to a handler. The list shows shownOrders, which is refilled either from all of allOrders
 * or from those matching the search text. Paging works through the page field: a refresh resets it
 * to 1 so the next result replaces allOrders, and a load-more raises it so the next result is
 * appended.
 */
package com.talnerix.mtoken.pay;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.DateUtil;
import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.mtoken.view.OrderView;
import com.talnerix.mtoken.widget.DynamicListView;
import com.talnerix.mtoken.widget.EmptyLayout;
import com.talnerix.mtoken.widget.PayLogPopupWindow;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrderResult;

import java.util.ArrayList;
import java.util.List;

public class PayLogActivity extends BaseActivity implements OrderView, DynamicListView.OnRefreshMoreListener {
    String logTag = "PayLogActivity";
    DynamicListView listView;
    /**
     * Page the next request is for, read by the service through getPage; 1 means the next result
     * replaces the stored orders.
     */
    int page = 1;
    boolean loadMoreEnd = true;
    boolean hasMore;

    /**
     * Every order received so far across pages; the source that filtering and showAllOrders copy
     * from.
     */
    List<XActionStOrder> allOrders;
    /**
     * Rows currently displayed; the adapter holds this same list object, so it is always changed
     * in place and never reassigned.
     */
    List<XActionStOrder> shownOrders;

    Context context;
    EmptyLayout errorLayout;
    PayLogAdapter adapter;
    ImageButton searchButton;
    AutoCompleteTextView accountEdit;
    ActionBar actionBar;
    TextView titleView;
    ImageButton backButton;
    PayLogPopupWindow repayPopup;

    /**
     * Latest non-null result from showOrderResult, kept so a handler message can act on it later.
     */
    XActionStOrderResult orderResult;
    XActionStOrder selectedOrder;

    /*
     * Handler 更新消息
     */
    Handler handler = new PayLogHandler(this);

    /*
     * 搜索规则
     */
    Runnable searchRunnable = new PayLogRefresher(this);


    View.OnClickListener itemClickListener = new PayLogDetailClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();

        context = this;

        setContentView(R.layout.activity_pay_log);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        errorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        errorLayout.setErrorType(4);


        // Registered before the first requestOrders call below, so results for that request have a
        // view to report to.
        PayServiceLocator.getInstance().setLogView(this);

        searchButton = (ImageButton) findViewById(R.id.btn_search);
        accountEdit = (AutoCompleteTextView) findViewById(R.id.edt_account);
        accountEdit.addTextChangedListener(new SearchTextWatcher());

        listView = (DynamicListView) findViewById(R.id.listView_log);
        listView.setDoMoreWhenBottom(false);
        listView.setOnRefreshListener(this);
        listView.setOnMoreListener(this);

        // Both lists must exist before the adapter is built, since the adapter keeps the
        // shownOrders reference.
        allOrders = new ArrayList<XActionStOrder>();
        shownOrders = new ArrayList<XActionStOrder>();

        // 赋予ListView数据
        adapter = new PayLogAdapter(this, shownOrders);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PayLogItemClickListener(this));

        PayServiceLocator.getInstance().requestOrders();

    }

    /**
     * Rebuilds shownOrders with each order whose pname, ptname, saname or zname contains
     * filterStr; an empty filterStr matches every order because String.contains("") is true.
     */
    void filterOrders(List<XActionStOrder> allList, String filterStr) {
        shownOrders.clear();
        int length = allList.size();

        for (int i = 0; i < length; i++) {
            if (allList.get(i).getPname().contains(filterStr) || allList.get(i).getPtname().contains(filterStr) ||
                    allList.get(i).getSaname().contains(filterStr) || allList.get(i).getZname().contains(filterStr)) {
                shownOrders.add(allList.get(i));
            }
        }
    }

    /**
     * Puts a custom layout in the action bar with a fixed title and a back button that finishes
     * the activity; returns false and sets none of these views when the activity has no action
     * bar.
     */
    @SuppressLint("InlinedApi")
    private boolean initActionBar() {
        actionBar = this.getActionBar();
        if (actionBar != null) {
            // 不显示返回时的logo
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            // 引入actionbar布局
            actionBar.setCustomView(R.layout.actionbar_accountlist);
            // 标题
            titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
            titleView.setText("充值记录");
            // 返回按钮
            backButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            // 添加点击事件
            backButton.setOnClickListener(new BackButtonListener());
            return true;
        }
        return false;
    }


    public class BackButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PayLogActivity.this.finish();
        }
    }

    /**
     * Holds a row's child views in the row's tag so recycled rows skip the findViewById lookups.
     */
    public final class ViewHolder {
        public TextView nameView;
        public TextView gameView;
        public TextView gzoneView;
        public TextView smaView;
        public TextView pmaView;
        public TextView timeView;
        public Button payAgainButton;
    }

    /**
     * ListView界面的适配器
     */
    public class PayLogAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        List<XActionStOrder> orders;
        final PayLogActivity activity = PayLogActivity.this;
        private Context context;


        public PayLogAdapter(Context context, List<XActionStOrder> orders) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.orders = orders;
        }

        /**
         * 获取渲染信息条数
         */
        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * 获取字段显示信息
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // 页面优化代码
            ViewHolder holder;
            // A null convertView means no recycled row is available, so a new one is inflated and
            // its holder attached; otherwise the holder is taken back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.pay_log_item, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_log_name);
                holder.gameView = (TextView) convertView.findViewById(R.id.tv_log_game);
                holder.gzoneView = (TextView) convertView.findViewById(R.id.tv_log_gzone);
                holder.smaView = (TextView) convertView.findViewById(R.id.tv_log_sma);
                holder.pmaView = (TextView) convertView.findViewById(R.id.tv_log_pma);
                holder.timeView = (TextView) convertView.findViewById(R.id.tv_log_time);
                holder.payAgainButton = (Button) convertView.findViewById(R.id.btn_pay_agin);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every field is set on each call because a recycled row still shows the data of the
            // order it last displayed.
            holder.nameView.setText(orders.get(position).getSaname());
            holder.gameView.setText(orders.get(position).getPname());
            holder.gzoneView.setText(orders.get(position).getZname());
            holder.smaView.setText(String.valueOf(orders.get(position).getSma()));
            holder.pmaView.setText(String.valueOf(orders.get(position).getPma()));
            // Multiplying by 1000L makes the arithmetic long, so scaling a large ctime cannot
            // overflow int.
            holder.timeView.setText(DateUtil.formatTime(orders.get(position).getCtime() * 1000L));
            holder.payAgainButton.setText("再次充值");

            // A new listener bound to this position replaces the one left on a recycled button, so
            // a tap acts on the row now shown.
            holder.payAgainButton.setOnClickListener(new PayLogItemClickListener2(this, position));
            return convertView;
        }

    }

    /**
     * Drops any filter by copying allOrders into the shown list in place.
     */
    final void showAllOrders() {
        shownOrders.clear();
        shownOrders.addAll(allOrders);
    }

    /**
     * Needs selectedOrder to be set first, since toBuilder is called on it.
     */
    final void showRepayDialog(XActionStOrderResult orderResult) {
        // Dismisses any earlier popup so only one repay popup is open at a time.
        if (repayPopup != null) repayPopup.dismiss();

        // Builds a new order from the selected one with sgma and pma taken from the result;
        // selectedOrder itself is left unchanged.
        XActionStOrder.Builder builder = selectedOrder.toBuilder();
        builder.setSgma(orderResult.getSgma());
        builder.setPma(orderResult.getPma());

        XActionStOrder order = builder.build();
        repayPopup = new PayLogPopupWindow(this, new PayLogOrderClickListener(this, order), order, true);
        repayPopup.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public boolean onRefreshOrLoadMore(DynamicListView listView, boolean isRefresh) {
        if (isRefresh) {
            Logger.d(logTag, "下拉刷新");
            page = 1;
            PayServiceLocator.getInstance().requestOrders();
            sendRefreshMessage();
        } else {
            if (accountEdit.getText().toString().length() == 0) {
                Logger.d(logTag, "上拉加载刷新");
                page++;
                PayServiceLocator.getInstance().requestOrders();
            }
            sendLoadMoreMessage();
        }
        return false;
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public void showOrders(List<XActionStOrder> orders) {

        // For page 2 onward the new orders go after the existing ones; page 1 replaces them. Only
        // allOrders changes here, not the rows on screen.
        if (page > 1) {
            allOrders.addAll(allOrders.size(), orders);
        } else {
            allOrders.clear();
            allOrders.addAll(orders);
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
     * True only between onResume and onPause; launchLockCheck reports it.
     */
    boolean resumed = false;

    @Override
    public boolean launchLockCheck() {
        return resumed;
    }

    /**
     * Wraps the action code and payload in a Message and sends it to handler, which is where all
     * the numbered actions below are handled.
     */
    @Override
    public void postMessage(int action, Object obj) {
        Message message = new Message();
        message.what = action;
        message.obj = obj;
        handler.sendMessage(message);
    }

    @Override
    public void close() {
        this.finish();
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
    public void showError(String info) {
        postMessage(103, info);
    }

    @Override
    public void refresh() {
        postMessage(1001, "");
    }

    @Override
    public int getPage() {
        // Caps the reported page at 1000: page 1005 is reported as 1000, while page itself keeps
        // growing.
        if (page > 1000) {
            return 1000;
        } else {
            return page;
        }
    }

    public void sendRefreshMessage() {
        postMessage(1002, "");
    }

    public void sendLoadMoreMessage() {
        postMessage(1003, "");
    }

    @Override
    public void showOrderResult(XActionStOrderResult orderResult) {

        // A null result is ignored, so orderResult keeps its last value and no message is posted.
        if (orderResult != null) {
            this.orderResult = orderResult;
            postMessage(1004, "");
        }
    }

    /**
     * Each text change posts searchRunnable to the handler; Handler.post does not merge repeats,
     * so fast typing can queue the runnable several times.
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            handler.post(searchRunnable);
        }
    }

}
