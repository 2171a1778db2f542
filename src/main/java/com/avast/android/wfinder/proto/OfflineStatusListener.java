/*
 * Callbacks for offline country events: removal and deletion, download progress, download state
 * with hotspot count and size, loaded sizes and lists, and the start of an update.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.db.model.OfflineCountriesTable;

import java.util.HashMap;
import java.util.List;

public interface OfflineStatusListener {
    void onCountryRemoved(String isoCode);

    void onDownloadProgress(String isoCode, int progress);

    void onDownloadStateChanged(String isoCode, OfflineDownloadManager.DownloadStatus status, int totalHotspots, long totalSize);

    void onCountrySizesLoaded(HashMap<String, Integer> hashMap);

    void onCountryListLoaded(List<OfflineCountriesTable> offlineCountriesTables, boolean forceDownload, boolean forceCheck);

    void onCountryDeleted(String isoCode);

    void onCountryUpdateStarted(String isoCode);
}
