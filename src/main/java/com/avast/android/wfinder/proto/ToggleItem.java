/*
 * Fixed NetworkListItem with no card type and the label "Discovery devices".
 */
package com.avast.android.wfinder.proto;

/**
 * The devices-on-my-network card, shown while connected (view type 12).
 */
public class ToggleItem extends NetworkListItem {

    public ToggleItem() {
        super(null, 12, "Discovery devices");
    }
}
