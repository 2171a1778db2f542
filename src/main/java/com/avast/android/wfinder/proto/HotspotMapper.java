/*
 * Builds WifiAccessPoint objects from the various database rows and enriches them from locally
 * stored data. fillFromCaches keys its lookups on the hotspot's custom name. fillFromDatabase keys
 * them on the row id of the unknown-hotspot entry found by SSID. applyDetailResponse merges a
 * server observation into an existing hotspot and saves that observation. All lookups go through
 * the DetectedHotspotService obtained from ServiceLocator2.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.SecurityResultsMapper;
import com.avast.android.wfinder.db.model.EditLocationTable;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.db.model.PasswordTable;
import com.avast.android.wfinder.db.model.RatingTable;
import com.avast.android.wfinder.db.model.SecurityResultsTable;
import com.avast.android.wfinder.db.model.SharedWifiTable;
import com.avast.android.wfinder.db.model.UnknownHotspots;
import com.avast.android.wfinder.service.DetectedHotspotService;

public class HotspotMapper {

    /**
     * Cached data is applied only when the row is marked as having local changes.
     */
    public WifiAccessPoint createFromHotspot(HotspotsTable hotspotsTable) {
        WifiAccessPoint hotspot = WifiAccessPoint.fromHotspotsTable(hotspotsTable);
        if (hotspotsTable.hasLocalChanges()) {
            fillFromCaches(hotspot);
        }
        return hotspot;
    }

    public WifiAccessPoint createFromSharedWifi(SharedWifiTable sharedWifiTable) {
        WifiAccessPoint hotspot = WifiAccessPoint.fromSharedWifiTable(sharedWifiTable);
        fillFromDatabase(hotspot, true);
        return hotspot;
    }

    /**
     * If the edit points at a cached hotspot, that hotspot is used with the edited coordinates put
     * in place of its own. Otherwise the hotspot is built from the edit row alone and filled from
     * the database.
     */
    public WifiAccessPoint createFromEditLocation(EditLocationTable editLocationTable) {
        if (editLocationTable.getHotspotId() != null) {
            HotspotsTable hotspotsTable = ServiceLocator2.getService(DetectedHotspotService.class).findHotspot(editLocationTable.getHotspotId());
            if (hotspotsTable != null) {
                WifiAccessPoint hotspot = createFromHotspot(hotspotsTable);
                // Change coordinates!
                hotspot.setLatitude(editLocationTable.getLatitudeNew());
                hotspot.setLongitude(editLocationTable.getLongitudeNew());
                return hotspot;
            }
        }

        WifiAccessPoint hotspot = WifiAccessPoint.fromEditLocationTable(editLocationTable);
        fillFromDatabase(hotspot, true);
        return hotspot;
    }

    /**
     * A rating row, whatever its value, marks the hotspot as open. hasRating becomes true only
     * when the stored rating equals 1. A stored password is applied only if the hotspot has no
     * passphrase yet.
     */
    public void fillFromCaches(WifiAccessPoint hotspot) {
        String id = hotspot.getCustomName();

        RatingTable rating = ServiceLocator2.getService(DetectedHotspotService.class).getRating(id);
        if (rating != null) {
            hotspot.setOpenFlag(true);
            hotspot.setHasRating(rating.getRating() == 1);
        }

        if (hotspot.getPassphrase() == null) {
            PasswordTable password = ServiceLocator2.getService(DetectedHotspotService.class).getPassword(id);
            if (password != null) {
                hotspot.setPassphrase(password.getPassword());
            }
        }

        MeasurementTable measurementTable = ServiceLocator2.getService(DetectedHotspotService.class).getMeasurement(id);
        if (measurementTable != null) {
            // If the hotspot already carries an upload speed and the measurement is stale or has
            // no speed data, its own speeds are kept and lastUpdate is reset to 0. Otherwise the
            // stored speeds and their time replace the hotspot's.
            if (hotspot.getUploadSpeed() != 0 && (measurementTable.isStale() || !measurementTable.hasSpeedData())) {
                hotspot.setLastUpdate(0L);
            } else {
                hotspot.setDownloadSpeed(measurementTable.getSpeedDownload());
                hotspot.setUploadSpeed(measurementTable.getSpeedUpload());
                hotspot.setLastUpdate(measurementTable.getUpdateTime());
            }
        }

        SecurityResultsTable securityResultsTable = ServiceLocator2.getService(DetectedHotspotService.class).getSecurityResult(id);
        if (securityResultsTable != null) {
            // Stored security results are taken outright when the hotspot has none. Otherwise they
            // replace the current ones only when both timestamps are known and the stored one is
            // later: stored 2000 against current 1500 replaces, and a missing timestamp on either
            // side keeps the current ones.
            if (hotspot.getSecurityResults() == null) {
                hotspot.setSecurityResultsFromJson(securityResultsTable.getSecurityJson());
            } else {
                SecurityResults currentSecurityResults = hotspot.getSecurityResults();
                SecurityResults dbSecurityResults = SecurityResultsMapper.parseSecurityResults(securityResultsTable.getSecurityJson());
                Long dbTimestamp = null;
                if (dbSecurityResults != null) {
                    dbTimestamp = dbSecurityResults.getLastSecurityCheckTimestamp();
                }
                Long currentTimestamp = null;
                if (currentSecurityResults != null) {
                    currentTimestamp = currentSecurityResults.getLastSecurityCheckTimestamp();
                }

                if (dbTimestamp != null && currentTimestamp != null && dbTimestamp > currentTimestamp) {
                    hotspot.setSecurityResultsFromJson(securityResultsTable.getSecurityJson());
                }
            }
            // The check time always comes from the stored row, even when the stored results
            // themselves were not applied.
            hotspot.setSecurityCheckTime(securityResultsTable.getUpdateTime());
        } else {
            hotspot.setSecurityCheckTime(0L);
        }

        // Asks for up to 2 shared-Wi-Fi entries with this SSID, and only emptiness matters.
        hotspot.setHasSharedWifi(
                !ServiceLocator2.getService(DetectedHotspotService.class).findSharedWifiBySsid(hotspot.getSsid(), 2).isEmpty());


        hotspot.setSharedWifiPresent(false);
    }

    /**
     * The connected-flag update runs before the early return, so it happens even when no
     * unknown-hotspot row exists for the SSID.
     */
    public void fillFromDatabase(WifiAccessPoint hotspot, boolean updateLastSeen) {

        String ssid = hotspot.getSsid();
        DetectedHotspotService detectedHotspotService = ServiceLocator2.getService(DetectedHotspotService.class);
        UnknownHotspots uh = detectedHotspotService.findUnknownHotspot(ssid);

        if (updateLastSeen) {
            if (hotspot.isConnected()) {
                hotspot.markFlagged();
            } else {
                hotspot.updateConnectedFlag(WifiUtils.getConfiguredNetworks2());
            }
        }

        if (uh == null) {
            return;
        }

        // Security results, measurement, password and notification lookups all use this row id as
        // a string. Unlike fillFromCaches, the database values here overwrite the hotspot's, with
        // no timestamp comparison.
        String id = Long.toString(uh.getId());

        SecurityResultsTable securityResultsTable = detectedHotspotService.getSecurityResult(id);
        if (securityResultsTable != null) {
            hotspot.setSecurityResultsFromJson(securityResultsTable.getSecurityJson());
            hotspot.setSecurityCheckTime(securityResultsTable.getUpdateTime());
        } else {
            hotspot.setSecurityCheckTime(0L);
        }

        MeasurementTable measurementTable = detectedHotspotService.getMeasurement(id);
        if (measurementTable != null) {
            hotspot.setDownloadSpeed(measurementTable.getSpeedDownload());
            hotspot.setUploadSpeed(measurementTable.getSpeedUpload());
            hotspot.setLastUpdate(measurementTable.getUpdateTime());
        } else {
            hotspot.setLastUpdate(0L);
        }

        PasswordTable passwordTable = detectedHotspotService.getPassword(id);
        if (passwordTable != null) {
            hotspot.setPassphrase(passwordTable.getPassword());
        }

        // The notified flags test notification entries 1, 3 and 5. NotifiedThreeOrFive is true if
        // either entry 3 or entry 5 exists.
        hotspot.setNotifiedOne(detectedHotspotService.hasNotificationForId(id, 1));
        hotspot.setNotifiedThreeOrFive(detectedHotspotService.hasNotificationForId(id, 3) || detectedHotspotService.hasNotificationForId(id, 5));
        hotspot.setNotifiedFive(detectedHotspotService.hasNotificationForId(id, 5));

        // A single matching shared-Wi-Fi entry is enough to set the present flag.
        hotspot.setSharedWifiPresent(!ServiceLocator2.getService(DetectedHotspotService.class).findSharedWifiBySsid(hotspot.getSsid(), 1).isEmpty());

        hotspot.setHasSharedWifi(false);
    }

    /**
     * The hotspot must already have a non-null SecurityResults object, because it is dereferenced
     * without a check. Speeds are taken only when the response's upload speed is non-zero, so a
     * zero leaves the hotspot's current speeds in place.
     */
    public void applyDetailResponse(WifiAccessPoint hotspot, WfinderProto.Observation resp) {
        if (resp.getUploadSpeed() != 0) {
            hotspot.setUploadSpeed(resp.getUploadSpeed());
            hotspot.setDownloadSpeed(resp.getDownloadSpeed());
        }

        SecurityResults currentSecurityResults = hotspot.getSecurityResults();
        Long currentTimestamp = null;
        // A NotChecked state leaves currentTimestamp null, which makes the response's results
        // replace the current ones unconditionally below.
        if (currentSecurityResults.getSecurityState() != SecurityResults.SecurityState.NotChecked) {
            currentTimestamp = currentSecurityResults.getLastSecurityCheckTimestamp();
        }

        Long newTimestamp = null;
        SecurityResults newSecurityResults = null;
        com.google.protobuf.ByteString securityData = resp.getSecurityData();
        if (securityData != null) {
            newSecurityResults = SecurityResultsMapper.parseSecurityResults(securityData.toStringUtf8());
            if (newSecurityResults != null) {
                newTimestamp = newSecurityResults.getLastSecurityCheckTimestamp();
            }
        }

        // With both timestamps known, newer results win: 900 against a current 1000 keeps the
        // current results. If either timestamp is missing, the response's parsed results are
        // assigned, which may be null when the response carried none.
        if (currentTimestamp != null && newTimestamp != null) {
            if (newTimestamp > currentTimestamp) {
                hotspot.setSecurityResults(newSecurityResults);
            }
        } else {
            hotspot.setSecurityResults(newSecurityResults);
        }

        if (resp.getUploadSpeed() != 0) {
            hotspot.setDownloadSpeed(resp.getSpeed());
        }
        String bssidData = resp.getBssid();
        // The custom name is the BSSID as a MAC string, or null without BSSID data.
        hotspot.setCustomName(bssidData != null && !bssidData.isEmpty() ? bssidData : null);
        hotspot.setDetailLoaded(true);
        hotspot.setLastSeenMillis(System.currentTimeMillis()); // Current time
        hotspot.setEncryption(resp.getEncryption());

        // The observation is also saved to the cache, so later cache lookups see the same data.
        ServiceLocator2.getService(DetectedHotspotService.class).saveHotspotDetail(resp);
    }
}
