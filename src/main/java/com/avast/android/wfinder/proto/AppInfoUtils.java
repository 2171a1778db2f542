/*
 * Reads the app's own version code from the package manager, and collects device system properties
 * by running the getprop shell command and parsing its output into a key/value map. Both methods
 * catch their failures, log them at verbose level, and return 0 or an empty or partial map instead
 * of throwing.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import android.support.v4.util.ArrayMap;

/**
 * Utility class for getting some meta information about the app and it's environment
 */
public final class AppInfoUtils {
    public static int getVersionCode(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logs.log.verboseWithThrowable(e, "Failed to get app's version code");
        }
        // 0 is also the result when the package lookup fails, so callers cannot tell a failure
        // from a real code of 0.
        return 0;
    }

    public static ArrayMap<String, String> getSystemProperties() {
        ArrayMap<String, String> ret = new ArrayMap<>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop");
            String[] lines = StreamUtils2.streamToLines(process.getInputStream());
            if (lines.length > 0) {
                for (String line : lines) {
                    // A line whose key or value contains a colon splits into more than two parts
                    // and is skipped.
                    String[] parts = line.split(":");
                    if (parts.length == 2) {
                        ret.put(cleanPropertyValue(parts[0]), cleanPropertyValue(parts[1]));
                    }
                }
            }
        } catch (Throwable t) {
            Logs.log.verboseWithThrowable(t, "Failed to run getprop");
        } finally {
            // The child process is destroyed on every path, including after a parse failure.
            if (process != null) {
                process.destroy();
            }
        }
        return ret;
    }

    private static String cleanPropertyValue(String line) {
        String ret;
        if (TextUtils.isEmpty(line)) {
            ret = "";
        } else {
            ret = line.trim();
            int start = ret.indexOf('[');
            int end = ret.lastIndexOf(']');
            // Brackets are stripped only when both are present. Example: " [abc] " trims to
            // "[abc]", start is 0 and end is 4, so substring(1, 4) gives "abc"; text without
            // brackets is returned trimmed.
            if (start != -1 && end != -1) {
                ret = ret.substring(start + 1, end);
            }
        }
        return ret;
    }
}
