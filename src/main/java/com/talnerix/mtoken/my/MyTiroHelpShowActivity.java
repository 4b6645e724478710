/*
 * Shows one help entry. The title and body come from the launching intent's "title" and "info"
 * string extras and are placed in tv_title and tv_info. launchLockCheck sets up the custom action
 * bar, whose back button finishes the activity.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;

public class MyTiroHelpShowActivity extends BaseActivity {

    Context context;
    TextView titleText;
    TextView infoText;
    private String TAG = "MyTiroHelpShowActivity";
    ActionBar actionBar;
    TextView titleView;
    ImageButton backButton;

    // 侦听器扩展
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MyTiroHelpShowActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.activity_my_tirohelp_show);

        launchLockCheck();
        titleText = (TextView) findViewById(R.id.tv_title);
        infoText = (TextView) findViewById(R.id.tv_info);

        // Start as empty strings. If the intent lacks an extra, getStringExtra returns null, and
        // TextView.setText then shows empty text.
        String strTitle = "";
        String strInfo = "";
        Intent intent = getIntent();
        if (intent != null) {

            strTitle = intent.getStringExtra("title");
            strInfo = intent.getStringExtra("info");
            Logger.d(TAG, "strTitle = " + strTitle);
            Logger.d(TAG, "strInfo = " + strInfo);
        }

        titleText.setText(strTitle);
        infoText.setText(strInfo);
    }

    /**
     * Without an action bar it returns false and leaves the title and back button unset. The title
     * is the same 新手帮助 (beginner help) used on the list screen.
     */
    private boolean launchLockCheck() {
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

}
