/*
 * Inflates my_msg_popup_window, puts the MsgInfo's formatted text into tv_info, and shows the
 * result as a full-width, content-high, focusable PopupWindow. One caller listener handles both
 * the btn_delete button and the close button, so it must distinguish them by the view it receives.
 * MsgInfoPopupTouchListener, given this popup, dismisses it on a release above pop_layout and
 * reads the package-private contentView to do so.
 */
package com.talnerix.mtoken.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.my.bean.MsgInfo;

public class MsgInfoPopupWindow extends PopupWindow {

    /**
     * Package-private for MsgInfoPopupTouchListener, which looks up pop_layout in it; assigned
     * once, at the start of the constructor.
     */
    View contentView;

    private Button confirmButton;
    private ImageButton closeButton;
    private TextView infoText;

    public MsgInfoPopupWindow(Activity paramActivity,
                              View.OnClickListener paramOnClickListener, MsgInfo paramMsgInfo) {
        super(paramActivity);

        contentView = ((LayoutInflater) paramActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.my_msg_popup_window, null);

        this.confirmButton = ((Button) this.contentView
                .findViewById(R.id.btn_delete));
        this.closeButton = ((ImageButton) this.contentView
                .findViewById(R.id.imageButton1));

        this.infoText = ((TextView) this.contentView.findViewById(R.id.tv_info));

        // With a null message, tv_info keeps its layout text; the buttons are wired either way.
        if (paramMsgInfo != null) {
            this.infoText.setText(paramMsgInfo.getMsgInfoFormat());
        }

        this.confirmButton.setOnClickListener(paramOnClickListener);
        this.closeButton.setOnClickListener(paramOnClickListener);

        setContentView(this.contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        ColorDrawable localColorDrawable = new ColorDrawable(-1342177280);
        setBackgroundDrawable(localColorDrawable);
        this.contentView
                .setOnTouchListener(new MsgInfoPopupTouchListener(this));
    }
}
