/*
 * Card condition that passes when VpnUtils reports a VPN connected state equal to the JSON "value"
 * flag, and fails otherwise.
 */
package com.avast.android.feed.conditions;

import com.avast.android.wfinder.proto.VpnUtils;
import com.google.gson.annotations.SerializedName;

public class AnyVpnConnectedCondition implements CardCondition {

    @SerializedName("value")
    boolean expectedConnected;

    @Override
    public boolean evaluate(String cardId) {
        return VpnUtils.isAnyVpnConnected() == expectedConnected;
    }

    @Override
    public boolean isLate() {
        return true;
    }
}
