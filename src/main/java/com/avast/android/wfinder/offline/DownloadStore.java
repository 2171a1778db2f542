/*
 * Stores one DownloadInfo record per ISO code as Gson JSON in a private SharedPreferences file,
 * with an in-memory map in front of it. put writes both the map and the prefs, while get reads the
 * map first and falls back to the stored JSON.
 */
package com.avast.android.wfinder.offline;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.wfinder.proto.BackgroundTask;
import com.avast.android.wfinder.proto.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class DownloadStore {
    private HashMap<String, DownloadInfo> cache = new HashMap<>();
    private SharedPreferences prefs;

    public DownloadStore(Context context) {
        prefs = context.getSharedPreferences("download_prefs", Context.MODE_PRIVATE);
    }

    /**
     * A record found only in prefs is parsed again on each call and is not added to the map.
     * Returns null when neither the map nor the prefs hold the key.
     */
    public DownloadInfo get(final String isoCode) {
        DownloadInfo result = cache.get(isoCode);
        if (result == null) {
            String json = prefs.getString(isoCode, null);
            if (json != null) {
                result = DeviceUtils.gson.fromJson(json, DownloadInfo.class);
            }
        }
        return result;
    }

    /**
     * The map changes at once while apply() writes the JSON asynchronously, so a later get in this
     * process sees the new record through the map.
     */
    public void put(final String isoCode, final DownloadInfo info) {
        cache.put(isoCode, info);
        prefs.edit().putString(isoCode, DeviceUtils.gson.toJson(info)).apply();
    }

    /**
     * Removes the entry from the cache at once; apply() writes the prefs change asynchronously.
     */
    public void remove(final String isoCode) {
        cache.remove(isoCode);
        prefs.edit().remove(isoCode).apply();
    }

    public Map<String, DownloadInfo> getAll() {
        return (Map<String, DownloadInfo>) prefs.getAll();
    }
}
