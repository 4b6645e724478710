/*
 * Lets the user confirm an existing account by typing an account name and password. onCreate finds
 * the views, binds accountNames to an adapter, and picks phone or mail instruction text from the
 * "Init" intent extra. It then registers the activity with InitPresenter as its account view. The
 * presenter reads input through getAccount and getPassword and reports progress through
 * showLoading, hideLoading and showTip. Those calls, like account lists under code 1001, go
 * through postUiMessage to ConfirmHandler, so views change only on the handler's thread.
 */
package com.talnerix.mtoken.auth;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.talnerix.common.util.EncryptUtil;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.auth.init.InitPresenter;
import com.talnerix.mtoken.view.TextInputView;
import com.talnerix.mtoken.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LoginConfirmActivity extends BaseActivity implements TextInputView {
    private String TAG = "LoginConfirmActivity";
    Context context;

    android.app.ActionBar actionBar;// Android自带的
    TextView titleText;
    ImageButton backButton;

    EditText accountEdit;
    EditText passwordEdit;

    ListView accountListView;
    /**
     * This is the adapter's backing list. updateAccountList changes it in place, so assigning a
     * new list here would cut it off from accountAdapter.
     */
    List<String> accountNames;
    TextView detailText1;
    TextView detailText2;
    ArrayAdapter<String> accountAdapter;
    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // ADJUST_PAN pans the window so the focused field stays visible above the soft keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_login_conform);
        initActionBar();
        accountEdit = (EditText) findViewById(R.id.edt_account);
        passwordEdit = (EditText) findViewById(R.id.edt_pass);
        accountListView = (ListView) findViewById(R.id.lv_account);
        accountNames = new ArrayList<String>();
        // Each row uses the app's simple_list_item_1 layout and shows the string in its
        // android.R.id.text1 TextView.
        accountAdapter = new ArrayAdapter<String>(context, R.layout.simple_list_item_1, android.R.id.text1, accountNames);
        accountListView.setAdapter(accountAdapter);
        ((Button) findViewById(R.id.btn_get_account)).setOnClickListener(new ConfirmButtonListener(this));
        Intent intent = getIntent();
        // phone login unless the caller asks for mail login
        boolean phone = true;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && !bundle.getString("Init").equals("Initphone")
                    && bundle.getString("Init").equals("Initmail")) {
                phone = false;
            }
        }
        detailText1 = (TextView) this.findViewById(R.id.tv_detail1);
        if (phone) {
            Logger.d(TAG, "这是手机登录........");
            detailText1.setText(R.string.login_confirm_ph_verify);

        } else {
            Logger.d(TAG, "这是邮箱登录........");
            detailText1.setText(R.string.login_confirm_mail_verify);

        }
        detailText2 = (TextView) this.findViewById(R.id.tv_detail2);

        detailText2.setText("若您忘记账号信息，则不能正常进入安全令牌。");
        // LinkMovementMethod makes the TextView respond to taps on any link spans in its text.
        detailText2.setMovementMethod(LinkMovementMethod.getInstance());

        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new ConfirmClickListener());

        // After this registration the presenter can call back into the getters and display
        // methods, which read the views found above.
        InitPresenter.getInstance().setAccountView(this);
    }

    /**
     * Returns true only when the window has an action bar. In that case the bar shows just the
     * custom layout, with its own title and a back button that finishes the screen.
     */
    private boolean initActionBar() {
        boolean rslt = false;
        actionBar = this.getActionBar();
        if (null != actionBar) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_login_mail);
            titleText = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
            titleText.setText("验证账号");
            backButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            backButton.setOnClickListener(new BackClickListener());
            rslt = true;
        }
        return rslt;
    }

    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            LoginConfirmActivity.this.finish();

        }

    }

    /**
     * Checks the account first, then the password, and stops at the first failure with a dialog.
     * Only when both pass does it start binding, and the presenter then pulls the values through
     * getAccount and getPassword.
     */
    public class ConfirmClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {

            if (!StringUtils.isAccount(getAccount())) {
                showConfirmDialog("提示信息", "账号由5位以上小写英文字母或数字组成");

            } else if (!StringUtils.isPassword(passwordEdit.getText().toString())) {
                showConfirmDialog("提示信息", "密码由6-16位区分大小写英文字母、数字及符号组成");

            } else {
                InitPresenter.getInstance().startAccountBind();

            }

        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu is empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public String getAccount() {
        return accountEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        // Callers get the encrypted string, never the typed password.
        return EncryptUtil.encrypt(passwordEdit.getText().toString());
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void finishView() {
        finish();

    }

    /**
     * Views are not touched here. The code is queued to ConfirmHandler, so the dialog appears only
     * when the handler processes the message.
     */
    @Override
    public void showLoading() {
        postUiMessage(101, "");

    }

    @Override
    public void hideLoading() {
        postUiMessage(102, "");

    }

    @Override
    public void showTip(String msg) {
        postUiMessage(103, msg);

    }

    @Override
    public void postUiMessage(int mesID, Object obj) {
        Message message = new Message();
        message.what = mesID;
        message.obj = obj;
        // 将message加入消息队列
        handler.sendMessage(message);
    }

    /**
     * This field initializer runs when the activity object is constructed, before onCreate, so the
     * handler takes the Looper of the thread that constructs the activity.
     */
    Handler handler = new ConfirmHandler(this);

    /**
     * Clears the list before adding, so each call replaces it rather than appending. Example:
     * ["a", "b"] leaves two rows and logs 2. An empty array leaves the list empty, shows the
     * upgrade toast, and logs 0.
     */
    void updateAccountList(String[] accountList) {
        accountNames.clear();

        if (accountList.length > 0) {
            for (String email : accountList) {
                accountNames.add(email);
            }
        } else {
            ToastUtil.show(context, "目前处于升级中，请完成升级后再试");
        }
        Logger.d(TAG, "1316 [updateEncryptAccountList] onSuccess Account:" + accountNames.size());
        // This call is needed because the backing list was changed directly, not through the
        // adapter.
        accountAdapter.notifyDataSetChanged();
    }

}
