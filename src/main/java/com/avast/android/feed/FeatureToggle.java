/*
 * Holds a single enabled flag that Gson fills from the "enabled" JSON field.
 */
package com.avast.android.feed;

import com.google.gson.annotations.SerializedName;

public class FeatureToggle {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
