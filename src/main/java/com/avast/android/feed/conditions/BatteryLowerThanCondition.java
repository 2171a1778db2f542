/*
 * Card condition that passes when the battery level from the injected Cache is strictly below the
 * JSON "value" threshold. The constructor fills that Cache field through AdComponentProvider.
 */
package com.avast.android.feed.conditions;

import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.Cache;
import com.google.gson.annotations.SerializedName;

public class BatteryLowerThanCondition implements CardCondition {

    transient Cache batteryStateProvider;

    @SerializedName("value")
    int threshold;

    public BatteryLowerThanCondition() {
        AdComponentProvider.getInstance().inject(this);
    }

    @Override
    public boolean evaluate(String cardId) {
        // With threshold 20, level 19 passes and level 20 fails.
        return batteryStateProvider.getBatteryLevel() < threshold;
    }

    @Override
    public boolean isLate() {
        return true;
    }
}
