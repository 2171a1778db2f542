/*
 * A label-only row with no card type, texts, colour, icon or product.
 */
package com.avast.android.wfinder.proto;

/**
 * The Wi-Fi colours tip (view type 8).
 */
public class LinkItem extends NetworkListItem {

    public LinkItem(String label) {
        super(null, 8, label);
    }
}
