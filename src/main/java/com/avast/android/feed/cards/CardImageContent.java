/*
 * Picks the content card layout in onDetermineLayout, but only while mLayout is zero.
 */
package com.avast.android.feed.cards;

import com.avast.android.feed.R;

public class CardImageContent extends AbstractCardGraphic {

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_content;
        }
    }
}
