/*
 * Lets the user bind an account by entering its name and password, in one of two modes chosen from
 * the launching intent. When the Init extra equals "Initbind", the screen is part of first setup:
 * it shows the right action-bar button, hides the left one, loads the account list, and every
 * close path opens MainActivity before finishing. Otherwise it shows the bind hint and posts a
 * profile refresh. The next button validates the inputs, then asks the presenter to verify a
 * captcha; the name and the encrypted password are exposed through the ProfileView getters.
 */
package com.talnerix.mtoken.account;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.common.util.EncryptUtil;
import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.ProfileView;

/**
 * 个人登录账号绑定界面。
 */

public class AccountPersonalBindActivity extends BaseActivity implements ProfileView{

    ActionBar actionBar;
    TextView titleView;
    ImageButton leftButton;
    Context context;
    EditText accountInput;
    EditText passwordInput;
    TextView tipView;
    TextView detailView;
    Button  nextButton;
    Button rightButton;
    /**
     * True only when the Init extra is exactly "Initbind"; a missing intent, bundle or extra
     * leaves it false.
     */
    boolean isInitBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_account_personal_bind);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if ("Initbind".equals(bundle.getString("Init"))) {
                    isInitBind = true;
                }
            }
        }
        // Must run after isInitBind is set, since the title depends on it, and before the mode
        // branch below, which uses leftButton and rightButton as assigned here.
        initActionBar();
        accountInput =(EditText)findViewById(R.id.edt_account);
        passwordInput =(EditText)findViewById(R.id.edt_pass);
        nextButton = (Button)findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new NextClickListener());
        tipView = (TextView)findViewById(R.id.tv_detail1);
        detailView = (TextView) findViewById(R.id.tv_detail2);
        detailView.setText("");
        detailView.setVisibility(View.GONE);
        if (isInitBind) {
            rightButton.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.INVISIBLE);
            // In init mode the hint depends on whether AccountProxy holds an email: when none is
            // set the phone is named as the security contact, otherwise the mailbox is.
            if (StringUtils.isEmpty(AccountProxy.getInstance().getEmail())) {
                tipView.setText("请输入账号和密码进行令牌绑定，同时会把本手机作为当前账号的安全手机。点击返回将跳过本次账号绑定,可以在后面账号管理里再绑定!");
            } else {
                tipView.setText("请输入账号和密码进行令牌绑定，同时会把本邮箱地址作为当前账号的密保邮箱。点击返回将跳过本次账号绑定,可以在后面账号管理里再绑定!");
            }
            AccountPresenter.getInstance().loadAccountList();
        }else{
            rightButton.setVisibility(View.GONE);
            if (StringUtils.isEmpty(AccountProxy.getInstance().getEmail())) {
                tipView.setText(R.string.account_bind);
            } else {
                tipView.setText(R.string.account_bind);
            }
            // Outside init mode the profile refresh is queued as message 1002 rather than done
            // directly here.
            refreshProfile();
        }
        AccountPresenter.getInstance().setBindSuccessView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The value 4 is KeyEvent.KEYCODE_BACK. In init mode, back opens MainActivity before
        // finishing, just like the close buttons do.
        if(keyCode == 4){
            if (isInitBind) {
                Intent intent = new Intent(this, MainActivity.class);

                startActivity(intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Installs the custom action bar with a mode-dependent title; the left and right buttons both
     * get a CloseClickListener, so either one closes the screen in the same way.
     */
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
            if (isInitBind) {
                titleView.setText("账号绑定");
            } else {
                titleView.setText("无密保账号绑定");
            }
            leftButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            leftButton.setOnClickListener(new CloseClickListener());
            rightButton = (Button) actionBar.getCustomView().findViewById(R.id.right_bt);
            rightButton.setOnClickListener(new CloseClickListener());
            ret = true;
        }
        return ret;
    }

    //actionbar上返回按钮点击事件监听类
    public class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // During first setup MainActivity is started before finishing, so skipping the bind
            // still leads on to the main screen.
            if (isInitBind) {
                Intent intent = new Intent(AccountPersonalBindActivity.this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    public class NextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Checks run in order and the first one that fails shows a dialog and stops;
            // verifyCaptcha is reached only when the name and the password both pass their format
            // checks.
            if(accountInput.getText()==null){
                showConfirmDialog("提示信息","请输入要绑定的账号名");
            }else if(passwordInput.getText()==null){
                showConfirmDialog("提示信息","请输入要绑定账号的密码");
            }else if(!StringUtils.isValidAccount(getAccountName())){
                showConfirmDialog("提示信息", "账号由5位以上小写英文字母或数字组成");
            }else if(!StringUtils.isValidPassword(passwordInput.getText().toString())){
                showConfirmDialog("提示信息", "密码由6-16位区分大小写英文字母、数字及符号组成");
            }else{
                AccountPresenter.getInstance().verifyCaptcha();
            }
        }
    }

    @Override
    public String getAccountName() {
        return accountInput.getText().toString();
    }

    @Override
    public String getAvatarUrl() {
        // Returns the password passed through EncryptUtil.encrypt rather than the raw text.
        return EncryptUtil.encrypt(passwordInput.getText().toString());
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void postMessage(int what,Object data){
        Message message = new Message();
        message.what = what;
        message.obj = data;
        handler.sendMessage(message);
    }

    /**
     * Created with the instance, before onCreate runs, so refreshProfile can already post from
     * onCreate.
     */
    Handler handler = new AccountPersonalBindHandler(AccountPersonalBindActivity.this);

    @Override
    public void showLoading() {
        // Codes 101 to 103 signal loading, hide and an error whose text is the payload; save and
        // refreshProfile use codes 1001 and 1002 with an empty payload.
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
    public void save() {
        postMessage(1001,"");
    }

    @Override
    public void refreshProfile() {
        postMessage(1002,"");
    }
}
