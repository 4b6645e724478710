/*
 * Draws a Button as a ring with a centred percentage and a progress arc, and animates a count-down
 * from max to a target value. updateProgress sets endProgress and, when animated, starts
 * currentProgress at max. Each onDraw then draws the current state, lowers currentProgress by one
 * and schedules another draw 50 ms later until it reaches endProgress, reporting every step to the
 * listener. updateProgress is synchronized and redraws with postInvalidate, so it can be called
 * off the UI thread; onDraw reads the fields without locking.
 */
package com.talnerix.mtoken.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;

public class RoundProgressBar extends Button {

	private Paint paint;

	private int cricleColor;// 圆环背景色
	private int cricleProgressColor;// 圆环进度色
	private int textColor;// 进度文字显示颜色

	/**
	 * Thresholds used by chooseColor: a percent below 50 takes gfc3, 50 to 69 takes gfc2, and
	 * anything else keeps textColor.
	 */
	private int colorThresholds[] = { 50, 70 };
	private int progressColors[] = { R.color.gfc3, R.color.gfc2 };

	private int currentProgress;// 当前进度
	/**
	 * Target of the count-down; currentProgress is what gets drawn, and it falls toward this
	 * value.
	 */
	protected int endProgress;
	private float textSize;// 中间进度百分比的字符串的大小
	private int max; // 最大进度
	private float roundWidth;// 圆环的宽度
	private String unity = "分"; // 单位

	private boolean textDisplayable;// 是否显示中间的进度
	private int progressStyle; // 进度的风格，实心或者空心
	protected OnProgressUpdateListener progressListener;

	/**
	 * 回调接口,进度事件监听器
	 *
	 */
	public interface OnProgressUpdateListener {
		/**
		 * 监听进度发生改变
		 *
		 * @param endProgress
		 *            目标进度
		 * @param currentProgress
		 *            当前进度
		 * @param max
		 *            最大进度
		 */
		public void onProgressChanged(int endProgress, int currentProgress, int max);
	}

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// max is still 0 here because the attributes are read below, so endProgress starts at 0.
		endProgress = getMax();
		paint = new Paint();

		// Attributes are read by position in the RoundProgressBar styleable array, so these
		// indexes are tied to that array's definition.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

		// 获取自定义属性和默认值
		cricleColor = mTypedArray.getColor(0, Color.RED);
		cricleProgressColor = mTypedArray.getColor(1, Color.GREEN);
		textColor = mTypedArray.getColor(3, Color.GREEN);
		// getDimension defaults are raw pixels: text size 15 and ring width 5.
		textSize = mTypedArray.getDimension(4, 15);
		roundWidth = mTypedArray.getDimension(2, 5);
		max = mTypedArray.getInteger(5, 100);
		textDisplayable = mTypedArray.getBoolean(6, true);
		progressStyle = mTypedArray.getInt(7, 0);

		mTypedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		int centre = getWidth() / 2; // 获取圆心的x坐标
		// Both centre coordinates come from the width, and the radius is inset by half the stroke
		// so the ring stays inside. Example: width 200 and roundWidth 10 give centre 100 and
		// radius 95.
		int radius = (int) (centre - roundWidth / 2); // 圆环的半径
		paint.setColor(cricleColor); // 设置圆环的颜色
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT); // 设置字体

		// Example: 37 of 100 gives 37. With max 0 the float division gives NaN (cast to 0) or
		// Infinity (cast to Integer.MAX_VALUE).
		int percent = (int) (((float) currentProgress / (float) max) * 100); // 中间的进度百分比，先转换成float在进行除法运算，不然都为0
		String progressStr = String.valueOf(percent);
		float textWidth = paint.measureText(String.valueOf(progressStr));

		// The number is drawn only in style 0 and when the percent is not 0, so an empty ring
		// shows no text.
		if (textDisplayable && percent != 0 && progressStyle == 0) {
			// chooseColor changes the shared paint in place; the arc colour is set again further
			// down.
			paint = chooseColor(paint, percent);
			float textX = centre - textWidth / 2;
			// Baseline estimate: a quarter of the text size up, then a fixed 20 px down.
			float textY = centre - textSize / 4 + 20;
			canvas.drawText(progressStr, textX, textY, paint); // 画出进度百分比
			if (!TextUtils.isEmpty(unity)) {
				// ascent is negative, so this raises the unit's baseline by two thirds of the
				// number's ascent and draws it, at a sixth of the size, right after the number.
				textY += paint.getFontMetrics().ascent/1.5f;
				paint.setTextSize(textSize / 6);// 设置单位字体大小
				canvas.drawText(unity, textX + textWidth, textY, paint);
				paint.setTextSize(textSize);// 设置回数字大小
			}
		}

		// 画圆弧 ，画圆环的进度
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		paint.setColor(cricleProgressColor); // 设置进度的颜色
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

		// Style 0 strokes an arc; style 1 fills a pie slice from the centre and skips drawing at
		// 0; other styles draw no arc.
		switch (progressStyle) {
			case 0:
				paint.setStyle(Paint.Style.STROKE);
				// Integer arithmetic: 25 of 100 sweeps 90 degrees; a max of 0 throws
				// ArithmeticException here.
				canvas.drawArc(oval, 0, 360 * currentProgress / max, false, paint); // 根据进度画圆弧
				break;
			case 1:
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				if (currentProgress != 0)
					canvas.drawArc(oval, 0, 360 * currentProgress / max, true, paint); // 根据进度画圆弧
				break;
		}
		// Each frame lowers the value by one and redraws after 50 ms, so falling from 100 to 40
		// takes 60 frames, about 3 s. Once no step runs, the listener is cleared, so it must be
		// set again before each animated update.
		if (endProgress < currentProgress && currentProgress <= max) {
			currentProgress--;
			postInvalidateDelayed(50);
			if (progressListener != null) {
				progressListener.onProgressChanged(endProgress, currentProgress, max);
			}
		} else {
			progressListener = null;
		}
		Logger.d("progress", "postInvalidateDelayed progress:%d, endProgress:%d, max:%d", currentProgress, endProgress, max);
	}

	/**
	 * 根据进度值选取颜色
	 *
	 * @param paint
	 * @param progress
	 * @return
	 */
	private Paint chooseColor(Paint paint, int progress) {

		// Scanning from the highest threshold down lets a lower match overwrite a higher one, so
		// the smallest threshold above the percent picks the colour.
		for (int i = colorThresholds.length - 1; i >= 0; i--) {
			if (progress < colorThresholds[i])
				paint.setColor(getResources().getColor(progressColors[i]));
		}

		return paint;
	}

	/*
	 * 为了让正在动画播放的progressbar不响应点击事件
	 */
	@Override
	public boolean performClick() {
		// 假如进度已经在播放了，则点击它时失效
		if (endProgress < currentProgress && currentProgress <= max)
			return true;
		else
			return super.performClick();
	}

	public synchronized int getMax() {
		return max;
	}

	/**
	 * 设置进度的最大值
	 *
	 * @param max
	 */
	public synchronized void setMax(int max) {
		// Zero passes this check; no redraw is requested, so the new max appears on the next draw.
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 获取进度 需要同步
	 *
	 * @return
	 */
	public synchronized int getProgress() {
		return currentProgress;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
	 *
	 * @param progress
	 */
	public synchronized void updateProgress(int progress, boolean showAnim) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Progress above max is clamped, so 120 with max 100 becomes 100.
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			endProgress = progress;
			if (showAnim) { // 显示动画
				// Animated updates restart from max every time, so a rise in progress is also
				// shown as a fall from full.
				currentProgress = max;
			} else {
				currentProgress = endProgress;
			}
			postInvalidate();
		}
	}

	public synchronized void setProgress(int progress) {
		// Always animated; call updateProgress with false to jump straight to the value.
		updateProgress(progress, true);
	}

	public void settextDisplayable(Boolean textDisplayable) {
		this.textDisplayable = textDisplayable;
	}

	public int getCricleColor() {
		return cricleColor;
	}

	public void setCricleColor(int cricleColor) {
		this.cricleColor = cricleColor;
	}

	public int getCricleProgressColor() {
		return cricleProgressColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.cricleProgressColor = cricleProgressColor;
	}

	public int getTextColor() {
		return textColor;
	}

	/**
	 * Stores the ring's text colour only, without calling the Button's own method, and does not
	 * redraw.
	 */
	@Override
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	@Override
	public float getTextSize() {
		return textSize;
	}

	/**
	 * Stores the ring's number size only, used in onDraw and for the unit at a sixth of it; the
	 * Button's text size is untouched.
	 */
	@Override
	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	public String getUnity() {
		return unity;
	}

	public void setUnity(String unity) {
		this.unity = unity;
	}

	/**
	 * 设置监听器，在ui线程中执行
	 *
	 * @param listener
	 */
	public void setOnProgressUpdateListener(OnProgressUpdateListener listener) {
		// Called from onDraw on the UI thread, and cleared there once the count-down ends.
		progressListener = listener;
	}

}
