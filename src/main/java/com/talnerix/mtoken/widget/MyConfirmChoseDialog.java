/*
 * Two-button confirm dialog that cannot be cancelled by back or outside taps, with title, message
 * and confirm label from the constructor. initView runs from onCreate, so the layout and window
 * size are set up the first time the dialog is shown, and button taps go to the ChoseCallback.
 * show refuses to open unless a current activity is known and, when that activity is MainActivity,
 * its launchLockCheck returns non-null. It can also schedule a ConfirmChoseDismissTask after
 * dismissDelay milliseconds.
 */
package com.talnerix.mtoken.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talnerix.model.AppManager;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;

public class MyConfirmChoseDialog extends Dialog {

    private Context context;

    private boolean showCancel = false;

    private String cancelText;
    private String confirmText;
    private String titleText;
    private String messageText;

    /**
     * Created without a Looper argument, so it posts to the thread that constructed the dialog.
     */
    Handler handler = new Handler();

    /**
     * Zero or less means no delayed task is posted.
     */
    long dismissDelay = 0;

    private ChoseCallback callback;

    public MyConfirmChoseDialog(Context context, String titleText,
                                String messageText, String confirmText) {
        super(context, R.style.MyConfirmDialog);
        this.context = context;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_common_chose, null);
        this.setContentView(rootView);

        TextView titleTV = (TextView) rootView.findViewById(R.id.tv_tile);
        TextView msgTV = (TextView) rootView.findViewById(R.id.tv_info);
        Button confirmBtn = (Button) rootView.findViewById(R.id.btn_sure);
        Button cancelBtn = (Button) rootView.findViewById(R.id.btn_cancer);
        titleTV.setText(titleText);
        msgTV.setText(messageText);
        confirmBtn.setText(confirmText);

        // Otherwise the cancel button keeps the text and background from the layout.
        if (showCancel) {
            cancelBtn.setText(cancelText);
            cancelBtn
                    .setBackgroundResource(R.drawable.button_common_sharpe);
        }
        confirmBtn.setOnClickListener(new ButtonClickListener());
        // Both buttons get a listener; onClick calls the callback without a null check, so
        // setConfirmCallback must run before a tap.
        cancelBtn.setOnClickListener(new ButtonClickListener());

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources()
                .getDisplayMetrics();
        // Width is 90 percent of the screen width, 972 px on a 1080 px wide screen; height wraps
        // the content.
        layoutParams.width = (int) (dm.widthPixels * 0.90);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }

    @Override
    public void show() {
        AppManager appManager = AppManager.getInstance();
        Activity curActivity = appManager.getCurActivity();
        // The dialog stays hidden when no context was given or no current activity is known.
        if (context == null || this.context == null || curActivity == null) {
            return;
        }
        if (curActivity instanceof MainActivity) {
            if (((MainActivity) curActivity).launchLockCheck() == null) {
                return;
            }
        }
        super.show();
        // A delayed task is posted on each show that passes the checks.
        if (dismissDelay > 0)
            handler.postDelayed(new ConfirmChoseDismissTask(this), dismissDelay);
    }

    public void setDismissDelay(long dismissDelay) {
        this.dismissDelay = dismissDelay;
    }

    public void setConfirmCallback(ChoseCallback callback) {
        this.callback = callback;
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_sure:
                    callback.onConfirm();
                    break;
                case R.id.btn_cancer:
                    callback.onCancel();
                    break;
            }
        }
    }

    public interface ChoseCallback {
        public void onConfirm();

        public void onCancel();
    }

}
