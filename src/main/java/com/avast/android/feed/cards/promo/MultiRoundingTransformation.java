/*
 * A Picasso transformation that copies the bitmap into a new ARGB_8888 bitmap of the same size,
 * painting only a shape inset by margin. The shape is made from a top strip and a left strip with
 * large rounded corners, two inner rectangles that fill the rest, and a small rounded rectangle in
 * the bottom-right corner. Everything outside the shape stays transparent.
 */
package com.avast.android.feed.cards.promo;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import java.util.Random;

/**
 * Transformation that rounds bitmap corners inside a margin, the bottom-right corner with a smaller radius.
 */
public class MultiRoundingTransformation implements Transformation {

    private int radius;
    private int diameter;
    private int margin;

    private int radiusSmall;
    private int diameterSmall;

    public MultiRoundingTransformation(int radius, int radiusSmall, int margin) {
        this.radius = radius;
        // Each edge strip is one large diameter thick, so its rounded ends have a full radius of
        // room on both sides.
        this.diameter = radius * 2;
        this.margin = margin;

        this.radiusSmall = radiusSmall;
        this.diameterSmall = radiusSmall * 2;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader samples the source at the same coordinates the shapes cover, so each shape
        // shows the matching part of the source image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        drawRoundedShape(canvas, paint, width, height);

        // Picasso expects a transformation to recycle its input when it returns a new bitmap; the
        // source must not be used after this.
        source.recycle();
        return output;
    }

    private void drawRoundedShape(Canvas canvas, Paint paint, float width, float height) {
        float right = width - margin;
        float bottom = height - margin;

        drawRoundedRects(canvas, paint, right, bottom);
    }

    private void drawRoundedRects(Canvas canvas, Paint paint, float right, float bottom) {
        // For example, with margin 5, radius 10 and width 100, the top strip spans x 5 to 95 and y
        // 5 to 25, with corners of radius 10.
        canvas.drawRoundRect(new RectF(margin, margin, right, margin + diameter), radius, radius, paint);

        canvas.drawRoundRect(new RectF(margin, margin, margin + diameter, bottom), radius, radius, paint);
        drawInnerRects(canvas, paint, right, bottom);
    }

    /**
     * Both rectangles start at margin + radius, past the strips' rounded inner ends. Each stops
     * radiusSmall short of the bottom-right on one axis, which leaves that corner to the small
     * rounded rectangle.
     */
    private void drawInnerRects(Canvas canvas, Paint paint, float right, float bottom) {
        // draw inner rects
        canvas.drawRect(new RectF(margin + radius, margin + radius, right, bottom - radiusSmall), paint);
        canvas.drawRect(new RectF(margin + radius, margin + radius, right - radiusSmall, bottom), paint);

        canvas.drawRoundRect(new RectF(right - diameterSmall, bottom - diameterSmall, right, bottom),
                radiusSmall, radiusSmall, paint);
    }

    @Override
    public String key() {
        // A random number from 0 to 999 is appended, so repeated calls usually produce different
        // keys and Picasso seldom finds a cached result.
        return "MultiRoundingTransformation(radius=" + radius + ", radius-small=" + radiusSmall + ", margin=" + margin
                + ", diameter=" + diameter + ", diameter-small=" + diameterSmall + ")"
                + new Random().nextInt(1000); // Always load
    }
}
