/*
 * Static speed-unit conversions and date formatting. Speeds come in as kB/s, 1 kB is 1024 bytes
 * and 1 Mbit is 1024 kbit, and Locale.US fixes the decimal point.
 */
package com.avast.android.wfinder.util;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unit conversions for measured speeds (kB/s as stored, kbit/s and Mbit/s as shown) and date
 * formatting for logs.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Bytes to kilobytes (1 kB = 1024 B).
     */
    public static int getKiloByteCount(int bytes) {
        // Integer division truncates: 1023 bytes give 0.
        return bytes / 1024;
    }

    public static int getKiloBitFromKiloByte(int kiloBytes) {
        // 100 kB/s gives 800 kbit/s; the int overflows above 268435455 kB.
        return kiloBytes * 8;
    }

    /**
     * kB/s to Mbit/s as text, e.g. 1280 kB/s gives "10.0".
     */
    public static String getMegaBitFromKiloByte(int kiloBytes) {
        return String.format(Locale.US, "%.1f", kiloBytes * 8 / 1024f);
    }

    /**
     * A speed in kB/s as text with its unit, e.g. 512 gives "512 kB/s" and 2048 gives "2.0 MB/s".
     */
    public static String getHumanReadableByteCount(int kiloBytes) {
        if (kiloBytes < 1024) {
            return kiloBytes + " kB/s";
        }
        return String.format(Locale.US, "%.1f MB/s", kiloBytes / 1024f);
    }

    public static String formatDate(long time) {
        // Short date and medium time, in the device's default locale and time zone.
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date(time));
    }
}
