/*
 * Feedback screen. The user types text and taps submit; once the text passes the empty and
 * whitespace-only checks, MyPresenter is asked to submit it. In onCreate the activity registers
 * itself with the presenter as a CodeView. launchLockCheck hands back the trimmed input, and
 * checkCode records in submitted whether the returned code was 0. When the confirm dialog is
 * dismissed later, the screen closes only if that flag is set.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.my.push.MyPresenter;
import com.talnerix.mtoken.view.CodeView;

public class MySuggestActivity extends BaseActivity implements CodeView {

    Context context;
    private String TAG = "MySuggestActivity";
    EditText feedbackInput;
    Button commitButton;
    ActionBar actionBar;
    TextView titleView;
    ImageButton backButton;
    Handler handler = new SuggestHandler(this);
    /**
     * Stays false until checkCode sees retcode 0. It is reset before each submit, so an earlier
     * success cannot close the screen after a later failure.
     */
    private boolean submitted = false;

    // 侦听器扩展
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MySuggestActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.activity_my_suggest);
        initActionBar();

        feedbackInput = (EditText) findViewById(R.id.editText1);
        feedbackInput.setText("");
        commitButton = (Button) findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(new SubmitClickListener());

        MyPresenter.getInstance().setFeedbackView(this);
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
            titleView.setText("意见反馈");
            backButton = (ImageButton) actionBar.getCustomView().findViewById(R.id.left_imbt);
            backButton.setOnClickListener(new BackClickListener());

            bRet = true;
        }
        return bRet;
    }

    /**
     * Trimmed, so "  abc " comes back as "abc".
     */
    @Override
    public String launchLockCheck() {
        return feedbackInput.getText().toString().trim();
    }

    @Override
    public int checkCode(int retcode, String retmsg) {
        submitted = (retcode == 0);
        return 0;
    }

    /**
     * Closes the screen only after a successful submit; after a failure the user stays here with
     * the typed text still in the box.
     */
    @Override
    public void dismissConfirmDialog() {
        super.dismissConfirmDialog();
        if (submitted) {
            close();
        }
    }

    @Override
    public Context provideContext() {
        return null;
    }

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

    // 提交按钮点击事件
    public class SubmitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // TextUtils.isEmpty catches null and zero length. The inner check catches input made
            // only of whitespace; "   ", for example, trims to length 0.
            if (TextUtils.isEmpty(feedbackInput.getText())) {
                showConfirmDialog("提示信息", "请输入您的意见和建议");
            } else {
                if (feedbackInput.getText().toString().trim().length() <= 0) {
                    showConfirmDialog("提示信息", "请不要只输入空格");
                } else {
                    submitted = false;
                    MyPresenter.getInstance().submitSuggest();
                }
            }


        }

    }
}
