/*
 * Shows a paged list of login-log entries for one account and reloads it on pull-to-refresh or
 * load-more. onCreate picks the account id, registers the activity as the presenter's log view,
 * binds a DynamicListView to an adapter over the shared logs list and starts the first load. One
 * page counter links the pieces: refresh resets it to 1, load-more raises it, setLogs uses it to
 * choose between replacing and appending, and getLogCount reports it capped at 1000. Presenter
 * callbacks never touch views directly; each posts a Message with a fixed what code to the
 * handler.
 */
package com.talnerix.mtoken.account;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.bean.AccountLog;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.AccountLogView;
import com.talnerix.mtoken.widget.AccountLogPopupWindow;
import com.talnerix.mtoken.widget.DynamicListView;
import com.talnerix.mtoken.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class AccountLogListActivity extends BaseActivity implements AccountLogView, DynamicListView.OnRefreshMoreListener{

    String TAG ="AccountLogListActivity";
    TextView tipView;
    ActionBar actionBar;
    TextView titleView;
    ImageButton leftButton;
    Context context;
    EmptyLayout emptyLayout;
    DynamicListView listView;
    AccountLogAdapter adapter;
    AccountLogPopupWindow loadingDialog2;
    List<AccountLog> logs;
    /**
     * Current page; it starts at 1 so that the first setLogs replaces the list rather than
     * appending to it.
     */
    int page =1;
    /**
     * Account id the logs are loaded for; it becomes null when the launching intent has no
     * accountAID extra, and then no load is started.
     */
    String aid ="";
    View.OnClickListener clickListener = new AccountLogClickListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_account_log_list);
        initActionBar();
        emptyLayout = (EmptyLayout) findViewById(R.id.error_layout);
        emptyLayout.setErrorType(4);
        // Set before loadSecurityInfo is called at the end of onCreate, so the view is already
        // registered when loading begins.
        AccountPresenter.getInstance().setLoginLogView(this);
        Intent intent = getIntent();
        // The current account is used only when there is no intent at all; an intent without the
        // extra leaves aid null.
        if (intent != null) {
            aid = intent.getStringExtra("accountAID");
            Logger.d(TAG,"mAid = " + aid);
        }else if(AccountPresenter.getInstance().getCurrentAccount()!=null){
            aid = AccountPresenter.getInstance().getCurrentAccount().getAID();
            Logger.d(TAG,"mAid = " + aid);
        }
        tipView = (TextView)findViewById(R.id.tv_detail1);
        tipView.setText("本账号的最近一周登录信息。");
        tipView.setVisibility(View.GONE);
        listView = (DynamicListView)findViewById(R.id.listView_log);
        listView.setDoMoreWhenBottom(false);
        listView.setOnRefreshListener(this);
        listView.setOnMoreListener(this);
        // The adapter gets this same list object, so setLogs must change it in place for the list
        // view to see new rows.
        logs = new ArrayList<AccountLog>();
        adapter = new AccountLogAdapter(this, logs);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AccountLogItemClickListener(this));
        // With no account id nothing is loaded and the list stays empty.
        if(aid!=null)
            AccountPresenter.getInstance().loadSecurityInfo();
    }

    @SuppressLint("InlinedApi")
    private boolean initActionBar() {
        boolean ret = false;
        actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_login_mail);
            titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
            titleView.setText("登录日志");
            leftButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            leftButton.setOnClickListener(new BackClickListener());
            ret = true;
        }
        return ret;
    }

    //actionbar上返回按钮点击事件监听类
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    @Override
    public boolean onRefreshOrLoadMore(DynamicListView v, boolean isRefresh) {
        // On refresh, page is reset to 1 before the load call, so getLogCount reports 1 and the
        // next setLogs replaces the list.
        if(isRefresh){
            Logger.d(TAG,"刷新");
            sendRefresh();
            page=1;
            AccountPresenter.getInstance().loadSecurityInfo();
        }else{
            // On load-more, page is raised before the load, for example from 1 to 2, so
            // getLogCount already reports the next page and setLogs appends.
            page++;
            Logger.d(TAG, "加载更多 itotalPage = " + page);
            AccountPresenter.getInstance().loadSecurityInfo();
            sendLoadMore();
        }
        return false ;
    }

    @Override
    public Context provideContext() {
        return this;
    }

    public final class LogViewHolder{
        public TextView nameView;
        public TextView gameView;
        public TextView placeView;
        public TextView timeView;
    }

    /**
     * Binds AccountLog rows to account_log_item views; getCount reads the shared list, so the row
     * count follows every change setLogs makes.
     */
    public class AccountLogAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<AccountLog> logs;
        private Context context;

        public AccountLogAdapter(Context context, List<AccountLog> logs){
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.logs = logs;
        }

        @Override
        public int getCount() {
            return logs.size();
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
            LogViewHolder holder;
            // A recycled row already carries its LogViewHolder as its tag, so the four TextViews
            // are looked up only when a row is first inflated.
            if(convertView==null){
                holder = new LogViewHolder();
                convertView = inflater.inflate(R.layout.account_log_item, null);
                holder.nameView=(TextView) convertView.findViewById(R.id.tv_log_name);
                holder.gameView=(TextView) convertView.findViewById(R.id.tv_log_game);
                holder.placeView=(TextView) convertView.findViewById(R.id.tv_log_place);
                holder.timeView=(TextView) convertView.findViewById(R.id.tv_log_time);
                convertView.setTag(holder);
            }else{
                holder = (LogViewHolder)convertView.getTag();
            }
            Logger.d(TAG, "++++++position = " + position);
            // All four fields are rewritten on every call, because a recycled row still shows the
            // previous entry's text.
            holder.nameView.setText(StringUtils2.formatName(logs.get(position).getAName()));
            holder.gameView.setText(logs.get(position).getAgame());
            holder.placeView.setText(logs.get(position).getAAdress());
            holder.timeView.setText(logs.get(position).getAlogTime());
            return convertView;
        }
    }

    /**
     * On page 2 or later the new rows are appended, so 10 existing rows plus 10 loaded ones give
     * 20. On page 1 the same list is cleared and refilled, so the adapter keeps its reference.
     */
    public void setLogs(List<AccountLog> logList){
        if(page>1){
            logs.addAll(logs.size(),logList);
            Logger.d(TAG, "加载更多 mlist size = " + logList.size());
        }else{
            if(this.logs != null){
                logs.clear();
                logs.addAll(0,logList);
            }else{
                logs = logList;
            }
        }
        Logger.d(TAG,"listItems size = " + logs.size());
    }

    @Override
    public String getAid() {
        return aid;
    }

    //当前页码，最大1000
    @Override
    public int getLogCount() {
        // For example, page 1005 is reported as 1000, while page 3 is reported as 3.
        return page<=1000 ? page : 1000;
    }

    @Override
    public void postMessage(int what,Object data){
        Message message = new Message();
        message.what = what;
        message.obj = data;
        handler.sendMessage(message);
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void showLoading() {
        // Codes 101 to 103 signal loading, hide and error; only the error passes real text as its
        // payload.
        postMessage(101, "");
    }

    @Override
    public void hideLoading() {
        postMessage(102, "");
    }

    @Override
    public void showError(String message) {
        postMessage(103, message);
    }

    @Override
    public void showLogs(List<AccountLog> accountLogs) {
        // The loaded list travels as the payload under code 1001, while codes 1002 to 1004 pass an
        // empty string.
        postMessage(1001,accountLogs);
    }

    public void sendRefresh(){
        postMessage(1002,"");
    }

    public void sendLoadMore(){
        postMessage(1003,"");
    }

    @Override
    public void clearLogs(){
        postMessage(1004,"");
    }

    /**
     * Assigned while the instance is being constructed, before onCreate runs, so postMessage works
     * from onCreate onward.
     */
    Handler handler = new AccountLogListHandler(AccountLogListActivity.this);
}
