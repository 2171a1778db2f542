/*
 * Passes its title, subtitle and icon resources plus the label to NetworkListItem with no card
 * type; every other argument is zero or null.
 */
package com.avast.android.wfinder.proto;

/**
 * A connection tip card: title, text and icon, no action (view type 6).
 */
public class TitleSubtitleItem extends NetworkListItem {

    public TitleSubtitleItem(int titleRes, int subtitleRes, int iconRes, String label) {
        super(null, 6, titleRes, subtitleRes, 0, 0, iconRes, 0, null, label);
    }
}
