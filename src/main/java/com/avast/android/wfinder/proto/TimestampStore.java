/*
 * Keeps notification timestamps as one semicolon-separated string under a single key in the
 * storage facade. getTimestamps() parses that string and skips entries it cannot parse.
 * addTimestamp() reads the list, appends the new value and writes it back, dropping entries 30
 * days old or older on each save.
 */
package com.avast.android.wfinder.proto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimestampStore {

    private static final long maxAgeMillis = TimeUnit.DAYS.toMillis(30);
    private final Ffl2Facade storage;

    public TimestampStore(Ffl2Facade storage) {
        this.storage = storage;
    }

    public List<Long> getTimestamps() {
        List<Long> result;
        String timestamps = loadValue("notification_timestamps");

        // A missing or empty value gives an immutable empty list, so callers that add to it must
        // copy it first, as addTimestamp() does.
        if(timestamps == null || timestamps.length() == 0) {
            result = Collections.emptyList();
        } else {
            String[] splitTimestamps = timestamps.split(";");
            result = new ArrayList<>(splitTimestamps.length);
            // Example: "100;abc;200" yields [100, 200]; "abc" is logged and skipped.
            for(String timestamp: splitTimestamps) {
                try {
                    result.add(Long.parseLong(timestamp));
                } catch (NumberFormatException e) {
                    NotificationTrackers.safeGuardTracker.verboseWithThrowable(e, "Can't parse timestamp: %s", timestamp);
                }
            }

            NotificationTrackers.safeGuardTracker.verbose("Read timestamps: %s", Arrays.toString(result.toArray()));
        }

        return result;
    }

    /**
     * Pruning happens only here, so old entries stay stored until the next add. Example: saving
     * [now minus 31 days, now] writes just the value for now.
     */
    private void saveTimestamps(List<Long> timestamps) {
        long currentTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < timestamps.size(); i++) {
            long timestamp = timestamps.get(i);
            if(currentTime - timestamp < maxAgeMillis) {
                sb.append(timestamp).append(";");
            }
        }
        // Delete the last delimiter
        if(sb.length() > ";".length()) {
            // Example: "123;" is longer than one char, so the trailing ';' is removed. An empty
            // builder is left as the empty string.
            sb.delete(sb.length() - ";".length(), sb.length());
        }

        saveValue("notification_timestamps", sb.toString());
        NotificationTrackers.safeGuardTracker.verbose("Saved timestamps: %s", Arrays.toString(timestamps.toArray()));
    }

    void addTimestamp(long timestamp) {
        NotificationTrackers.safeGuardTracker.verbose("Adding notification timestamp: %d = %s", timestamp, new Date(timestamp).toString());
        List<Long> timestamps = getTimestamps();
        // Copies the list because getTimestamps() may return the immutable empty list.
        List<Long> newTimestamps = new ArrayList<>(timestamps);
        newTimestamps.add(timestamp);

        saveTimestamps(newTimestamps);
    }

    private void saveValue(String key, String value) {
        storage.setSharedData(key, value);
    }

    private String loadValue(String key) {
        return storage.getSetting(key);
    }
}
