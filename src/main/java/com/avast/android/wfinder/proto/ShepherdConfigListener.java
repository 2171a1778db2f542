/*
 * Clears and resyncs the local hotspot database when the remotely configured database version
 * rises above the stored one.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.service.shepherd.ShepherdHelper;

/**
 * Reacts to a loaded Shepherd configuration
 */
public class ShepherdConfigListener implements ShepherdManager.ShepherdListener {
    @Override
    public void onShepherdReady(ShepherdManager configManager) {
        // Check data version to see if db clear is needed
        int dbVersion = ShepherdHelper.getHotspotDbVersion();
        if (dbVersion > ServiceLocator2.getService(AppSettings.class).getHotspotDbVersion()) {
            ServiceLocator2.getService(DetectedHotspotService.class).clearAllAndSync();
            // Stored only after clearAllAndSync returns, so an exception there keeps the old
            // version and the clear is attempted again on a later ready callback.
            ServiceLocator2.getService(AppSettings.class).setHotspotDbVersion(dbVersion);
        }
    }
}
