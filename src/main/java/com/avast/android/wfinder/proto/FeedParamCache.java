/*
 * Keeps each ad unit's custom parameters under its id and looks up single parameters by ad unit id
 * and field name.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import com.avast.android.feed.CustomParametersWrapper;

import java.util.HashMap;

public class FeedParamCache {

    private final HashMap<String, CustomParametersWrapper> feedsByKey;

    public FeedParamCache() {
        feedsByKey = new HashMap<>();
    }

    public void registerFeed(String adUnitId, CustomParametersWrapper customParameters) {
        if (TextUtils.isEmpty(adUnitId) || customParameters == null) {
            return;
        }

        // Stores the result of copy(); registering the same id again replaces the earlier entry,
        // and empty ids or null parameters are ignored.
        feedsByKey.put(adUnitId, customParameters.copy());
    }

    /**
     * Returns null for an empty argument or an unregistered id; otherwise it returns whatever
     * findParameter gives, which may itself be null.
     */
    public FeedMessages.CardInfo getFeedParam(String adUnitId, String field) {
        if (TextUtils.isEmpty(adUnitId)
                || TextUtils.isEmpty(field)) {
            return null;
        }

        CustomParametersWrapper params = feedsByKey.get(adUnitId);
        if (params == null) {
            return null;
        } else {
            return params.findParameter(field);
        }
    }

}
