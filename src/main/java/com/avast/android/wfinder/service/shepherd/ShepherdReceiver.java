/*
 * When the Shepherd config becomes ready, compares the remote hotspot database version with the
 * one stored in AppSettings. Only when the remote version is greater does it reset the local
 * hotspot database and record the new version.
 */
package com.avast.android.wfinder.service.shepherd;

import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DBService;

import com.avast.android.wfinder.proto.ServiceLocator2;

public class ShepherdReceiver implements ShepherdManager.ShepherdListener {

    @Override
    public void onShepherdReady(ShepherdManager shepherdConfig) {
        int currentDbVersion = ShepherdHelper.getHotspotDbVersion();
        int lastDbVersion = ServiceLocator2.getService(AppSettings.class).getHotspotDbVersion();

        if (currentDbVersion > lastDbVersion) {
            // The reset runs before the version is stored, so if it throws, the new version stays
            // unrecorded.
            ServiceLocator2.getService(DBService.class).resetDatabase();
            ServiceLocator2.getService(AppSettings.class).setHotspotDbVersion(currentDbVersion);
        }
    }
}
