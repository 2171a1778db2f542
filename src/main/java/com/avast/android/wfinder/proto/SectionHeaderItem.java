/*
 * Fixed NetworkListItem with card type AvastApps and label "Avast apps"; it takes no arguments.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.adapters.networks.PromoCards;

/**
 * The featured apps card (view type 10).
 */
public class SectionHeaderItem extends NetworkListItem {

    public SectionHeaderItem() {
        super(PromoCards.CardType.AvastApps, 10, "Avast apps");
    }
}
