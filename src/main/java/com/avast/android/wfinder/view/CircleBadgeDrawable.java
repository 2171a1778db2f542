/*
 * Draws a circular badge containing a number, optionally using a supplied drawable in place of the
 * filled circle. The constructor fixes the size, the side padding and the paint's font and text
 * size, and the setters change what the next draw shows. Each setter calls invalidateSelf only
 * when the value actually changes. draw paints the background first and then centres the text over
 * it, horizontally offset by the left padding.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.avast.android.wfinder.R;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CircleBadgeDrawable extends Drawable {

    private final int paddingLeft;

    private final int paddingRight;

    /**
     * Diameter of the badge in pixels; it is both the intrinsic height and the height of the icon
     * bounds.
     */
    private final int size;

    private Drawable icon;

    /**
     * Produced only by setNumber, which formats the number as decimal text.
     */
    private String text;

    /**
     * Starts at -1, so a first call to setNumber(-1) changes nothing and leaves text unset.
     */
    private int number = -1;

    private int fillColor;

    private int textColor;

    private final Paint paint;

    public CircleBadgeDrawable(Context context, int size, int paddingLeft, int paddingRight) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.fillColor = Color.WHITE;
        this.textColor = Color.BLACK;
        this.size = size;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size comes from system display metrics: at a system font scale of 2.0, 16 sp
        // becomes 32 px.
        paint.setTextSize(spToPx(16));
        paint.setTypeface(TypefaceUtils.load(context.getAssets(), context.getString(R.string.open_sans_bold)));
        // The initial bounds cover only the circle, although the intrinsic width also counts both
        // paddings.
        setBounds(0, 0, size, size);
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        // The paddings widen only the horizontal extent, so the circle sits between the two gaps.
        return size + paddingLeft + paddingRight;
    }

    @Override
    public void draw(Canvas canvas) {
        // h and v are both the radius: the circle's centre is at (paddingLeft + radius, radius).
        float h = size / 2.0f;
        float v = size / 2.0f;

        if (icon == null) {
            paint.setColor(fillColor);
            canvas.drawCircle(h + paddingLeft, v, h, paint);
        } else {
            icon.draw(canvas);
        }

        paint.setColor(textColor);
        // The baseline is shifted by half of (descent + ascent) to centre the glyphs vertically:
        // with ascent -15 and descent 4 it moves down 5.5 px from the centre.
        canvas.drawText(text, h + paddingLeft, v - ((paint.descent() + paint.ascent()) / 2), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    public void setIcon(Drawable icon) {
        if (this.icon != icon) {
            this.icon = icon;
            if (this.icon != null) {
                // The icon is placed over the same square the circle would occupy, skipping the
                // left padding.
                this.icon.setBounds(paddingLeft, 0, paddingLeft + size, size);
            }
            invalidateSelf();
        }
    }

    public void setTextColor(int textColor) {
        if (this.textColor != textColor) {
            this.textColor = textColor;
            invalidateSelf();
        }
    }

    public void setNumber(int number) {
        if (this.number != number) {
            this.number = number;
            text = Integer.toString(number);
            invalidateSelf();
        }
    }

    private int spToPx(float sp) {
        // Uses system resources rather than the context's resources, so only the system display
        // metrics drive the conversion; the result is truncated to an int.
        Resources r = Resources.getSystem();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }
}
