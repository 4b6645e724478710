/*
 * Draws a circular progress ring: a background arc for the unfinished part, a progress arc running
 * clockwise from the top, an optional radial marker line and an optional diamond thumb at the end
 * of the progress. Styled attributes seed the colours, progress, marker, stroke width and gravity
 * in the constructor, and each colour or width setter rebuilds the affected Paint objects and
 * invalidates. onMeasure derives the ring radius, the circle bounds and the translation that
 * onDraw applies before drawing, so onDraw relies on a measure pass having run. Progress, marker,
 * colours and visibility flags survive state save and restore through a Bundle.
 */
package com.talnerix.mtoken.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.talnerix.mtoken.R;

public class HoloCircularProgressBar extends View {
    private static final String TAG = HoloCircularProgressBar.class.getSimpleName();
    /**
     * 圆形用的矩形
     */
    private final RectF circleBounds = new RectF();
    /**
     * 滑块用的矩形
     */
    private final RectF thumbBounds = new RectF();
    /**
     * 进度条背景的画笔
     */
    private Paint backgroundPaint = new Paint();
    /**
     * 标志进度画笔
     */
    private Paint markerPaint;
    /**
     * 进度画笔
     */
    private Paint progressPaint;

    private int circleStrokeWidth = 10;
    private int progressColor;
    private int progressBackgroundColor;
    private int gravity = Gravity.CENTER;
    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * 圆形进度条的半径
     */
    private float radius;
    /**
     * True only during the constructor, so setProgress skips invalidate while attributes are still
     * being applied.
     */
    private boolean initializing = true;
    private boolean markerEnabled = false;
    private float markerProgress = 0.0f;
    /**
     * Set when setProgress gets a value above 1; the ring is then drawn as a full progress circle,
     * and the stored progress keeps only the fraction.
     */
    private boolean progressOverflow = false;
    private float progress = 0.3f;
    private Paint thumbPaint = new Paint();
    private int thumbSize = 20;
    private boolean thumbEnabled = true;
    private float translateX;
    private float translateY;
    private float centerX;
    private float centerY;

    public HoloCircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.circularProgressBarStyle);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //获取参数
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.HoloCircularProgressBar, defStyle, 0);
        if (attributes != null) {
            try {
                //设置进度颜色
                setProgressColor(attributes.getColor(4, Color.CYAN));
                //设置进度背景颜色
                setProgressBackgroundColor(attributes.getColor(5, Color.GREEN));
                //设置当前进度
                setProgress(attributes.getFloat(2, 0.0f));
                //设置标志进度
                setMarkerProgress(attributes.getFloat(3, 0.0f));
                //进度宽度
                setWheelSize((int) attributes.getDimension(1, 10));
                //设置开启滑块
                setThumbEnabled(attributes.getBoolean(6, true));
                //进度标志
                setMarkerEnabled(attributes.getBoolean(7, true));
                //圆形进度控件位置
                gravity = attributes.getInt(0, Gravity.CENTER);
            } finally {
                attributes.recycle();
            }
        }

        // Thumb size is derived once here from the stroke width read from attributes; for example,
        // a stroke of 10 gives a thumb size of 20.
        thumbSize = circleStrokeWidth * 2;
        // Initialize the paints.
        initBackgroundPaint();
        initMarkerPaint();
        initProgressPaints();

        initializing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All drawing is done in a translated context
        // Drawing is relative to the origin which is the center of the circle
        canvas.translate(translateX, translateY);
        // angle is 360 * progress; start angle 270 is the top of the circle and positive sweeps
        // run clockwise. For progress 0.25 the progress arc sweeps 90 degrees to the right side,
        // while the background arc sweeps -270 degrees from the top the other way, covering the
        // rest.
        float angle = getCurrentRotation();
        if (!progressOverflow) {
            //绘制剩余部分的背景
            canvas.drawArc(circleBounds, 270f, -(360 - angle), false, backgroundPaint);
        }
        // Draw the current progress
        canvas.drawArc(circleBounds, 270f, progressOverflow ? 360 : angle, false, progressPaint);
        if (markerEnabled) {
            float markerAngle = getMarkerRotation();
            canvas.save();
            // The canvas is rotated so the point (centerX, centerY), which sits at (radius, 0),
            // lands at the marker angle; the -90 makes 0 progress point straight up.
            canvas.rotate(markerAngle - 90f);
            // thumbSize / 2 is integer division applied before the 1.4 factor, so a thumb size of
            // 20 gives a line reaching 14 px inside and outside the ring.
            canvas.drawLine((float) (centerX + thumbSize / 2 * 1.4), centerY,
                    (float) (centerX - thumbSize / 2 * 1.4), centerY, markerPaint);
            canvas.restore();
        }

        if (isThumbEnabled()) {
            canvas.save();
            canvas.rotate(angle - 90f);
            // The extra 45 degree turn about the progress point draws the square as a diamond. Its
            // half side, thumbSize / 3, is integer division: 6 px for a thumb size of 20.
            canvas.rotate(45f, centerX, centerY);
            thumbBounds.left = centerX - thumbSize / 3;
            thumbBounds.right = centerX + thumbSize / 3;
            thumbBounds.top = centerY - thumbSize / 3;
            thumbBounds.bottom = centerY + thumbSize / 3;
            canvas.drawRect(thumbBounds, thumbPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The actual width and height of the view now
        int width = getDefaultSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        int chosenWidth;
        int chosenHeight;

        // A spec value of 0 is UNSPECIFIED mode with size 0, so the other dimension alone sets a
        // square size and no gravity offset is needed.
        if (heightMeasureSpec == 0) {
            //试图根据宽度决定高度,一般不用使用wrap_content
            chosenWidth = chosenHeight = width;
            updateGravityOffsets(0, 0);
        } else {
            if (widthMeasureSpec == 0) {
                //试图根据高度决定长度,一般不用使用wrap_content
                chosenWidth = chosenHeight = height;
                updateGravityOffsets(0, 0);
            } else {
                //使用较小的值,使其既不超过最大值不低于最小值
                chosenWidth = Math.min(width, height);
                chosenHeight = Math.min(width, height);
                updateGravityOffsets(width - chosenWidth, height - chosenHeight);
            }
        }
        // 设置该view实际的宽和高
        setMeasuredDimension(widthMeasureSpec == 0 || heightMeasureSpec == 0 ? chosenWidth : width,
                widthMeasureSpec == 0 || heightMeasureSpec == 0 ? chosenHeight : height);
        float halfWidth = chosenWidth * 0.5f;
        float halfHeight = chosenHeight * 0.5f;
        // Radius is half the square minus room for whatever sticks out past the ring: 0.8333 of
        // the thumb size, else 1.4 strokes for the marker, else half a stroke, and then 0.5 px
        // more. For a 200 px square with thumb size 20 that is 100 - 16.67 - 0.5 = 82.83.
        radius = halfWidth;
        radius -= isThumbEnabled() ?
                thumbSize * 0.8333333f :
                isMarkerEnabled() ?
                        (circleStrokeWidth * 1.4f) : (circleStrokeWidth * .5f);
        radius -= 0.5f;
        // 构建一个矩形
        circleBounds.set(-radius, -radius, radius, radius);

        // With an angle of 0 the anchor point is (radius, 0); onDraw rotates the canvas around the
        // origin to move it along the ring.
        double angle = Math.toRadians(0);
        centerX = (float) (radius * Math.cos(angle));
        centerY = (float) (radius * Math.sin(angle));

        // The translation moves the origin to the centre of the square, for example 50 + 100 = 150
        // px from the left in the 300 x 200 case.
        translateX = offsetX + halfWidth;
        translateY = offsetY + halfHeight;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Update the progress first
            setProgress(bundle.getFloat("progress"));
            // Overflow is restored after setProgress because setProgress with a saved value below
            // 1 would clear it.
            progressOverflow = bundle.getBoolean("progress_overflow");
            setMarkerProgress(bundle.getFloat("marker_progress"));

            // Change the color if specified
            int color = bundle.getInt("progress_color");
            if (color != progressColor) {
                progressColor = color;
                initProgressPaints();
            }

            color = bundle.getInt("progress_background_color");
            if (color != progressBackgroundColor) {
                progressBackgroundColor = color;
                // The marker paint shares the background colour, so both paints are rebuilt.
                initMarkerPaint();
                initBackgroundPaint();
            }

            // This is read after setMarkerProgress, which forces markerEnabled on, so the saved
            // flag wins.
            thumbEnabled = bundle.getBoolean("thumb_visible");
            markerEnabled = bundle.getBoolean("marker_visible");

            super.onRestoreInstanceState(bundle.getParcelable("saved_state"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();

        bundle.putParcelable("saved_state", super.onSaveInstanceState());

        bundle.putFloat("progress", progress);
        bundle.putBoolean("progress_overflow", progressOverflow);
        bundle.putFloat("marker_progress", markerProgress);
        bundle.putInt("progress_color", progressColor);
        bundle.putInt("progress_background_color", progressBackgroundColor);
        bundle.putBoolean("thumb_visible", thumbEnabled);
        bundle.putBoolean("marker_visible", markerEnabled);

        return bundle;
    }

    public int getCircleStrokeWidth() {
        return circleStrokeWidth;
    }

    public float getMarkerProgress() {
        return markerProgress;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public boolean isMarkerEnabled() {
        return markerEnabled;
    }

    public boolean isThumbEnabled() {
        return thumbEnabled;
    }

    public void setMarkerEnabled(boolean enabled) {
        markerEnabled = enabled;
    }

    public void setMarkerProgress(float progress) {
        // Setting a marker position always turns the marker on.
        markerEnabled = true;
        markerProgress = progress;
    }

    public void setProgress(float progress) {
        // Examples: 1 is kept as 1 with no overflow and draws a full arc; 1.25 stores 0.25 with
        // overflow set; 0.5 stores 0.5 and clears overflow. An unchanged value does nothing.
        if (progress != this.progress) {
            if (progress == 1f) {
                progressOverflow = false;
                this.progress = 1f;
            } else {
                progressOverflow = progress >= 1 ? true : false;
                this.progress = progress % 1.0f;
            }
            if (!initializing)
                invalidate();
        }
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
        initMarkerPaint();
        initBackgroundPaint();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        initProgressPaints();
    }

    public void setThumbEnabled(boolean enabled) {
        thumbEnabled = enabled;
    }

    public void setWheelSize(int dimension) {
        this.circleStrokeWidth = dimension;
        initBackgroundPaint();
        initMarkerPaint();
        initProgressPaints();
    }

    @SuppressLint("NewApi")
    private void updateGravityOffsets(int width, int height) {
        // The offsets place the ring inside the leftover width and height: left or top gives 0,
        // right or bottom gives the whole leftover, and anything else gives half.
        int gravity = this.gravity;
        // Before API 17, START and END are not resolved; after masking they read as LEFT and
        // RIGHT.
        if (Build.VERSION.SDK_INT >= 17) {
            gravity = Gravity.getAbsoluteGravity(this.gravity, getLayoutDirection());
        }
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                offsetX = 0;
                break;
            case Gravity.RIGHT:
                offsetX = width;
                break;
            case Gravity.CENTER_HORIZONTAL:
            default:
                offsetX = width / 2;
                break;
        }
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                offsetY = 0;
                break;
            case Gravity.BOTTOM:
                offsetY = height;
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                offsetY = height / 2;
                break;
        }
    }

    private float getCurrentRotation() {
        return 360 * progress;
    }

    private float getMarkerRotation() {
        return 360 * markerProgress;
    }

    /**
     * Initialize the {@link Paint} object used to draw the background indicator
     * circle. Uses the current background color and circle width. Also turns on
     * anti-aliasing.
     */
    private void initBackgroundPaint() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(progressBackgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(circleStrokeWidth);
        invalidate();
    }

    /**
     * Initialize the {@link Paint} object used to draw the marker line.
     * Uses the current background color and half the circle width. Also turns on
     * anti-aliasing.
     */
    private void initMarkerPaint() {
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(progressBackgroundColor);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(circleStrokeWidth / 2);
        invalidate();
    }

    /**
     * Initializes the progress and thumb {@link Paint} objects with the current
     * progress color and circle width. Also turns on anti-aliasing.
     */
    private void initProgressPaints() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(circleStrokeWidth);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(progressColor);
        thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thumbPaint.setStrokeWidth(circleStrokeWidth);

        invalidate();
    }
}
