/*
 * Reads the battery charge as a percentage without keeping a receiver, and returns -1 whenever the
 * data is missing or unusable.
 */
package com.avast.android.wfinder.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryUtils {

    /**
     * Battery charge in percent from the sticky battery broadcast, or -1 when the system has none.
     */
    public static int getBatteryLevel(Context context) {
        // A null receiver registers nothing and only returns the last sticky
        // ACTION_BATTERY_CHANGED intent.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Level 45 on scale 50 gives 90; integer division rounds down, and a zero scale never
        // divides.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }
}
