/*
 * Picks a middle-image layout when mLayout is zero, using the alternative variant if the card has
 * an action whose label, checked by TextMeasureUtils against the native button width and twice the
 * button padding, exceeds that width. A card without an action always gets the standard layout,
 * and a layout that is already set is never changed.
 */
package com.avast.android.feed.cards;

import com.avast.android.feed.R;
import com.avast.android.wfinder.proto.TextMeasureUtils;

public class CardImageMiddle extends AbstractCardGraphic {

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            int actionPadding = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_padding) * 2;
            int actionButtonWidth = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_width);
            // Long action labels need the alternative layout
            if (hasAction() && TextMeasureUtils.exceedsWidth(mContext, getAction().getLabel(), actionPadding, actionButtonWidth, true)) {
                mLayout = R.layout.feed_item_card_image_middle_alternative;
            } else {
                mLayout = R.layout.feed_item_card_image_middle;
            }
        }
    }
}
