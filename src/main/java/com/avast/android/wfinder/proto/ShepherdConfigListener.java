package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DetectedHotspotService;

/**
 * Reacts to a loaded Shepherd configuration
 */
public class ShepherdConfigListener implements com.avast.android.shepherd.d.h {
    @Override
    public void a(com.avast.android.shepherd.d configManager) {
        // Check data version to see if db clear is needed
        int dbVersion = ShepherdHelper.getHotspotDbVersion();
        // Only a strictly greater remote version clears and re-syncs. Storing the version
        // afterwards limits this to one clear per version bump.
        if (dbVersion > ServiceLocator.getService(AppSettings.class).getHotspotDbVersion()) {
            ServiceLocator.getService(DetectedHotspotService.class).clearAllAndSync();
            ServiceLocator.getService(AppSettings.class).setHotspotDbVersion(dbVersion);
        }
    }
}
