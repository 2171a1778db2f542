/*
 * Builds the share-Wi-Fi card row with the ShareWifi card type, view type 9 and the caller's
 * label.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.adapters.networks.PromoCards;

/**
 * The "share this Wi-Fi?" card with its two answers (view type 9).
 */
public class DescriptionItem extends NetworkListItem {

    public DescriptionItem(String label) {
        super(PromoCards.CardType.ShareWifi, 9, label);
    }
}
