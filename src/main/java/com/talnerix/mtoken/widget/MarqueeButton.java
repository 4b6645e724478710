/*
 * Button that, once run is posted, scrolls its content one pixel to the right every 15 ms and then
 * jumps back to the start.
 */
package com.talnerix.mtoken.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class MarqueeButton extends Button implements Runnable {

    private String TAG = "MarqueeButton";

    private int scrollOffset;
    private int textWidth;
    private boolean scrollFinished = false;

    private boolean textMeasured = false;

    public MarqueeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text width is measured once, on the first draw.
        if (!textMeasured) {
            getTextWidth();
            textMeasured = true;
        }
    }

    /**
     * 获取文本的宽度
     */
    private void getTextWidth() {
        Paint paint = this.getPaint();
        String str = this.getText().toString();
        textWidth = (int) paint.measureText(str);
    }

    @Override
    public void run() {
        scrollOffset--;
        scrollTo(scrollOffset, 0);
        if (scrollFinished) {
            return;
        }
        // After scrolling a full view width it snaps back and sets scrollFinished; for a 300 px
        // button that takes 300 frames, about 4.5 s. The next run scrolls to 0 and stops
        // rescheduling, and nothing in this class posts the first run.
        if (getScrollX() <= (-this.getWidth())) {
            scrollTo(0, 0);
            scrollOffset = 1;
            scrollFinished = true;
        }
        postDelayed(this, 15);
    }

}
