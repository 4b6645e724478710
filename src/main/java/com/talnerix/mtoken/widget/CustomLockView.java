package com.talnerix.mtoken.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.mtoken.my.bean.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 手势密码九宫格
 * Dots are numbered 0 to 8, row by row from the top left. A finger put down and moved over the
 * dots joins them; when it is lifted the joined indexes go to the OnLockListener.
 * Status 0 (setting): the first gesture is reported and kept, and the next one must repeat it.
 * Status 1 (checking): every gesture is compared with the pattern given by setmIndexs, and each
 * mismatch takes one from the error times before onError.
 */
public class CustomLockView extends View {

    /**
     * A gesture joining fewer dots is refused: nothing is reported and the grid clears.
     */
    private static final int MIN_POINTS = 4;
    /**
     * How long a finished gesture stays drawn before the grid clears.
     */
    private static final long RESET_DELAY = 1000L;

    private static final int COLOR_NORMAL = Color.WHITE;
    private static final int COLOR_SELECTED = Color.rgb(0xd8, 0x9a, 0x3c);
    private static final int COLOR_ERROR = Color.RED;

    /**
     * Clears a finished gesture after RESET_DELAY; a new touch clears it at once.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable resetRunnable = new LockResetTask(this);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final Point[] points = new Point[9];
    private float radius;
    /**
     * Indexes of the dots joined so far, in drawing order.
     */
    private final List<Integer> selected = new ArrayList<Integer>();
    private float moveX;
    private float moveY;
    private boolean drawing;
    private boolean error;

    private OnLockListener lockListener;
    private int[] mIndexs;
    private int errorTimes;
    private int status;
    private boolean show = true;
    private boolean canTouch = true;

    public interface OnLockListener {
        /**
         * The gesture was accepted; indexs holds the joined dots in drawing order.
         */
        void onComplete(int[] indexs);

        /**
         * The gesture did not match the expected pattern.
         */
        void onError();
    }

    public CustomLockView(Context context) {
        super(context);
    }

    public CustomLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompleteListener(OnLockListener listener) {
        lockListener = listener;
    }

    /**
     * The pattern a gesture must repeat.
     */
    public void setmIndexs(int[] indexs) {
        mIndexs = indexs;
    }

    public void setErrorTimes(int times) {
        errorTimes = times;
    }

    /**
     * Tries left: the value set by setErrorTimes less one for every wrong gesture.
     */
    public int getErrorTimes() {
        return errorTimes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * false hides the lines and arrows of the gesture, so only the touched dots light up.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * false ignores every touch.
     */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * Clears the drawn gesture. May run off the UI thread (LockTimerTask), so it does not redraw.
     */
    public void resetLock() {
        selected.clear();
        drawing = false;
        error = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The grid is the largest square that fits, centred in the view.
        int size = Math.min(w, h);
        float cell = size / 3f;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        for (int i = 0; i < 9; i++) {
            points[i] = new Point(left + cell * (i % 3) + cell / 2, top + cell * (i / 3) + cell / 2);
        }
        radius = cell * 0.3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch || points[0] == null) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A finished gesture still on screen is cleared before the new one starts.
                resetRunnable.run();
                drawing = true;
                selectPointAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    selectPointAt(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    drawing = false;
                    finishGesture();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resetLock();
                break;
            default:
                break;
        }
        moveX = x;
        moveY = y;
        invalidate();
        return true;
    }

    private void selectPointAt(float x, float y) {
        for (int i = 0; i < points.length; i++) {
            if (!selected.contains(i) && GestureUtils.isWithinDistance(x, y, radius, points[i].x, points[i].y)) {
                selected.add(i);
                return;
            }
        }
    }

    private void finishGesture() {
        if (selected.isEmpty()) {
            return;
        }
        int[] indexs = new int[selected.size()];
        for (int i = 0; i < indexs.length; i++) {
            indexs[i] = selected.get(i);
        }
        if (indexs.length < MIN_POINTS) {
            error = true;
        } else if (status == 0 && mIndexs == null) {
            // First gesture of a new pattern: the next one has to repeat it.
            mIndexs = indexs;
            if (lockListener != null) {
                lockListener.onComplete(indexs);
            }
        } else if (Arrays.equals(indexs, mIndexs)) {
            if (lockListener != null) {
                lockListener.onComplete(indexs);
            }
        } else {
            error = true;
            errorTimes--;
            if (lockListener != null) {
                lockListener.onError();
            }
        }
        handler.postDelayed(resetRunnable, RESET_DELAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points[0] == null) {
            return;
        }
        int activeColor = error ? COLOR_ERROR : COLOR_SELECTED;
        if (show && !selected.isEmpty()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 6);
            paint.setColor(activeColor);
            for (int i = 1; i < selected.size(); i++) {
                Point from = points[selected.get(i - 1)];
                Point to = points[selected.get(i)];
                canvas.drawLine(from.x, from.y, to.x, to.y, paint);
            }
            if (drawing) {
                Point last = points[selected.get(selected.size() - 1)];
                canvas.drawLine(last.x, last.y, moveX, moveY, paint);
            }
        }
        for (int i = 0; i < points.length; i++) {
            Point p = points[i];
            boolean on = selected.contains(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 10);
            paint.setColor(on ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(p.x, p.y, radius, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(p.x, p.y, radius / 3, paint);
            }
        }
        if (show) {
            // An arrow in each joined dot points to the next one.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(activeColor);
            for (int i = 0; i + 1 < selected.size(); i++) {
                Point from = points[selected.get(i)];
                Point to = points[selected.get(i + 1)];
                arrow.reset();
                arrow.moveTo(from.x + radius * 0.8f, from.y);
                arrow.lineTo(from.x + radius * 0.55f, from.y - radius * 0.2f);
                arrow.lineTo(from.x + radius * 0.55f, from.y + radius * 0.2f);
                arrow.close();
                canvas.save();
                canvas.rotate(GestureUtils.getAngle(from, to), from.x, from.y);
                canvas.drawPath(arrow, paint);
                canvas.restore();
            }
        }
    }
}
