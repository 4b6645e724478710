/*
 * Settings screen listing seven fixed entries, each with an icon and a title; row taps go to
 * SettingItemClickListener. The activity is also the VisibilityView it registers with MyPresenter.
 * Its view callbacks change no views themselves; each one posts a numbered Message to
 * SettingHandler. onCreate sets up the action bar, then the list, then creates the update-check
 * loading dialog, and only then registers with the presenter, so the dialog already exists when
 * any callback arrives.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.model.update.view.UpdateLoadingDialog;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.my.push.MyPresenter;
import com.talnerix.mtoken.view.VisibilityView;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySettingActivity extends BaseActivity implements VisibilityView {

    Context context;
    String TAG = "MySettingActivity";
    private ListView listView;
    private SettingAdapter adapter;
    /**
     * Each map holds "img", an Integer drawable id, and "title", a String. getView casts both
     * values, so any other type here would throw ClassCastException.
     */
    private List<Map<String, Object>> menuItems;
    ActionBar actionBar;
    TextView titleView;
    ImageButton backButton;
    /**
     * Every postMessage call goes through this handler. The keys used below are 101, 102 and 103
     * for loading and error, and 1001 and 1002 for the lock check and hide.
     */
    Handler handler = new SettingHandler(this);
    UpdateLoadingDialog loadingDialog;

    // 侦听器扩展
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MySettingActivity.this.finish();
        }
    }

    /**
     * Stored in a row view's tag, so a recycled row skips the findViewById lookups.
     */
    public final class SettingViewHolder {
        public ImageView icon;
        public TextView title;
        public ImageView arrow;
    }

    /**
     * getItem returns null and getItemId returns 0 for every row, so a row is identified only by
     * its position. getCount reads items, while getView reads the outer menuItems; initList passes
     * both the same list.
     */
    public class SettingAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;
        private List<Map<String, Object>> items;

        public SettingAdapter(Context context, List<Map<String, Object>> items) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        public int getCount() {
            return items.size();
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
         * Inflates with a null parent, so layout params on the row's root in the XML are not
         * applied. A recycled convertView brings its holder back from the tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SettingViewHolder holder;
            if (convertView == null) {
                holder = new SettingViewHolder();
                convertView = inflater.inflate(R.layout.my_setting_list_item, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.imageView1);
                holder.title = (TextView) convertView.findViewById(R.id.textView1);
                holder.arrow = (ImageView) convertView.findViewById(R.id.imageView2);
                convertView.setTag(holder);
            } else {
                holder = (SettingViewHolder) convertView.getTag();
            }
            // The (int) cast unboxes the stored Integer; position 0, for example, gives
            // R.drawable.wd_02.
            holder.icon.setBackgroundResource((int) menuItems.get(position).get("img"));
            holder.title.setText((String) menuItems.get(position).get("title"));
            holder.arrow.setBackgroundResource(R.drawable.wd_09);

            return convertView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.activity_my_setting);

        initActionBar();

        initList();

        // Creates and captions the loading dialog before the presenter receives this view.
        showUpdateLoading();
        MyPresenter.getInstance().setUpdateView(this);
    }

    @Override
    protected void onResume() {
        Logger.d(TAG, "onResume++++++++++++++++");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Logger.d(TAG, "onPause++++++++++++++++");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Logger.d(TAG, "onDestroy++++++++++++++++");
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        Logger.d(TAG, "onRestart++++++++++++++++");
        super.onRestart();
    }

    /**
     * Must follow setContentView, because listView_set is looked up in activity_my_setting.
     */
    void initList() {
        listView = (ListView) findViewById(R.id.listView_set);
        menuItems = buildMenuItems();
        adapter = new SettingAdapter(this, menuItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SettingItemClickListener(this));
    }

    void showUpdateLoading() {
        loadingDialog = UpdateLoadingDialog.create(context);
        loadingDialog.setMessage("正在检查新版本....");
    }

    /**
     * Asks whether to log out of the current account. What a confirm does is left to
     * SettingLogoutConfirmListener, which receives this activity and the dialog.
     */
    void showLogoutConfirm() {
        MyConfirmChoseDialog dialog = new MyConfirmChoseDialog(context, "提示信息",
                "您确定要退出当前账号？", "确定");
        dialog.show();
        dialog.setConfirmCallback(new SettingLogoutConfirmListener(MySettingActivity.this, dialog));
    }

    /**
     * Returns seven entries in display order, positions 0 to 6, running from 消息开关 (message switch)
     * to 退出账号 (log out). A new HashMap is made for each entry so no two rows share a map.
     */
    private List<Map<String, Object>> buildMenuItems() {
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();

        Map<String, Object> item = new HashMap<String, Object>();
        item.put("img", R.drawable.wd_02);
        item.put("title", "消息开关");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("img", R.drawable.wd_03);
        item.put("title", "手势密码");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("img", R.drawable.wd_04);
        item.put("title", "检查更新");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("img", R.drawable.wd_05);
        item.put("title", "新手帮助");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("img", R.drawable.wd_06);
        item.put("title", "关于我们");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("img", R.drawable.wd_07);
        item.put("title", "意见反馈");
        items.add(item);

        item = new HashMap<String, Object>();
        item.put("img", R.drawable.wd_08);
        item.put("title", "退出账号");
        items.add(item);
        return items;
    }

    /**
     * Finds the title and back button directly in the custom view rather than through ButterKnife.
     * Without an action bar it returns false and leaves titleView and backButton null.
     */
    private boolean initActionBar() {

        actionBar = getActionBar();
        boolean bRet = false;
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_accountlist);
            titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
            titleView.setText("设置");
            backButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            backButton.setOnClickListener(new BackClickListener());

            bRet = true;
        }
        return bRet;
    }


    /**
     * Returns the activity set in onCreate; before onCreate runs, this is null.
     */
    @Override
    public Context provideContext() {
        return context;
    }

    /**
     * Each call builds a new Message, with key in what and msg in obj. showError's text therefore
     * reaches the handler as obj under key 103.
     */
    @Override
    public void postMessage(int key, Object msg) {
        Message message = new Message();
        message.what = key;
        message.obj = msg;
        handler.sendMessage(message);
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
    public void onHide() {
        postMessage(1002, "");

    }

    @Override
    public void launchLockCheck() {
        postMessage(1001, "");

    }
}
