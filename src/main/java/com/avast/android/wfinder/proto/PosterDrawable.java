/*
 * Composes a poster from four scaled feed icons and a text label showing a count, each centred on
 * a position taken from dimension resources. The constructor turns the first four list images into
 * a large, a medium and two small icons. onBoundsChange derives one scale factor from the bounds
 * width and pushes it into every icon, and draw then paints the layers back to front. Intrinsic
 * size is the resource poster size until bounds are set, then that size times the scale.
 */
package com.avast.android.wfinder.proto;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.avast.android.wfinder.R;

import java.util.ArrayList;
import java.util.List;

public class PosterDrawable extends Drawable {

    private int posterWidth = -1;

    private int posterHeight = -1;

    private float scale = 1.0f;

    private final List<FeedIconDrawable> iconLayers = new ArrayList<>(4);

    private final FeedIconDrawable countIcon;

    private final android.content.res.Resources resources;

    public PosterDrawable(Resources resources, List<Drawable> imageList, int speedMeasuredCount) {
        this.resources = resources;
        // Only the first four images are used; any further ones are ignored.
        if (imageList.size() < 4) {
            throw new IllegalArgumentException("Too few icons provided in imageList");
        }

        iconLayers.add(FeedIconDrawable.createLargeImage(resources, imageList.get(0)));
        iconLayers.add(FeedIconDrawable.createMediumImage(resources, imageList.get(1)));
        iconLayers.add(FeedIconDrawable.createSmallImage(resources, imageList.get(2)));
        iconLayers.add(FeedIconDrawable.createSmallImage(resources, imageList.get(3)));

        countIcon = FeedIconDrawable.createLabel(resources, String.valueOf(speedMeasuredCount));

        posterWidth = this.resources.getDimensionPixelSize(R.dimen.feed_poster_width);
        posterHeight = this.resources.getDimensionPixelSize(R.dimen.feed_poster_height);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int defaultWidth = resources.getDimensionPixelSize(R.dimen.feed_poster_width);
        // Width alone sets the scale and height follows it, keeping the resource aspect ratio. A
        // 300 px default width in 450 px bounds gives scale 1.5, so a 200 px default height
        // becomes 300.
        scale = bounds.width() / (float) defaultWidth;

        posterWidth = (int) (defaultWidth * scale);
        posterHeight = (int) (resources.getDimensionPixelSize(R.dimen.feed_poster_height) * scale);

        for (FeedIconDrawable iconDrawable : iconLayers) {
            iconDrawable.setScale(scale);
        }

        countIcon.setScale(scale);
    }

    @Override
    public void draw(Canvas canvas) {
        // Painted from the fourth image to the first, so the large first image covers the others
        // and the count label, drawn last, covers everything.
        drawIcon(canvas, iconLayers.get(3), R.dimen.feed_fourth_icon_x, R.dimen.feed_fourth_icon_y);
        drawIcon(canvas, iconLayers.get(2), R.dimen.feed_third_icon_x, R.dimen.feed_third_icon_y);
        drawIcon(canvas, iconLayers.get(1), R.dimen.feed_second_icon_x, R.dimen.feed_second_icon_y);
        drawIcon(canvas, iconLayers.get(0), R.dimen.feed_first_icon_x, R.dimen.feed_first_icon_y);
        drawIcon(canvas, countIcon, R.dimen.feed_count_icon_x, R.dimen.feed_count_icon_y);
    }

    private void drawIcon(Canvas canvas, Drawable drawable, int xPixelsRes, int yPixelsRes) {
        // The resource coordinates are icon centres: they are scaled, then shifted back by half
        // the icon's intrinsic size. For example, centre 100 at scale 1.5 with a 60 px wide icon
        // gives x = 150 - 30 = 120.
        int y = (int) (resources.getDimensionPixelSize(yPixelsRes) * scale);
        int x = (int) (resources.getDimensionPixelSize(xPixelsRes) * scale);

        int height = drawable.getIntrinsicHeight();
        int width = drawable.getIntrinsicWidth();
        y -= height / 2;
        x -= width / 2;

        canvas.translate(x, y);
        drawable.draw(canvas);
        // Undoing the translation returns the canvas to its previous origin for the next icon.
        canvas.translate(-x, -y);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return posterHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return posterWidth;
    }
}
