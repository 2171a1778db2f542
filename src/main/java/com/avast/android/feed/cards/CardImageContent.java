package com.avast.android.feed.cards;

import com.avast.android.feed.FeedResources;

public class CardImageContent extends AbstractCardGraphic {

    /**
     * Fills the default layout only while mLayout is still 0.
     */
    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = FeedResources.layout.feed_item_card_content;
        }
    }
}
