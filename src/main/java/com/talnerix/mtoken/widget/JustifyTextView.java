/*
 * Draws its text line by line in place of the default TextView drawing. Every line except the
 * last, and except those ending in a newline, is stretched to the measured width by spreading the
 * spare space evenly after each character. onDraw walks the lines of the layout TextView already
 * built, tracking the baseline in currentY. It hands justifiable lines to drawJustifiedLine, which
 * also keeps a leading two-space indent unstretched.
 */
package com.talnerix.mtoken.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {
    private int viewWidth;
    private int currentY;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = (String) getText();
        // The first baseline is one text size down from the top; each following line adds
        // getLineHeight.
        currentY = 0;
        currentY += getTextSize();
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();

        for (int i = 0; i < lineCount; i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            float width = StaticLayout.getDesiredWidth(text, lineStart,
                    lineEnd, getPaint());

            // The last line is drawn plain so that a short final line is not stretched across the
            // width.
            if (i < lineCount - 1 && isJustifiable(line)) {
                drawJustifiedLine(canvas, lineStart, line, width);
            } else {
                canvas.drawText(line, 0, currentY, paint);
            }
            currentY += getLineHeight();
        }
    }

    private void drawJustifiedLine(Canvas canvas, int lineStart,
                                   String line, float width) {
        float dx = 0;
        // The length check of more than 3 leaves a non-empty remainder after substring(2), so the
        // division below never has a zero divisor.
        if (startsWithIndent(lineStart, line)) {
            canvas.drawText("  ", dx, currentY, getPaint());
            dx += StaticLayout.getDesiredWidth("  ", getPaint());
            line = line.substring(2);
        }
        float gap = viewWidth - width;
        // Example: a view width of 300, a line width of 280 and 10 characters give a gap of 20, so
        // 1 px is added after each character.
        float wordGap = (gap / (line.length())) - 1;
        for (int j = 0; j < line.length(); j++) {
            String sub = String.valueOf(line.charAt(j));
            float currentFontWidth = StaticLayout.getDesiredWidth(sub,
                    getPaint());
            canvas.drawText(sub, dx, currentY, getPaint());
            dx = dx + currentFontWidth + wordGap;
        }
    }

    private boolean startsWithIndent(int lineStart, String line) {
        return line.length() > 3 && line.charAt(0) == ' '
                && line.charAt(1) == ' ';
    }

    private boolean isJustifiable(String line) {
        // A line ending in a newline closes a paragraph, so it is drawn left-aligned.
        return line.length() != 0
                && line.charAt(line.length() - 1) != '\n';
    }
}
