package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the battery level from the sticky ACTION_BATTERY_CHANGED broadcast.
 */
public class StorageImpl implements Cache {

    private final Context context;

    public StorageImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getBatteryLevel() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 100;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return (level < 0 || scale <= 0) ? 100 : level * 100 / scale;
    }
}
