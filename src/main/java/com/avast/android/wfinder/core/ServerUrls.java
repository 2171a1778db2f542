/*
 * Resolves a server URL by resource id, preferring a URL set at runtime over the string resource.
 * Both methods lock on the class, so set and get called from different threads see one consistent
 * map.
 */
package com.avast.android.wfinder.core;

import android.content.Context;
import android.util.SparseArray;

/**
 * The server URLs the app reads from string resources (config_api_url, check_captive_portal_url,
 * url_speed_measure_download/upload, ...). A start or a test may point one at another server
 * with {@link #set(int, String)}; otherwise the resource value is used.
 */
public final class ServerUrls {

    private static final SparseArray<String> overrides = new SparseArray<>();

    private ServerUrls() {
    }

    public static synchronized void set(int resId, String url) {
        // A null url clears the override, so get falls back to the resource again.
        if (url == null) {
            overrides.remove(resId);
        } else {
            overrides.put(resId, url);
        }
    }

    public static synchronized String get(Context context, int resId) {
        String url = overrides.get(resId);
        return url != null ? url : context.getString(resId);
    }
}
