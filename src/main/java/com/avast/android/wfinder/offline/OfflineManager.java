/*
 * Answers map-area hotspot queries from downloaded per-country offline databases and keeps the
 * list of downloaded countries. The list is loaded asynchronously from DetectedHotspotService at
 * construction and then kept in step by addCountry and removeCountry. loadHotspotsInArea picks the
 * stored countries that overlap the box and reads their hotspots through OfflineDatabaseHelper. It
 * merges in shared and edited locations from HotspotManager, overlays locally saved ratings,
 * passwords, speeds and security results, and hands the list to the registered ResultListener.
 * copyZoomTables copies a bundled asset into app storage once.
 */
package com.avast.android.wfinder.offline;

import android.content.Context;
import android.content.res.AssetManager;

import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.SecurityResultsMapper;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.db.model.PasswordTable;
import com.avast.android.wfinder.db.model.RatingTable;
import com.avast.android.wfinder.db.model.SecurityResultsTable;
import com.avast.android.wfinder.proto.BackgroundTask;
import com.avast.android.wfinder.proto.CountryBoundsRegistry;
import com.avast.android.wfinder.proto.CountryEntry;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.OfflineDatabaseHelper;
import com.avast.android.wfinder.proto.ResultCallback;
import com.avast.android.wfinder.proto.ResultListener;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StreamUtils2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.DetectedHotspotService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Allows to store access to offline availability data of WifiAccessPoints.
 */
public class OfflineManager implements Component {
    private Context context;
    private ResultListener callback;
    /**
     * Stays null until the loadCountries callback runs. loadHotspotsInArea checks for null, while
     * addCountry and removeCountry use the list directly.
     */
    private List<OfflineCountriesTable> countries;

    public OfflineManager(Context context) {
        this.context = context;
        loadCountries();
    }

    /**
     * Each call replaces the list reference with the callback's result once it arrives.
     */
    public void loadCountries() {
        ServiceLocator2.getService(DetectedHotspotService.class).loadOfflineCountries(new ResultCallback<List<OfflineCountriesTable>>() {
            @Override
            public void onResult(List<OfflineCountriesTable> result) {
                countries = result;
            }
        });
    }

    public void setCallback(ResultListener resultListener) {
        callback = resultListener;
    }

    public void clearCallback() {
        callback = null;
    }

    /**
     * Inserts the row into the database and appends it to the in-memory list. Passing full as
     * false stores the country as failed, and the download time is set to the current clock.
     */
    public void addCountry(String isoCode, int hotspotCount, int version, long size, boolean full) {
        OfflineCountriesTable c = new OfflineCountriesTable();
        c.setIsoCode(isoCode);
        c.setOfflineHotpotsCount(hotspotCount);
        c.setFileSize(size);
        c.setVersion(version);
        c.setDownloadTime(System.currentTimeMillis());
        c.setFailed(!full);

        ServiceLocator2.getService(DetectedHotspotService.class).insertOfflineCountry(c);
        countries.add(c);
        Logger.debug("OfflineManager", "Added country " + c.getIsoCode());
    }

    public void removeCountry(String isoCode) {
        ServiceLocator2.getService(DetectedHotspotService.class).deleteOfflineCountry(isoCode);
        // Breaking right after remove stops the for-each before it touches the changed list, which
        // would otherwise throw ConcurrentModificationException. Only the first match is removed,
        // and the database file is deleted only when the code is in the in-memory list. The row
        // deletion above runs in every case.
        for (OfflineCountriesTable c : countries) {
            if (c.getIsoCode().equals(isoCode)) {
                countries.remove(c);
                ServiceLocator2.getService(OfflineDatabaseHelper.class).deleteDatabase(isoCode);
                break;
            }
        }
        Logger.debug("OfflineManager", "Deleted country " + isoCode);
    }

    public List<OfflineCountriesTable> getCountries() {
        return countries;
    }

    /**
     * Returns false when no stored country matches and no "rst" entry exists, or when the
     * databases yield no hotspots. Returns true either after calling onComplete because the query
     * failed, or after delivering the results through onResults.
     */
    public boolean loadHotspotsInArea(double minLng, double minLat, double maxLng, double maxLat) {
        HashSet<String> isoCountriesSet = new HashSet<>();
        // A country found by CountryBoundsRegistry counts only when it also appears in the
        // downloaded list.
        for (CountryEntry entry : ServiceLocator2.getService(CountryBoundsRegistry.class).findCountries(minLng, minLat, maxLng, maxLat)) {
            if (countries != null) {
                for (OfflineCountriesTable table : countries) {
                    if (((String) entry.getIsoCode()).equals(table.getIsoCode())) {
                        isoCountriesSet.add((String) entry.getIsoCode());
                        Logger.debug("OfflineManager country", (String) entry.getIsoCode());
                        break;
                    }
                }
            }
        }
        // A stored entry with ISO code "rst" is queried for every area, regardless of country
        // bounds.
        if (countries != null) {
            for (OfflineCountriesTable table : countries) {
                if (table.getIsoCode().equals("rst")) {
                    isoCountriesSet.add(table.getIsoCode());
                    Logger.debug("OfflineManager country", table.getIsoCode());
                    break;
                }
            }
        }
        if (isoCountriesSet.isEmpty()) {
            Logger.info("OfflineManager iso countries is empty");
            return false;
        } else {
            ArrayList<WifiAccessPoint> hotspots = ServiceLocator2.getService(OfflineDatabaseHelper.class).selectOfflineHotspots(isoCountriesSet, minLng, minLat, maxLng, maxLat);
            // A null result means selectOfflineHotspots hit an error, not that it found no
            // hotspots.
            if (hotspots != null) {
                Logger.debug("OfflineManager", "Count of hotspots:" + hotspots.size());
            } else {
                notifyNoHotspots();
                return true;
            }

            if (hotspots.isEmpty()) {
                return false;
            }

            // Corners are passed as {lat, lng} pairs, north-west {maxLat, minLng} and south-east
            // {minLat, maxLng}; for longitudes 14 to 15 and latitudes 50 to 51 they are {51, 14}
            // and {50, 15}. Both merges append to the same list they receive, so the second merge
            // also sees what the first one added.
            hotspots.addAll(ServiceLocator2.getService(HotspotManager.class).mergeSharedWifi(new double[]{maxLat, minLng}, new double[]{minLat, maxLng}, hotspots));
            hotspots.addAll(ServiceLocator2.getService(HotspotManager.class).mergeEditLocations(new double[]{maxLat, minLng}, new double[]{minLat, maxLng}, hotspots));
            processHotspots(hotspots);
            return true;
        }
    }

    private void processHotspots(ArrayList<WifiAccessPoint> list) {
        for (WifiAccessPoint hotspot : list) {
            enrichHotspot(hotspot);
        }
        notifyHotspots(list);
    }

    /**
     * Only hotspots with a custom name are enriched, and every local lookup is keyed by that name.
     */
    private void enrichHotspot(WifiAccessPoint ap) {
        String customName = ap.getCustomName();
        if (customName != null) {
            // A local rating marks the hotspot open, and sets hasRating only when the rating value
            // is 1.
            RatingTable rating = ServiceLocator2.getService(DetectedHotspotService.class).getRating(customName);
            if (rating != null) {
                ap.setOpenFlag(true);
                ap.setHasRating(rating.getRating() == 1);
            }


            // A passphrase from the offline database takes precedence; the locally saved password
            // is used only when that one is missing.
            if (ap.getPassphrase() == null) {
                PasswordTable password = ServiceLocator2.getService(DetectedHotspotService.class).getPassword(customName);
                if (password != null) {
                    ap.setPassphrase(password.getPassword());
                }
            }

            MeasurementTable measurement = ServiceLocator2.getService(DetectedHotspotService.class).getMeasurement(customName);
            if (measurement != null) {
                // When the offline upload speed is 0, the local measurement is copied whatever its
                // state. Otherwise it replaces the offline speeds only when it is not stale and
                // has speed data.
                if (ap.getUploadSpeed() == 0) {
                    ap.setDownloadSpeed(measurement.getSpeedDownload());
                    ap.setUploadSpeed(measurement.getSpeedUpload());
                } else if (!measurement.isStale() && measurement.hasSpeedData()) {
                    ap.setDownloadSpeed(measurement.getSpeedDownload());
                    ap.setUploadSpeed(measurement.getSpeedUpload());
                }
            }

            SecurityResultsTable securityResults = ServiceLocator2.getService(DetectedHotspotService.class).getSecurityResult(customName);
            if (securityResults != null) {
                SecurityResults current = ap.getSecurityResults();
                SecurityResults input = SecurityResultsMapper.parseSecurityResults(securityResults.getSecurityJson());

                Long stamp1 = input != null ? input.getLastSecurityCheckTimestamp() : null;
                Long stamp2 = current != null ? current.getLastSecurityCheckTimestamp() : null;

                // The stored JSON is applied only when both timestamps exist and the stored one is
                // strictly newer. If either side lacks a timestamp, the current results are kept.
                if (stamp1 != null && stamp2 != null && stamp1 > stamp2) {
                    ap.setSecurityResultsFromJson(securityResults.getSecurityJson());
                }
            }
        }
    }

    private void notifyHotspots(ArrayList<WifiAccessPoint> hotspots) {
        if (callback != null) {
            callback.onResults(hotspots);
        }
    }

    private void notifyNoHotspots() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Runs on a BackgroundTask. The asset is copied only when ZoomTables.data is absent from the
     * files directory, so an existing file is never refreshed. I/O errors are only logged.
     */
    public void copyZoomTables() {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                try {
                    AssetManager assets = context.getAssets();
                    File outFile = new File(context.getFilesDir() + File.separator + "ZoomTables.data");
                    if (!outFile.exists()) {
                        StreamUtils2.copy(assets.open("ZoomTables.data"), new FileOutputStream(outFile));
                        Logger.info("Map initialized");
                    }
                } catch (IOException e) {
                    Logger.error("Map initialized failed", e);
                }


            }
        }.start();

    }
}
