/*
 * Implements drawContent for a FeedIconDrawable that layers one icon over a background: the
 * background is stretched to the full intrinsic size and the foreground is inset by the scaled
 * padding on every side.
 */
package com.avast.android.wfinder.proto;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class IconOverlayDrawable extends FeedIconDrawable {

    private final Drawable foregroundIcon;

    private Drawable backgroundIcon;

    public IconOverlayDrawable(Config config, Drawable icon, Drawable background) {
        super(config);
        foregroundIcon = icon;
        backgroundIcon = background;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        int padding = getScaledPadding();
        foregroundIcon.setBounds(padding, padding, getIntrinsicWidth() - getScaledPadding(), getIntrinsicHeight() - getScaledPadding());
        backgroundIcon.setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());

        // Background first, so the foreground icon paints over it.
        backgroundIcon.draw(canvas);
        foregroundIcon.draw(canvas);
    }
}
