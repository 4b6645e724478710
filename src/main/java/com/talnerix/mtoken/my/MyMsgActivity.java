/*
 * Shows the stored push messages in a list, lets the user tick and delete them in an edit mode,
 * and relays presenter callbacks to a message handler. loadMessages turns MyPresenter's push logs
 * into MsgInfo rows in msgList, which MsgListAdapter renders; a pull-to-refresh asks the presenter
 * to load again. Edit mode lives in the adapter: toggleEditMode flips it and updates the buttons.
 * checkedStates, keyed by list position, is reset to false on each data refresh while edit mode is
 * off. The presenter gets this activity on create and resume, and MsgReceiver holds its handler
 * only while resumed.
 */
package com.talnerix.mtoken.my;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnerix.common.util.Logger;
import com.talnerix.model.push.MsgReceiver;
import com.talnerix.model.push.proxy.MessagePushProxy;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.my.bean.MsgInfo;
import com.talnerix.mtoken.my.push.MyPresenter;
import com.talnerix.mtoken.view.ProgressView;
import com.talnerix.mtoken.widget.EmptyLayout;
import com.talnerix.mtoken.widget.RefreshableView;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.List;

public class MyMsgActivity extends BaseActivity implements ProgressView {
    Context context;

    ActionBar actionBar;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;
    @Bind(R.id.refreshable_view)
    RefreshableView refreshableView;
    @Bind(R.id.listView_msg)
    ListView listView;
    @Bind(R.id.tile_tv)
    TextView mCustomTitle;
    @Bind(R.id.lyot_2)
    View mDeleteBtn;
    @Bind(R.id.right_bt)
    TextView mEditBtn;

    MsgListAdapter adapter;
    /**
     * Holds the rows shown; the adapter keeps this same list object, so loadMessages refills it in
     * place rather than replacing it.
     */
    List<MsgInfo> msgList;
    MsgInfo selectedMsg;
    int position;
    com.talnerix.mtoken.widget.MsgInfoPopupWindow msgPopup;

    String TAG = "MyMsgActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        initActionBar();
        // The view fields are bound only by the ButterKnife.bind call inside initActionBar, which
        // runs only when an action bar exists; this line and the following ones rely on that
        // binding.
        mErrorLayout.setErrorType(4);
        refreshableView.setOnRefreshListener(new RefreshListener(), 0);
        // loadMessages creates and attaches the adapter on its first call, so it must run before
        // anything uses adapter, including the edit and delete clicks.
        loadMessages();

        listView.setOnItemClickListener(new MsgItemClickListener(this));
        MyPresenter.getInstance().setPushView(this);

        MyPresenter.getInstance().loadPushMessages();
    }

    /**
     * Maps checked list positions to message ids. Position i contributes
     * msgList.get(i).getMsgIndex() when checkedStates holds true for i, and positions with no
     * entry read as false. For example, states {0:true, 2:true} over three messages give the ids
     * of the first and third.
     */
    private ArrayList<Long> getCheckedMsgIndexes(SparseBooleanArray checkedStates) {
        ArrayList<Long> index = new ArrayList<Long>();
        for (int i = 0; i < msgList.size(); i++) {
            if (checkedStates.get(i)) {
                index.add(msgList.get(i).getMsgIndex());
            }
        }
        return index;
    }

    /**
     * Lists the checked states by list position for the log, e.g. "[0:true,1:false]".
     */
    String checkedStatesToString(SparseBooleanArray checkedStates) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < checkedStates.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(checkedStates.keyAt(i)).append(":").append(checkedStates.valueAt(i));
        }
        return sb.append("]").toString();
    }

    // init定制actionbar
    @SuppressLint("InlinedApi")
    private boolean initActionBar() {
        actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_layout_text_button);
            // Binding happens after setCustomView, so the views of the action-bar layout are in
            // the window when ButterKnife looks them up.
            ButterKnife.bind(this);
            mCustomTitle.setText("消息通知");
            return true;
        }
        return false;
    }

    public class RefreshListener implements RefreshableView.OnRefreshListener {
        @Override
        public void onRefresh() {
            try {
                // Waits 200 ms before asking the presenter to reload. finishRefreshing follows the
                // request call directly and does not wait for the messages to arrive.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            /* 加入网络请求，进行拉取动作 */
            MyPresenter.getInstance().loadPushMessages();
            refreshableView.finishRefreshing();
        }

    }

    @OnClick({ R.id.left_imbt, R.id.right_bt, R.id.btn_commit })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.right_bt:
                toggleEditMode();
                break;
            case R.id.btn_commit:
                // The checked ids are read before toggleEditMode. Leaving edit mode calls
                // notifyDataSetChanged, which resets every kept state to false, so in the other
                // order the list passed to deletePushMessages would always be empty.
                ArrayList<Long> IndexList = getCheckedMsgIndexes(adapter.checkedStates);
                toggleEditMode();
                MyPresenter.getInstance().deletePushMessages(IndexList);
                break;
            default:
                break;
        }
    }

    /**
     * Flips the adapter's mode, then matches the buttons to it: in edit mode the edit button reads
     * 取消 and the delete area shows; otherwise the delete area is hidden and the button reads 编辑.
     */
    private void toggleEditMode() {
        Logger.d(tag, "R.id.right_bt");
        adapter.toggleEditMode();
        if (adapter.isEditMode()) {
            mEditBtn.setText("取消");
            mDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            mDeleteBtn.setVisibility(View.GONE);
            mEditBtn.setText("编辑");
        }
    }

    public final class ViewHolder {
        @Bind(R.id.imv_msg)
        public ImageView msg_img;
        @Bind(R.id.tv_msg_type)
        public TextView msg_type;
        @Bind(R.id.tv_msg_info)
        public TextView msg_info;
        @Bind(R.id.tv_msg_time)
        public TextView msg_time;
        @Bind(R.id.list_item_iv_icon)
        public CheckBox status;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    @Override
    protected void onResume() {
        MyPresenter.getInstance().setPushView(this);
        super.onResume();
        // The receiver holds this handler only between onResume and onPause, which clears it
        // again.
        MsgReceiver.setHandler(handler);
    }

    @Override
    protected void onPause() {
        MsgReceiver.setHandler(null);
        super.onPause();
    }

    /**
     * Rebuilds msgList from the presenter's push logs and returns it. Each log becomes a MsgInfo
     * whose date is formatted from ptime and whose message index is the log id, which is the value
     * later sent for deletion.
     */
    public List<MsgInfo> loadMessages() {
        if (msgList == null) {
            msgList = new ArrayList<MsgInfo>();
            adapter = new MsgListAdapter(MyMsgActivity.this, msgList);
            listView.setAdapter(adapter);
        } else {
            msgList.clear();
        }
        List<SecurityToken.XActionStPushLog> logList = MyPresenter.getInstance().getPushLogs();
        for (int i = 0; i < logList.size(); i++) {
            SecurityToken.XActionStPushLog log = logList.get(i);
            MsgInfo info = MyPresenter.parseMsgInfo(log);
            // Multiplying by the long 1000L makes the product a long before DATE_FORMAT formats
            // it, e.g. a ptime of 1500000000 gives 1500000000000.
            info.setMsgDate(MessagePushProxy.DATE_FORMAT.format(log.getPtime() * 1000L));
            info.setMsgIndex(log.getId());
            Logger.d(tag, "UpdateList info:%s", info);
            msgList.add(info);
        }
        // The edit button is offered only when there is at least one message.
        if (msgList.size() > 0) {
            mEditBtn.setVisibility(View.VISIBLE);
        } else {
            mEditBtn.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        return msgList;

    }

    /**
     * Renders msgList rows and owns edit mode and the per-position checked states; it reads
     * mErrorLayout from the enclosing activity to show the empty state.
     */
    public class MsgListAdapter extends BaseAdapter {
        private Context context; // 运行上下文
        private List<MsgInfo> items; // 数据集合
        private LayoutInflater inflater; // 视图容器
        /**
         * Keyed by list position, not by message id, so a state stays with its position when the
         * list contents change; notifyDataSetChanged drops keys at or past the list size.
         */
        SparseBooleanArray checkedStates;
        private boolean editMode;

        public MsgListAdapter(Context context, List<MsgInfo> items) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.items = items;
            checkedStates = new SparseBooleanArray();
            // Seeds false for each initial item; loadMessages passes a new empty list, so in that
            // case nothing is added.
            for (int loop = 0; loop < items.size(); loop++) {
                checkedStates.put(loop, false);
            }
        }

        /**
         * Also switches the error layout on every count query: type 3 with the no-data text when
         * there are no items, type 4 otherwise.
         */
        @Override
        public int getCount() {
            if (items.size() == 0) {
                mErrorLayout.setNoDataContent("最近好像没有收到消息耶！");
                mErrorLayout.setErrorType(3);
            } else {
                mErrorLayout.setErrorType(4);
            }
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // 自定义视图
            ViewHolder holder = null;
            // A new row gets a ViewHolder stored as its tag, and a recycled row reuses the holder
            // in its tag, so every row view made here carries one.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.my_msg_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Message types 1, 2 and 3 each choose their own icon and label; any other type falls
            // back to the generic 消息 label and icon.
            if (items.get(position).getMsgType() == 1) {
                holder.msg_img.setImageResource(R.drawable.wd_25);
                holder.msg_type.setText("账号消息");
            } else if (items.get(position).getMsgType() == 2) {
                holder.msg_img.setImageResource(R.drawable.wd_24);
                holder.msg_type.setText("充值消息");
            } else if (items.get(position).getMsgType() == 3) {
                holder.msg_img.setImageResource(R.drawable.wd_27);
                holder.msg_type.setText("客服消息");
            } else {
                holder.msg_img.setImageResource(R.drawable.wd_28);
                holder.msg_type.setText("消息");
            }

            holder.msg_info.setText(items.get(position).getMsgInfo());
            holder.msg_time.setText(items.get(position).getMsgDate());

            if (Boolean.valueOf(checkedStates.get(position)) == null) {
                checkedStates.put(position, false);
            }
            // The checkbox is set from checkedStates on every call, because a recycled row may
            // still show another position's state.
            holder.status.setChecked(checkedStates.get(position));

            if (editMode) {
                holder.status.setVisibility(View.VISIBLE);
            } else {
                holder.status.setVisibility(View.GONE);
            }
            return convertView;
        }

        public void toggleEditMode() {
            editMode = !editMode;
            notifyDataSetChanged();
        }

        public boolean isEditMode() {
            return editMode;
        }

        @Override
        public void notifyDataSetChanged() {
            // Runs from the highest index down, because deleting an entry shifts the indexes of
            // later entries. Example: with 3 items and keys 0 to 4, keys 4 and 3 are deleted and,
            // outside edit mode, keys 0 to 2 are set to false.
            for (int loop = checkedStates.size() - 1; loop >= 0; loop--) {
                int key = checkedStates.keyAt(loop);
                if (key < items.size()) {
                    if (!editMode) {
                        checkedStates.put(key, false);
                    }
                } else {
                    checkedStates.delete(key);
                }
            }
            super.notifyDataSetChanged();
        }
    }

    // 以下为接口逻辑
    // 消息接收处理
    Handler handler = new MsgHandler(this);

    View.OnClickListener buttonClickListener = new MsgDetailClickListener(this);

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public void postMessage(int what, Object obj) {
        // The presenter callbacks below are packed as what/obj messages for the handler: 101 show
        // loading, 102 hide loading, 103 error text, 1001 lock check, and 1002 progress as a boxed
        // Integer.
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
    public void showError(String error) {
        postMessage(103, error);
    }

    @Override
    public void launchLockCheck() {
        postMessage(1001, "");
    }

    @Override
    public void updateProgress(int progress) {
        postMessage(1002, progress);
    }
}
