/*
 * Picks the simple stripe layout in onDetermineLayout, but only while mLayout is zero.
 */
package com.avast.android.feed.cards;

import com.avast.android.feed.R;

public class CardSimpleStripe extends AbstractCardStripe {

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_simple_stripe;
        }
    }

}
