/*
 * Wraps a RateUsFeedCard as a list row. The constructor creates the card from the item view's
 * context, together with its holder over the same view. update then asks the card to fill that
 * holder for the given activity.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.feed.RateUsFeedCard;
import com.avast.android.wfinder.proto.BaseViewHolder;

public class RatingCardItemViewHolder extends BaseViewHolder {

    private final RateUsFeedCard mCardRating;

    private final RateUsFeedCard.RateUsViewHolder mCardRatingViewHolder;

    public RatingCardItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mCardRating = new RateUsFeedCard(itemView.getContext());
        mCardRatingViewHolder = new RateUsFeedCard.RateUsViewHolder(itemView);
    }

    public void update(Activity activity) {
        mCardRating.injectContent(mCardRatingViewHolder, false, activity);
    }

}
