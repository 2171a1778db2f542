/*
 * A NetworkListItem built either from string resources or from plain strings, with an optional
 * hotspot attached later through setHotspot; getHotspot returns null until then.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.adapters.networks.PromoCards;

/**
 * A promo card of the given view type that may carry the hotspot it is about.
 */
public class HotspotItem extends NetworkListItem {
    private WifiAccessPoint hotspot;

    public HotspotItem(PromoCards.CardType type, int titleRes, int subtitleRes, int summaryRes, int colorRes,
                       int viewType, int iconRes, String label) {
        // The superclass takes viewType before the resource ids, and the 0 and null fill further
        // superclass parameters that this constructor doesn't expose.
        super(type, viewType, titleRes, subtitleRes, summaryRes, colorRes, iconRes, 0, null, label);
    }

    public HotspotItem(PromoCards.CardType type, int titleRes, int subtitleRes, int summaryRes, int colorRes,
                       int viewType, String label) {
        // Passes 0 as iconRes.
        this(type, titleRes, subtitleRes, summaryRes, colorRes, viewType, 0, label);
    }

    public HotspotItem(PromoCards.CardType type, String title, String subtitle, String summary, int colorRes,
                       int viewType, int iconRes, String label) {
        super(type, viewType, title, subtitle, summary, colorRes, iconRes, label);
    }

    public WifiAccessPoint getHotspot() {
        return hotspot;
    }

    public void setHotspot(WifiAccessPoint hotspot) {
        this.hotspot = hotspot;
    }
}
