/*
 * Fills a quarter-disc anchored at the top-left corner of its bounds in one color and draws an
 * icon inside it. The size defaults to a 45 dp square until bounds are set; onBoundsChange
 * rebuilds the path and the icon rectangle, which draw then uses.
 */
package com.avast.android.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.avast.android.wfinder.proto.DimensionUtils;

public class ArcDrawable extends Drawable {

    private int width;

    private int height;

    private final Drawable icon;

    private final int color;

    private Paint paint;

    private Path arcPath;

    private Rect iconBounds;

    public ArcDrawable(int color, Context context, Drawable icon) {
        // Intrinsic size before any bounds arrive; getIntrinsicWidth and getIntrinsicHeight report
        // these values so layouts can size the drawable.
        width = DimensionUtils.dpToPx(context, 45);
        height = DimensionUtils.dpToPx(context, 45);
        this.color = color;
        this.icon = icon;
        paint = new Paint();
        paint.setColor(this.color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        width = bounds.width();
        height = bounds.height();
        arcPath = new Path();
        RectF ovalRectF = new RectF();
        // The oval is centered on the origin with radii width and height; its sweep from 0 to 90
        // degrees is the quarter that lies inside the bounds, running from (width, 0) to (0,
        // height).
        ovalRectF.set(-width, -height, width, height);
        arcPath.lineTo(bounds.width(), 0);
        arcPath.arcTo(ovalRectF, 0, 90);
        arcPath.lineTo(0, 0);
        arcPath.close();

        // The icon box runs from 2/9 to 2/3.5 of each side; for a 90-pixel square that is 20 to 51
        // pixels (2*90/3.5 = 51.43, rounded).
        iconBounds = new Rect(Math.round(2f * width / 9),
                Math.round(2f * height / 9),
                Math.round(2f * width / 3.5f),
                Math.round(2f * height / 3.5f));
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public void draw(Canvas canvas) {
        // Relies on onBoundsChange having run, since the path and the icon bounds are built there.
        canvas.drawPath(arcPath, paint);

        icon.setBounds(iconBounds);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
