/*
 * Phone login screen where the user enters a phone number and a six-character code, can request an
 * SMS code, submits, or switches to mail login. onCreate finds the views and registers the
 * activity with InitPresenter as its phone view. The presenter reads input through getPhone and
 * getVerifyCode and drives the screen through the same posting pattern as the mail screen, with
 * PhoneHandler applying codes 101–103, 1001 and 1002. The back key also asks AppManager to exit
 * the app.
 */
package com.talnerix.mtoken.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.auth.init.InitPresenter;
import com.talnerix.mtoken.view.RegisterView;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.model.AppManager;

public class LoginPhoneActivity extends BaseActivity implements RegisterView {
    Context context;

    EditText phoneEdit;
    EditText smsCodeEdit;
    TextView detailText1;
    TextView detailText2;
    Button nextButton;
    Button smsButton;
    Button mailButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_login_phone);
        phoneEdit = (EditText) findViewById(R.id.edt_phone);
        smsCodeEdit = (EditText) findViewById(R.id.edt_smscode);
        detailText1 = (TextView) this.findViewById(R.id.tv_detail1);
        this.setTitleText("验证手机号");
        detailText1.setText(R.string.login_phone);
        detailText2 = (TextView) this.findViewById(R.id.tv_detail2);
        detailText2.setText(R.string.login_phone_notice);
        mailButton = (Button) findViewById(R.id.btn_mailbtn);
        mailButton.setOnClickListener(new MailSwitchClickListener());
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new PhoneNextClickListener());
        smsButton = (Button) findViewById(R.id.btn_getsmscode);
        smsButton.setOnClickListener(new PhoneSmsClickListener());
        InitPresenter.getInstance().setPhoneView(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    public class MailSwitchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // LoginMailActivity is started on top and this screen is not finished, so closing the
            // mail screen returns here.
            Intent intent = new Intent(LoginPhoneActivity.this, LoginMailActivity.class);
            startActivity(intent);
        }

    }

    public class PhoneNextClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Submitting requires StringUtils.isPhone to accept the number and the code to be
            // exactly six characters long. The first failing check shows its dialog.
            if (!StringUtils.isPhone(getPhone())) {
                showConfirmDialog("提示信息", "请输入正确的手机号");
            } else if (getVerifyCode().length() != 6) {
                showConfirmDialog("提示信息", "请输入您的6位数字验证码");
            } else {
                InitPresenter.getInstance().startPhoneLogin();
            }
        }
    }

    public class PhoneSmsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the length is checked here, so any 11-character input, such as "12345678901",
            // requests a code even if isPhone would reject it on submit.
            if (getPhone().length() != 11) {
                showConfirmDialog("提示信息", "请输入正确的手机号");
            } else {
                InitPresenter.getInstance().requestPhoneCode();
            }


        }

    }


    @Override
    public String getPhone() {
        return phoneEdit.getText().toString();
    }


    @Override
    public String getVerifyCode() {
        return smsCodeEdit.getText().toString();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void finishView() {
        finish();

    }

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

    /**
     * Built with the activity object, before onCreate, and bound to that thread's Looper.
     */
    Handler handler = new PhoneHandler(this);

    /**
     * Wraps the code and payload in a new Message and queues it for PhoneHandler, so the UI change
     * happens later on the handler's thread.
     */
    @Override
    public void postUiMessage(int mesID, Object obj) {
        Message message = new Message();
        message.what = mesID;
        message.obj = obj;
        // 将message加入消息队列
        handler.sendMessage(message);

    }

    /**
     * Only the text travels, and code 1001 disables smsButton and shows the text as its label.
     */
    @Override
    public void updateCodeButton(String account, String text) {
        postUiMessage(1001, text);
    }


    /**
     * Code 1002 re-enables smsButton and restores its default label.
     */
    @Override
    public void resetCodeButton() {
        postUiMessage(1002, "");
    }

    @Override
    protected void onPause() {
        // The presenter's onResume runs on every pause of this screen, including when
        // MailSwitchClickListener opens the mail screen.
        InitPresenter.getInstance().onResume();
        super.onPause();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getInstance().exitApp(this);
        }
        return super.onKeyDown(keyCode, event);
    }
}
