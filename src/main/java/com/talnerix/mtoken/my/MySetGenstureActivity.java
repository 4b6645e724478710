/*
 * Shows the gesture-password settings as a list whose rows depend on whether a gesture password is
 * enabled: change and delete rows when it is, a set row when it is not. buildItems produces the
 * row maps, GestureItemAdapter draws them, and onResume rebuilds the same list in place so the
 * rows follow the current state each time the screen resumes. Row clicks go to
 * GestureSettingItemClickListener, and the action-bar back button finishes the activity.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySetGenstureActivity extends BaseActivity {

    private ListView listView;
    private GestureItemAdapter adapter;
    private List<Map<String, Object>> gestureItems;
    Context context;

    ActionBar actionBar;
    TextView titleView;
    ImageButton backButton;

    private String tag = "MySetGenstureActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set before initListView because buildItems passes it to
        // GestureUtils.isPasswordEnabled.
        this.context = this;
        setContentView(R.layout.activity_my_setting);
        findViewById(R.id.lyot_2).setVisibility(View.VISIBLE);
        initActionBar();
        initListView();
    }

    @Override
    protected void onResume() {
        // The list is cleared and refilled rather than replaced because the adapter holds this
        // same list object. onResume also follows onCreate, so the first display builds the items
        // twice.
        gestureItems.clear();
        gestureItems.addAll(buildItems());
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    void initListView() {
        listView = (ListView) findViewById(R.id.listView_set);
        gestureItems = buildItems();
        adapter = new GestureItemAdapter(MySetGenstureActivity.this, gestureItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new GestureSettingItemClickListener(this));
    }

    /**
     * Each row is a map with "img", a drawable id as an Integer, and "title", a String; getView
     * casts the values back to those types, so values of any other type would fail there.
     */
    private List<Map<String, Object>> buildItems() {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // When enabled, the list has two rows in this order, change then delete; when disabled, it
        // has one set row. Row positions therefore mean different actions in the two states.
        if (GestureUtils.isPasswordEnabled(context)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", R.drawable.wd_17);
            map.put("title", "修改手势密码");
            data.add(map);

            map = new HashMap<String, Object>();
            map.put("img", R.drawable.wd_18);
            map.put("title", "删除手势密码");
            data.add(map);
        } else {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", R.drawable.wd_17);
            map.put("title", "设置手势密码");
            data.add(map);
        }
        return data;
    }

    // init定制actionbar
    private boolean initActionBar() {
        actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_accountlist);
            // The title and back button are looked up in the custom view just set, so both ids
            // must exist in actionbar_accountlist.
            titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
            titleView.setText("手势密码");
            backButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            backButton.setOnClickListener(new BackClickListener());
            return true;
        }
        return false;
    }

    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            finish();
        }

    }

    /**
     * Caches the three views of a row so that recycled rows skip findViewById.
     */
    public final class ItemViewHolder {
        public ImageView iconView;
        public ImageView arrowView;
        public TextView titleView;
    }

    public class GestureItemAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<Map<String, Object>> items;

        public GestureItemAdapter(Context context, List<Map<String, Object>> items) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 自定义视图
            ItemViewHolder holder = null;
            // 获取list_item布局文件的视图
            if (convertView == null) {
                // A new row is inflated without a parent, and the views found in it are kept in
                // its tag; later calls take them back from the tag.
                holder = new ItemViewHolder();

                // 获取控件对象
                convertView = inflater.inflate(R.layout.my_setting_list_item, null);
                holder.iconView = (ImageView) convertView.findViewById(R.id.imageView1);
                holder.titleView = (TextView) convertView.findViewById(R.id.textView1);
                holder.arrowView = (ImageView) convertView.findViewById(R.id.imageView2);

                // 设置控件集到convertView
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            // 设置各控件的属性
            holder.iconView.setBackgroundResource((Integer) gestureItems.get(position).get("img"));
            holder.titleView.setText((String) gestureItems.get(position).get("title"));
            holder.arrowView.setBackgroundResource(R.drawable.wd_09);

            return convertView;
        }

    }

}
