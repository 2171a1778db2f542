/*
 * Keeps reserved byte sizes per ISO code and subtracts their sum from the storage's available
 * bytes, so callers can tell whether more downloads fit.
 */
package com.avast.android.wfinder.offline;

import android.content.Context;

import com.avast.android.wfinder.proto.StorageUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StorageSpaceTracker {
    private final Map<String, Long> sizes = Collections.synchronizedMap(new HashMap<String, Long>());
    private Context context;

    public StorageSpaceTracker(Context context) {
        this.context = context;
    }

    public void putSize(String isoCode, Long size) {
        sizes.put(isoCode, size);
    }

    public void removeSize(String isoCode) {
        sizes.remove(isoCode);
    }

    public boolean hasSpaceUsed() {
        return freeSpace() > 0;
    }

    /**
     * The comparison is strict: with 500 bytes free, a size of 500 does not fit.
     */
    public boolean hasSpaceFor(final long size) {
        return freeSpace() - size > 0;
    }

    /**
     * Iterating under the map's lock keeps putSize and removeSize from changing the map during the
     * loop. For example, 1000 available bytes with 300 and 200 reserved gives 500, and the result
     * can go negative.
     */
    public long freeSpace() {
        long res = totalSpace(context);
        synchronized (sizes) {
            for (Map.Entry<String, Long> entry : sizes.entrySet()) {
                res -= sizes.get(entry.getKey());
            }
            return res;
        }
    }

    public static long totalSpace(Context context) {
        return StorageUtils.getAvailableBytes(context);
    }
}
