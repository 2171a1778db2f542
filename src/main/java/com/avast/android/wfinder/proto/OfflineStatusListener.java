package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.db.model.OfflineCountriesTable;

import java.util.HashMap;
import java.util.List;

/**
 * Download-state callbacks for offline country data, each keyed by the country's ISO code.
 */
public interface OfflineStatusListener {
    void onDownloadQueued(String isoCode);

    void onProgress(String isoCode, int progress);

    void onDownloadError(String isoCode, OfflineDownloadManager.DownloadStatus status, int errorCode, long downloadId);

    /**
     * Progress for several countries at once, keyed by ISO code.
     */
    void onProgressMap(HashMap<String, Integer> hashMap);

    void onCountries(List<OfflineCountriesTable> offlineCountriesTables, boolean forceDownload, boolean forceCheck);

    void onDownloadRemoved(String isoCode);

    void onUnzipCancelled(String isoCode);
}
