/*
 * Picks the section header layout in onDetermineLayout, but only while mLayout is zero.
 */
package com.avast.android.feed.cards;

import com.avast.android.feed.R;

public class CardSectionHeader extends AbstractCardGraphic {

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_header;
        }
    }
}
