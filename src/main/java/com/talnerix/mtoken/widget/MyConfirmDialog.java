/*
 * Single-button confirm dialog sized to a fixed share of the screen, with title, message and
 * button label from the constructor. initView inflates the layout and sizes the window from
 * onCreate, on first show. show opens the dialog only when a current activity is known and, for
 * MainActivity, launchLockCheck returns non-null, and the confirm tap goes to the ConfirmCallback.
 * Unlike the two-button dialog, it leaves the dialog cancelable.
 */
package com.talnerix.mtoken.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

public class MyConfirmDialog extends Dialog {

    private Context context;

    private String confirmText;
    private String titleText;
    private String messageText;


    private ConfirmCallback callback;

    public MyConfirmDialog(Context context, String titleText, String messageText, String confirmText) {
        super(context, R.style.MyConfirmDialog);
        this.context = context;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater
                .inflate(R.layout.dialog_common_conform, null);
        this.setContentView(rootView);
        TextView titleTV = (TextView) rootView.findViewById(R.id.tv_tile);
        TextView msgTV = (TextView) rootView.findViewById(R.id.tv_info);
        Button confirmBtn = (Button) rootView.findViewById(R.id.btn_sure);
        titleTV.setText(titleText);
        msgTV.setText(messageText);
        confirmBtn.setText(confirmText);

        confirmBtn.setOnClickListener(new ConfirmClickListener());
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources()
                .getDisplayMetrics();
        // Width is 78 percent and height 32 percent of the screen, truncated: a 1080 x 1920 screen
        // gives 842 x 614 px.
        layoutParams.width = (int) (dm.widthPixels * 0.78);
        layoutParams.height = (int) (dm.heightPixels * 0.32);
        window.setAttributes(layoutParams);
    }

    public void setConfirmCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        AppManager appManager = AppManager.getInstance();
        Activity curActivity = appManager.getCurActivity();
        // Without a context or a current activity, the call returns without showing.
        if (context == null || this.context == null || curActivity == null) {
            return;
        }
        if (curActivity instanceof MainActivity) {
            if (((MainActivity) curActivity).launchLockCheck() == null) {
                return;
            }
        }
        super.show();
    }

    private class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_sure:
                    // The callback is called without a null check, so setConfirmCallback must come
                    // before the tap.
                    callback.onConfirm();
                    break;
            }
        }
    }

    public interface ConfirmCallback {
        public void onConfirm();
    }

}
