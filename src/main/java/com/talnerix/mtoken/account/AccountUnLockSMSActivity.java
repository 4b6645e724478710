/*
 * Lets the user unlock an account by entering an SMS code. onCreate binds the views, sets up the
 * custom action bar, builds the notice from the presenter's current account, reads the aid, pid
 * and pname extras and finally registers itself as the presenter's unlock view. The presenter
 * reports back through the StepView methods. Each of those only posts a code to
 * AccountUnLockSMSHandler, so the views change on the handler's Looper thread. The get-code button
 * calls unlockAccountTimer, and the next button sends gamePid for unlocking once six characters
 * are typed.
 */
package com.talnerix.mtoken.account;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.StepView;

public class AccountUnLockSMSActivity extends BaseActivity implements StepView {

    private final String TAG = "AccountUnLockSMSActivity";
    Context context;
    ActionBar actionBar;
    TextView titleView;
    ImageButton backButton;
    EditText smsCodeEdit;
    Button getSmsButton;
    Button nextButton;
    TextView gameNameView;
    TextView detailView;
    String gamePid;
    String gameName;
    String accountId;

    /**
     * The handler is created with the activity, so it processes the postMessage calls in order on
     * the Looper of the thread that constructs the activity.
     */
    Handler handler = new AccountUnLockSMSHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_account_unlock_sms);

        smsCodeEdit = (EditText) findViewById(R.id.edt_smscode);
        gameNameView = (TextView) findViewById(R.id.tv_name);
        detailView = (TextView) findViewById(R.id.tv_detail1);
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new NextClickListener());
        getSmsButton = (Button) findViewById(R.id.btn_getsmscode);
        getSmsButton.setOnClickListener(new GetSmsCodeClickListener());
        // The boolean result is ignored. Without an action bar, titleView and backButton are never
        // assigned and stay null.
        launchLockCheck();
        // finish() does not end onCreate. With no current account, the extras are still read and
        // the activity still registers with the presenter before it closes.
        if (AccountPresenter.getInstance().getCurrentAccount() != null) {
            String rname = AccountPresenter.getInstance().getCurrentAccount().getANAME();
            String sm = AccountPresenter.getInstance().getCurrentAccount().getSM();
            detailView.setText("解锁账号" + StringUtils2.maskAccountName(rname) + ",需验证安全手机(" + StringUtils2.maskPhone(sm) + ")短信验证码，验证码仅能使用一次，10分钟有效。");
        } else {
            finish();
        }
        Intent intent = getIntent();

        if (intent != null) {
            accountId = intent.getStringExtra("aid");
            gamePid = intent.getStringExtra("pid");
            gameName = intent.getStringExtra("pname");

            Logger.d(TAG, "mGamePid = " + gamePid);
            Logger.d(TAG, "mGameName = " + gameName);
            gameNameView.setText(gameName);
        } else {
            gameNameView.setText("");
        }

        // Registration comes last, so every view the handler touches is already bound when the
        // presenter first calls back.
        AccountPresenter.getInstance().setUnlockView(this);
    }

    @SuppressLint("InlinedApi")
    private boolean launchLockCheck() {
        actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_login_mail);  //加载自定义的ActionBar
            titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tile_tv);
            titleView.setText("账号解锁");
            backButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            backButton.setOnClickListener(new BackClickListener());
            return true;
        }
        return false;
    }

    /**
     * Returns the raw text of the SMS code field, and NextClickListener checks only its length.
     */
    @Override
    public String getStatus() {
        return smsCodeEdit.getText().toString();
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void postMessage(int what, Object obj) {

        // Codes 103 and 1001 call toString() on obj in the handler, so those codes need a non-null
        // obj.
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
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
    public void showError(String msg) {
        postMessage(103, msg);
    }

    /**
     * name is ignored, and status becomes the disabled get-code button's label through code 1001.
     */
    @Override
    public void showStep(String name, String status) {
        postMessage(1001, status);
    }

    @Override
    public void reset() {
        postMessage(1002, "");
    }

    public class NextClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the length is checked: "12345" shows the prompt and "123456" sends the unlock
            // request. The dialog is shown directly because click callbacks already run on the
            // main thread.
            if (getStatus().length() != 6) {//验证码不全
                showConfirmDialog("提示信息", "请输入您的6位数字验证码");
            } else {
                Logger.d(TAG, "nextClick+++++++++++++");
                AccountPresenter.getInstance().unlockAccountWith(gamePid);
            }
        }
    }

    public class GetSmsCodeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            //发送解锁短信验证码请求
            AccountPresenter.getInstance().unlockAccountTimer();
        }
    }

    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }

    }

}
