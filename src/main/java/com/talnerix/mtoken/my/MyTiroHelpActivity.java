/*
 * Lists beginner-help titles. launchLockCheck attaches HelpAdapter to the initially empty
 * helpItems list, then starts a TiroHelpLoadThread that receives this activity. TiroHelpHandler is
 * held in handler, and row taps go to TiroHelpItemClickListener. Each row shows only its map's
 * "title" next to the same arrow.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyTiroHelpActivity extends BaseActivity {

    Context context;
    /**
     * getCount reads the adapter's own reference, while getView reads this field directly. The two
     * stay in step only while this field still points at the list that was passed to the adapter.
     */
    List<Map<String, Object>> helpItems = new ArrayList<Map<String, Object>>();
    private ListView helpList;
    private String TAG = "MyTiroHelpActivity";
    HelpAdapter adapter;
    ActionBar actionBar;
    TextView titleView;
    ImageButton backButton;
    Handler handler = new TiroHelpHandler(this);

    // 侦听器扩展
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MyTiroHelpActivity.this.finish();
        }
    }

    public final class HelpViewHolder {
        public TextView title;
        public ImageView arrow;
    }

    public class HelpAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;
        private List<Map<String, Object>> items;

        public HelpAdapter(Context context, List<Map<String, Object>> items) {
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
         * Reads only "title" from each map. Like the settings list, it inflates with a null parent
         * and reuses the holder kept in the tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HelpViewHolder holder;
            if (convertView == null) {
                holder = new HelpViewHolder();
                convertView = inflater.inflate(R.layout.my_tirohelp_list_item, null);
                holder.title = (TextView) convertView.findViewById(R.id.textView1);
                holder.arrow = (ImageView) convertView.findViewById(R.id.imageView2);
                convertView.setTag(holder);
            } else {
                holder = (HelpViewHolder) convertView.getTag();
            }
            holder.title.setText((String) helpItems.get(position).get("title"));

            holder.arrow.setBackgroundResource(R.drawable.wd_09);

            return convertView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.activity_my_tirohelp);
        initActionBar();
        launchLockCheck();
    }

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
            titleView.setText("新手帮助");
            backButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            backButton.setOnClickListener(new BackClickListener());

            bRet = true;
        }
        return bRet;
    }

    /**
     * The adapter is set before loading starts, so the list first shows with getCount 0 while the
     * thread runs apart from the UI.
     */
    void launchLockCheck() {

        helpList = (ListView) findViewById(R.id.listView_help);
        adapter = new HelpAdapter(this, helpItems);
        helpList.setAdapter(adapter);
        helpList.setOnItemClickListener(new TiroHelpItemClickListener(this));
        loadHelpItems();
    }

    private void loadHelpItems() {
        // Creates a new thread on every call. Because it runs from onCreate, a recreated activity
        // starts another load.
        TiroHelpLoadThread loader = new TiroHelpLoadThread(this);
        loader.start();
    }

}
