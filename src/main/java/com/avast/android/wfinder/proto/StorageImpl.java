/*
 * Implements Cache with a battery reading, asking BatteryUtils on each call.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.util.BatteryUtils;

/**
 * The battery level of BatteryUtils, or 100 when the system reports none.
 */
public class StorageImpl implements Cache {

    private final Context context;

    public StorageImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getBatteryLevel() {
        int level = BatteryUtils.getBatteryLevel(context);
        // Any negative level, e.g. -1, is reported as full at 100.
        return level < 0 ? 100 : level;
    }
}
