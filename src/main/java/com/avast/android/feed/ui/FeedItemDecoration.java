/*
 * Gives each feed card equal left and right insets and equal top and bottom insets. The horizontal
 * inset is recomputed on every call from the parent width, so a wide parent centers a tablet-width
 * card. The vertical inset is read from its dimension resource once and then reused.
 */
package com.avast.android.feed.ui;

import com.avast.android.feed.R;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * {@link RecyclerView.ItemDecoration} used within FeedView to create offsets of the card items.
 */
public class FeedItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Dimension resource ids, turned into pixels through the item view's resources.
     */
    private final int horizontalOffset;
    private final int verticalOffset;

    /**
     * Both start at -1. The vertical value is re-read from its resource for as long as it stays at
     * zero or below.
     */
    private int cachedHorizontalOffset = -1;
    private int cachedVerticalOffset = -1;

    public FeedItemDecoration(int horizontalOffsetRes, int verticalOffsetRes) {

        horizontalOffset = horizontalOffsetRes;
        verticalOffset = verticalOffsetRes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int parentWidth = parent.getWidth();
        final int cardWidth = view.getResources().getDimensionPixelOffset(R.dimen.feed_ui_card_width_tablet);
        // Example: a 1200 px parent and an 800 px card give 200 px per side. A parent narrower
        // than the card gives a negative value, so max falls back to the resource offset.
        final int calculatedOffset = (parentWidth - cardWidth) / 2;
        cachedHorizontalOffset = Math.max(view.getResources().getDimensionPixelOffset(horizontalOffset), calculatedOffset);

        if (cachedVerticalOffset <= 0) {
            cachedVerticalOffset = view.getResources().getDimensionPixelOffset(verticalOffset);
        }

        outRect.set(cachedHorizontalOffset, cachedVerticalOffset, cachedHorizontalOffset, cachedVerticalOffset);
    }
}
