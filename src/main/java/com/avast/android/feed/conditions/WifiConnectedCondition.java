/*
 * Card condition that passes when the injected NetworkStatus Wi-Fi connection state equals the
 * JSON "value" string read as a boolean.
 */
package com.avast.android.feed.conditions;

import android.text.TextUtils;

import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.google.gson.annotations.SerializedName;

public class WifiConnectedCondition implements CardCondition {

    NetworkStatus networkStateProvider;

    public WifiConnectedCondition() {
        AdComponentProvider.getInstance().inject(this);
    }

    @SerializedName("value")
    String expectedValue;

    @Override
    public boolean evaluate(String cardId) {
        // A null or empty value means "expect connected". Any text other than "true" in any letter
        // case, such as "yes", means "expect disconnected".
        boolean expected = TextUtils.isEmpty(expectedValue) || Boolean.parseBoolean(expectedValue);
        return networkStateProvider.isWifiConnected() == expected;
    }

    @Override
    public boolean isLate() {
        return true;
    }
}
