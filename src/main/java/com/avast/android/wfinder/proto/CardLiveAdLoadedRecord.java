/*
 * Builds a live_ad_loaded event whose label ends with the ad type, so value "id1" with type
 * "banner" gives "id1:type=banner".
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when a live ad card loaded its ad.
 */
public class CardLiveAdLoadedRecord extends Event {

    public CardLiveAdLoadedRecord(String category, String adType, String value) {
        super(category, "live_ad_loaded", value + ":type=" + adType);
    }
}
