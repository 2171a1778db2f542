/*
 * Runs the getprop command, reads its output as UTF-8 lines and parses lines shaped like "[key]:
 * [value]" into a map. The resolve helpers then use that map as a fallback when a caller's value
 * is empty, "unknown" or zero. Any error while running getprop is logged, and the map built so far
 * is returned.
 */
package com.avast.android.shepherd.core.internal;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class SystemProperties {

    /**
     * Parse input stream into string array
     *
     * @param fis Inputstream to read, closed afterwards
     * @throws IOException
     */
    public static String[] readLines(InputStream fis) throws IOException {
        ArrayList list = new ArrayList();
        if (fis != null) {
            try {
                InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
                BufferedReader reader = new BufferedReader(isr);
                String line = null;
                while ((line = reader.readLine()) != null) {
                    list.add(line);
                }
            } finally {
                try {
                    // Closing happens even when reading fails; a close error is only logged, so it
                    // never hides the read result. A null stream yields an empty array.
                    fis.close();
                } catch (IOException e) {
                    ShepherdLog.error("remote-config", "IO.close() - Failed close stream", e);
                }
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * Returns {@link HashMap} with all System properties.
     */
    public static HashMap<String, String> getProperties() {
        HashMap<String, String> props = new HashMap<>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop");
            String[] lines = readLines(process.getInputStream());
            if (lines.length > 0) {
                for (String line : lines) {
                    // A value containing a colon, such as "[a]: [x:y]", splits into three parts
                    // and the whole line is skipped.
                    String[] splits = line.split(":");
                    if (splits.length == 2) {
                        props.put(extractValue(splits[0]), extractValue(splits[1]));
                    }
                }
            }
        } catch (Throwable t) {
            ShepherdLog.warn("remote-config", "Failed to run getprop", t);
        } finally {
            if (process != null) {
                // Destroying in finally ends the child process whether or not parsing succeeded.
                process.destroy();
            }
        }
        return props;
    }

    /**
     * Helper method to remove excess information from key or value from getprop
     */
    private static String extractValue(String prop) {
        if (TextUtils.isEmpty(prop)) {
            return "";
        }

        prop = prop.trim();
        // Example: "[ro.build.id]" gives start 0 and end 12, so substring(1, 12) yields
        // "ro.build.id". Text without both brackets comes back only trimmed.
        int start = prop.indexOf('[');
        int end = prop.lastIndexOf(']');

        if (start != -1 && end != -1) {
            prop = prop.substring(start + 1, end);
        }

        return prop;
    }

    public static String resolveUnknown(String str, HashMap<String, String> props, String key) {
        if ("unknown".equals(str) || TextUtils.isEmpty(str)) {
            // in the event that queried value isn't valid
            // try to resolve it using system properties
            String ret = props.get(key);
            // A missing or empty property keeps the "unknown" marker, so the result is never
            // empty.
            if (TextUtils.isEmpty(ret)) {
                return "unknown";
            }
            return ret;
        }
        return str;
    }

    public static int resolveIntProperty(int i, HashMap<String, String> props, String key) {
        if (i == 0) {
            String ret = props.get(key);
            // isDigitsOnly rejects a leading minus sign, so a negative property value resolves to
            // 0.
            if (!TextUtils.isEmpty(ret) && TextUtils.isDigitsOnly(ret)) {
                return Integer.parseInt(ret);
            }
            return 0;
        }

        return i;
    }

}
