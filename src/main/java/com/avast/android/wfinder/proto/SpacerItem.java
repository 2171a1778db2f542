/*
 * Fixed NetworkListItem with card type FeedAds and label "Feed ads"; it takes no arguments.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.adapters.networks.PromoCards;

/**
 * The feed ads card (view type 11).
 */
public class SpacerItem extends NetworkListItem {

    public SpacerItem() {
        super(PromoCards.CardType.FeedAds, 11, "Feed ads");
    }
}
