package com.talnerix.mtoken.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout whose first child is a header of adjustable height. HeaderAnimator changes the
 * height step by step through HeaderHeightUpdater and may then record the new height as the
 * original one.
 */
public class StickyLayout extends LinearLayout {

    /**
     * The header's height at rest.
     */
    private int originalHeaderHeight;

    public StickyLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOriginalHeaderHeight(int height) {
        originalHeaderHeight = height;
    }

    public void setHeaderHeight(int height) {
        View header = getChildAt(0);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }
}
