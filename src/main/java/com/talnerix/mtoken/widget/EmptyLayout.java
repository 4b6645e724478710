/*
 * Full-screen white placeholder that swaps between loading, no-network, no-data and hidden states
 * over one inflated layout holding an image and a text line. setErrorType picks the state, records
 * it in errorState and decides whether taps on the layout reach the listener set through
 * setOnLayoutClickListener. A setVisibility(GONE) from any caller also marks the state as hidden.
 * The no-data text comes from setNoDataContent if that is called before the state is chosen,
 * otherwise from a built-in default.
 */
package com.talnerix.mtoken.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnerix.mtoken.R;

/**
 * 页面初始化空白页
 * 无数据...请点击重试页
 * 网络异常...请点击重试页
 * 数据加载页
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    public ImageView errorImage;
    View.OnClickListener layoutClickListener;
    /**
     * Gate for forwarding layout taps; only the network-error state clears it, and the loading and
     * both no-data states set it again.
     */
    boolean clickEnabled = true;
    private final Context context;
    private TextView errorText;
    private RelativeLayout errorLayout;
    private int errorState;
    private String noDataContent = "";


    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Makes the layout its own click listener so taps pass through onClick's filter. initExtra is
     * called last, after the inflated view has been added, so overrides can reach errorImage and
     * the text.
     */
    private void init() {
        View v = View.inflate(context, R.layout.view_error_layout, null);
        errorImage = (ImageView) v.findViewById(R.id.img_error_layout);
        errorText = (TextView) v.findViewById(R.id.tv_error_layout);
        errorLayout = (RelativeLayout) v.findViewById(R.id.pageerrLayout);

        this.setBackgroundColor(Color.WHITE);
        setOnClickListener(this);
        errorImage.setOnClickListener(new EmptyLayoutClickListener(this));
        addView(v);
        initExtra(context);
    }

    public void initExtra(Context context) {
    }

    public int getErrorState() {
        return errorState;
    }

    @Override
    public void onClick(View v) {
        if (clickEnabled && layoutClickListener != null) {
            layoutClickListener.onClick(v);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onWindowAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void onWindowAttached() {
    }

    public void setDayNight(boolean flag) {
    }

    public void setErrorMessage(String msg) {
        errorText.setText(msg);
    }

    public void setErrorImag(int imgResource) {
        // Any exception from loading the resource is swallowed, leaving the previous image in
        // place.
        try {
            errorImage.setImageResource(imgResource);
        } catch (Exception e) {
        }
    }

    /**
     * 更改显示的页面
     *
     * @param i
     */
    public void setErrorType(int i) {
        // The view is shown first so every state but 4 ends visible; case 4 then hides it again,
        // and the setVisibility override records errorState 4 for it.
        setVisibility(View.VISIBLE);
        switch (i) {
            case 2:// 网络错误
                errorState = 2;
                errorImage.setVisibility(View.GONE);
                errorText.setText("没有网络啊");
                clickEnabled = false;
                break;
            case 3:// 数据为空
                errorState = 3;
                errorImage.setBackgroundResource(R.drawable.noting);
                errorImage.setVisibility(View.VISIBLE);
                updateNoDataText();
                clickEnabled = true;
                break;
            case 5:// 数据为空,使用空页面图标
                errorState = 5;
                errorImage.setBackgroundResource(R.drawable.page_icon_empty);
                errorImage.setVisibility(View.VISIBLE);
                updateNoDataText();
                clickEnabled = true;
                break;
            case 4:// 隐藏
                setVisibility(View.GONE);
                break;
            case 1: // 加载中
                errorState = 1;
                // Loading only re-shows the image; the text and image resource from the previous
                // state stay as they were.
                errorImage.setVisibility(View.VISIBLE);
                clickEnabled = true;
                break;
            default:
                break;
        }
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        layoutClickListener = listener;
    }

    public void updateNoDataText() {
        // An empty noDataContent, which is the initial value, selects the default message.
        if (!noDataContent.equals(""))
            errorText.setText(noDataContent);
        else
            errorText.setText("没有数据啊");

    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility==View.GONE)
            errorState = 4;
        super.setVisibility(visibility);
    }
}
