/*
 * Inflates account_log_popup_window, fills its text views from an AccountLog, and shows the result
 * as a full-width, content-high, focusable PopupWindow. The close button and the confirm button
 * share the caller's click listener, so that listener must tell them apart by the view it
 * receives. Dismissal on a release above the panel is handled by AccountLogPopupTouchListener,
 * which reads the package-private contentView.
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

import com.talnerix.common.util.StringUtils2;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.bean.AccountLog;

public class AccountLogPopupWindow extends PopupWindow {

    private TextView nameText, timeText, gameText, gameZoreText, ipText,
            placeText;
    private ImageButton closeButton;
    private Button confirmButton;
    /**
     * Package-private so AccountLogPopupTouchListener can look up pop_layout in it; assigned once,
     * at the start of the constructor.
     */
    View contentView;

    public AccountLogPopupWindow(Activity paramActivity,
                                 View.OnClickListener paramOnClickListener, AccountLog paramAccountLog) {
        super(paramActivity);

        // Inflated with a null root, so the layout's root layout_* attributes are not applied; the
        // popup's own width and height set below decide the size instead.
        contentView = ((LayoutInflater) paramActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.account_log_popup_window, null);

        this.closeButton = ((ImageButton) this.contentView
                .findViewById(R.id.imageButton1));
        this.confirmButton = ((Button) this.contentView
                .findViewById(R.id.btn_call));

        this.closeButton.setOnClickListener(paramOnClickListener);
        this.confirmButton.setOnClickListener(paramOnClickListener);

        this.nameText = ((TextView) this.contentView
                .findViewById(R.id.tv_name));
        this.timeText = ((TextView) this.contentView.findViewById(R.id.tv_time));
        this.gameText = ((TextView) this.contentView
                .findViewById(R.id.tv_game));
        this.gameZoreText = ((TextView) this.contentView
                .findViewById(R.id.tv_gamezore));
        this.ipText = ((TextView) this.contentView.findViewById(R.id.tv_ip));
        this.placeText = ((TextView) this.contentView
                .findViewById(R.id.tv_place));

        // With a null log, every text view keeps the layout's own text, but both buttons are still
        // wired to the listener.
        if (paramAccountLog != null) {
            // Only the name passes through StringUtils2.formatName; the other values are shown
            // exactly as the getters return them.
            this.nameText.setText(StringUtils2.formatName(paramAccountLog
                    .getAName()));
            this.timeText.setText(paramAccountLog.getAlogTime());
            this.gameText.setText(paramAccountLog.getAgame());
            this.gameZoreText.setText(paramAccountLog.getAgameZore());
            this.ipText.setText(paramAccountLog.getAIp());
            this.placeText.setText(paramAccountLog.getAAdress());
        }

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key events such as back instead of the window beneath it.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        ColorDrawable localColorDrawable = new ColorDrawable(-1342177280);
        setBackgroundDrawable(localColorDrawable);
        // This listener only sees touches that no child consumed, so taps on the two buttons go to
        // their click listener and not here.
        this.contentView
                .setOnTouchListener(new AccountLogPopupTouchListener(this));
    }
}
