/*
 * In-memory, process-wide list of zip names; every access is synchronized on the class.
 */
package com.avast.android.wfinder.captive;

import java.util.ArrayList;
import java.util.List;

/**
 * The zipped captive portal pages saved in the app's files, newest last.
 */
public final class CaptiveFiles {

    private static final List<String> zips = new ArrayList<>();

    private CaptiveFiles() {
    }

    public static synchronized void addZip(String zipName) {
        // Removing first moves a re-added name to the end, so no name appears twice and the latest
        // stays last.
        zips.remove(zipName);
        zips.add(zipName);
    }

    public static synchronized List<String> getZips() {
        // Returns a copy, so callers can iterate over it while other threads add names.
        return new ArrayList<>(zips);
    }
}
