/*
 * Checks for root using build tags and known su file paths. Any single hit returns true, so false
 * means neither was found.
 */
package com.avast.android.wfinder.util;

import android.os.Build;

import java.io.File;

public class RootUtil {

    /**
     * Checked in order; the Superuser app file counts the same as a su binary.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
        "/system/sd/xbin/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"};

    /**
     * True when the system was built with test keys or a su binary (or the Superuser app) is
     * present.
     */
    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
