/*
 * Shows a centred loading dialog whose image background animation starts when its window gets
 * focus and whose message can be replaced. A static instance records the dialog made by create or,
 * if none is held, the first one started. It is cleared when that dialog stops, and both focus
 * changes and setMessage act on it rather than on the receiving dialog.
 */
package com.talnerix.mtoken.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnerix.mtoken.R;

/**
 * 等待框
 */
public class LoadingDialog extends Dialog {
    /**
     * Holds the dialog from the latest create until it stops; focus changes and setMessage on any
     * instance act on that one.
     */
    private static LoadingDialog instance = null;

    private Context context = null;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog create(Context context) {
        instance = new LoadingDialog(context, R.style.CustomLoadingDialog);
        instance.setContentView(R.layout.dialog_common_loading_layout);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (instance == null) {
            instance = this;
        }
    }

    @Override
    protected void onStop() {
        if (instance == this) {
            instance = null;
        }
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (instance == null) {
            return;
        }
        // The image's background must be an AnimationDrawable; the cast and start run on every
        // focus change, whether focus is gained or lost.
        ImageView imageView = (ImageView) instance
                .findViewById(R.id.loadingImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView
                .getBackground();
        animationDrawable.start();
    }

    /**
     * Returns the shared instance for chaining, or this dialog when none is held.
     */
    public LoadingDialog setMessage(String msg) {
        LoadingDialog target = instance != null ? instance : this;
        TextView textView = (TextView) target
                .findViewById(R.id.id_tv_loadingmsg);
        // If the layout has no message view, the text is skipped silently.
        if (textView != null) {
            textView.setText(msg);
        }

        return target;
    }

}
