/*
 * Stand-in for material-menu's MaterialMenuDrawable, which no registry serves: draws the burger,
 * arrow, X or check icon with three strokes.
 */
package com.balysv.materialmenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {

    public enum IconState {
        BURGER, ARROW, X, CHECK
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IconState mState = IconState.BURGER;

    public MaterialMenuDrawable(int color) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public IconState getIconState() {
        return mState;
    }

    public void setIconState(IconState state) {
        mState = state;
        invalidateSelf();
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height()) * 0.5f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float h = size / 2;
        mPaint.setStrokeWidth(Math.max(1f, size / 10));
        // Draws only the finished shape of the state, never a frame partway between two icons as
        // material-menu's transformation can.
        switch (mState) {
            case BURGER:
                for (int i = -1; i <= 1; i++) {
                    canvas.drawLine(cx - h, cy + i * h * 0.7f, cx + h, cy + i * h * 0.7f, mPaint);
                }
                break;
            case ARROW:
                canvas.drawLine(cx - h, cy, cx + h, cy, mPaint);
                canvas.drawLine(cx - h, cy, cx, cy - h, mPaint);
                canvas.drawLine(cx - h, cy, cx, cy + h, mPaint);
                break;
            case X:
                canvas.drawLine(cx - h, cy - h, cx + h, cy + h, mPaint);
                canvas.drawLine(cx - h, cy + h, cx + h, cy - h, mPaint);
                break;
            case CHECK:
                canvas.drawLine(cx - h, cy, cx - h / 3, cy + h * 0.7f, mPaint);
                canvas.drawLine(cx - h / 3, cy + h * 0.7f, cx + h, cy - h * 0.7f, mPaint);
                break;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
