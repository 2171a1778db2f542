/*
 * Draws a text label centred over a background within the FeedIconDrawable box. The type is bold,
 * white and anti-aliased, and its size is textSize times the scale in effect when the constructor
 * runs.
 */
package com.avast.android.wfinder.proto;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class TextIconDrawable extends FeedIconDrawable {

    private final String text;

    private final float textSize;

    private final Paint textPaint;

    private final Drawable background;

    private final int baselineOffset;

    public TextIconDrawable(Config config, float textSize, String text, int baselineOffset, Drawable background) {
        super(config);
        // Must be set before createPaint, which reads it.
        this.textSize = textSize;
        textPaint = createPaint();
        this.text = text;
        this.background = background;
        this.baselineOffset = baselineOffset;
    }

    private Paint createPaint() {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize * getScale());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        return textPaint;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        int textHeightOffset = textBounds.height()/2;
        int textWidthOffset = textBounds.width()/2;

        background.setBounds(0, 0, getIntrinsicWidth(), getIntrinsicWidth());
        background.draw(canvas);
        // With CENTER alignment, x lands near the middle: width 40 and text width 11 give 5 + 14 =
        // 19. The baseline sits half the text height below the vertical centre, less
        // baselineOffset: height 40, text height 10 and offset 2 give 5 + 20 - 2 = 23.
        canvas.drawText(text, textWidthOffset + (getIntrinsicWidth() - textBounds.width()) / 2, textHeightOffset + getIntrinsicHeight()/2 - baselineOffset, textPaint);
    }
}
