package com.avast.android.wfinder.service.shepherd;

import com.avast.android.shepherd.ShepherdConfig;
import com.avast.android.wfinder.service.AppSettingsService;
import com.avast.android.wfinder.service.DBService;

import eu.inmite.android.fw.SL;

public class ShepherdReceiver implements ShepherdConfig.OnConfigChangedListener {

    @Override
    public void onConfigChanged(ShepherdConfig shepherdConfig) {
        int currentDbVersion = ShepherdHelper.getHotspotDbVersion();
        int lastDbVersion = SL.get(AppSettingsService.class).getHotspotDbVersion();

        // Only a strictly higher remote version wipes the hotspot database. The stored version is
        // updated after the reset, so the same value never triggers it again.
        if (currentDbVersion > lastDbVersion) {
            SL.get(DBService.class).resetDatabase();
            SL.get(AppSettingsService.class).setHotspotDbVersion(currentDbVersion);
        }
    }
}
