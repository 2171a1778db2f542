package com.avast.android.feed.cards;

import com.avast.android.feed.FeedResources;

public class CardSectionHeader extends AbstractCardGraphic {

    /**
     * Sets the header layout only when no layout was set before.
     */
    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = FeedResources.layout.feed_item_header;
        }
    }
}
