/*
 * Shows a recharge order from a SecurityToken.XActionStOrder in a popup, in one of two modes
 * chosen by confirm: a confirmation view titled 支付确认 or an order detail view titled 充值详情. The
 * constructor inflates pay_log_popup_window, sets the titles and labels for the mode, and fills
 * the order fields. It also derives a discount string from the order's pma and sma amounts. In
 * confirm mode it looks up a bonus rate in PayServiceLocator's saved base info. Both buttons share
 * the caller's click listener, and PayLogPopupTouchListener dismisses the popup on a release above
 * pop_layout.
 */
package com.talnerix.mtoken.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnerix.common.util.DateUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.text.DecimalFormat;

public class PayLogPopupWindow extends PopupWindow {

    private final String tag = "PayLogPopupWindow";

    private ImageButton closeButton;
    private TextView nameText, timeText, gameText, gameZoreText, payTypeText,
            payDpText, smpText, ampText, sgmaText, hintText, titleText;
    /**
     * Package-private so PayLogPopupTouchListener can look up pop_layout in it.
     */
    View contentView;
    private Button payAgainButton;
    private LinearLayout giftLayout;

    public PayLogPopupWindow(Activity paramActivity,
                             View.OnClickListener paramOnClickListener,
                             SecurityToken.XActionStOrder paramStOrder, boolean confirm) {
        super(paramActivity);

        contentView = ((LayoutInflater) paramActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pay_log_popup_window, null);

        this.closeButton = ((ImageButton) this.contentView
                .findViewById(R.id.imageButton1));
        this.payAgainButton = ((Button) this.contentView
                .findViewById(R.id.btn_pay_agin));

        this.nameText = ((TextView) this.contentView
                .findViewById(R.id.tv_name));
        this.gameText = ((TextView) this.contentView
                .findViewById(R.id.tv_game));
        this.gameZoreText = ((TextView) this.contentView
                .findViewById(R.id.tv_gamezore));
        this.payTypeText = ((TextView) this.contentView
                .findViewById(R.id.tv_paytype));
        this.payDpText = ((TextView) this.contentView
                .findViewById(R.id.tv_paydp));
        this.smpText = ((TextView) this.contentView.findViewById(R.id.tv_smp));
        this.ampText = ((TextView) this.contentView.findViewById(R.id.tv_amp));
        this.timeText = ((TextView) this.contentView
                .findViewById(R.id.tv_time));
        this.sgmaText = ((TextView) this.contentView
                .findViewById(R.id.tv_sgma));

        this.hintText = ((TextView) this.contentView
                .findViewById(R.id.textView13));
        this.titleText = ((TextView) this.contentView
                .findViewById(R.id.textView1));
        this.giftLayout = ((LinearLayout) this.contentView
                .findViewById(R.id.lay_sgma));

        // In confirm mode the lay_sgma row is hidden and the textView13 label reads 充值点数, because
        // timeText then shows points instead of a date (see below).
        if (confirm) {
            this.titleText.setText("支付确认");
            this.payAgainButton.setText("确认充值");

            this.hintText.setText("充值点数");
            this.giftLayout.setVisibility(View.GONE);
        } else {
            this.titleText.setText("充值详情");
            this.payAgainButton.setText("再次充值");

            this.hintText.setText("日期");
        }
        StringBuilder buff;
        // With a null order, all fields keep their layout text and the pay button stays enabled;
        // only the mode labels and listeners are applied.
        if (paramStOrder != null) {
            this.nameText.setText(paramStOrder.getSaname());
            this.gameText.setText(paramStOrder.getPname());
            this.gameZoreText.setText(paramStOrder.getZname());
            // OTHER pay types show the type name with a coloured 暂不支持 note rendered through
            // Html.fromHtml; the pay button is disabled further down.
            if (paramStOrder.getPtype() == SecurityToken.XActionStOrder.StPayType.OTHER)
                this.payTypeText.setText(Html.fromHtml(String
                        .format("%s (<font color=\"#fdc758\">暂不支持</font>)",
                                paramStOrder.getPtname())));
            else
                this.payTypeText.setText(paramStOrder.getPtname());
            this.smpText.setText(String.valueOf(paramStOrder.getSma()) + "元");
            this.ampText.setText(String.valueOf(paramStOrder.getPma()) + "元");

            // Discount in tenths, 折 style: pma*10/sma. Example: pma 95 and sma 100 give 9.5, shown
            // as 9.5折. An sma of 0 makes the division give Infinity or NaN instead of throwing.
            float mZhekou = (float) (paramStOrder.getPma() * 10.0 / (float) paramStOrder
                    .getSma());
            DecimalFormat df = new DecimalFormat("0.0");
            String zhekouStr = df.format(mZhekou);
            String dscount = "";
            // The test compares the formatted string, so any ratio that rounds to 10.0, such as
            // 9.96, also counts as 无折扣.
            if (zhekouStr.equalsIgnoreCase("10.0"))
                dscount = "无折扣  ";
            else
                dscount = String.format("%s折  ", zhekouStr);

            // Only confirm mode adds a bonus to the discount text; detail mode shows the discount
            // alone.
            if (confirm) {
                float rate = 0.f;

                // chn stays empty for pay types other than ZFB and WX, so for those only entries
                // whose chnCode is all can match.
                String chn = "";
                SecurityToken.XActionStSavedBaseInfo info = PayServiceLocator.getInstance()
                        .getSavedBaseInfo();
                if (info != null) {
                    if (paramStOrder.getPtype().equals(SecurityToken.XActionStOrder.StPayType.ZFB)) {
                        chn = "zfbapp";
                    } else if (paramStOrder.getPtype().equals(SecurityToken.XActionStOrder.StPayType.WX)) {
                        chn = "wxapp";
                    }

                    // Scans the saved dp entries in order for one matching this channel or all,
                    // whose [sma, ema] range contains the order's sma. A channel match stops the
                    // loop, while an all match sets rate and keeps scanning, so a later match
                    // overwrites it. Example: an all entry for 0 to 1000 with sgmpDc 50, then a
                    // wxapp entry for 100 to 500 with sgmpDc 80; a WX order of 200 ends with rate
                    // 8.
                    for (int i = 0; i < info.getDpArrayCount(); ++i) {
                        SecurityToken.XActionStDp dp = info.getDpArray(i);
                        if (!chn.equals(dp.getChnCode()) && !"all".equals(dp.getChnCode())) {
                            continue;
                        }

                        if (paramStOrder.getSma() >= dp.getSma()
                                && paramStOrder.getSma() <= dp.getEma()) {
                            // sgmpDc is divided by 10 to give the percentage shown, so 25 becomes
                            // 2.5.
                            rate = dp.getSgmpDc() / 10.f;
                            if (!"all".equals(dp.getChnCode()))
                                break;
                        }
                    }
                }
                buff = new StringBuilder();
                buff.append(dscount);
                // A rate of exactly 0 shows 无赠送; this also happens when info is null or no entry
                // matched. Otherwise the rate is printed with one decimal, and %% yields a literal
                // percent sign.
                if (rate == 0) {
                    buff.append("无赠送");
                } else {
                    buff.append(String.format("额外赠送%s%%游戏点",df.format(rate)));
                }
                this.payDpText.setText(buff);
            } else
                this.payDpText.setText(dscount);
            this.sgmaText.setText(String.valueOf(paramStOrder.getSgma())
                    + "游戏点数");
            // In confirm mode timeText holds the points again, to match the 充值点数 label. In detail
            // mode getCtime is multiplied by 1000, taking it as seconds, to give
            // DateUtil.formatTime milliseconds.
            if (confirm)
                this.timeText.setText(String.valueOf(paramStOrder.getSgma())
                        + "游戏点数");
            else
                this.timeText.setText(DateUtil.formatTime(paramStOrder
                        .getCtime() * 1000L));
            // OTHER pay types leave the button disabled; it still has the listener attached but
            // will not fire clicks.
            if (paramStOrder.getPtype() == SecurityToken.XActionStOrder.StPayType.OTHER)
                this.payAgainButton.setEnabled(false);
        }

        this.closeButton.setOnClickListener(paramOnClickListener);
        this.payAgainButton.setOnClickListener(paramOnClickListener);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        ColorDrawable localColorDrawable = new ColorDrawable(-1342177280);
        setBackgroundDrawable(localColorDrawable);
        // The touch listener reads contentView, which was assigned at the top of the constructor.
        this.contentView
                .setOnTouchListener(new PayLogPopupTouchListener(this));
    }
}
