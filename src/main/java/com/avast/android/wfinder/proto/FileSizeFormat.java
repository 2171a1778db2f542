package com.avast.android.wfinder.proto;

import java.text.NumberFormat;

/**
 * Contains functions for formatting file size into a prettified and human readable string
 */
public final class FileSizeFormat {
    public static String formatSize(long size) {
        return formatSizeWithOptions(size, 1, true, false);
    }

    /**
     * Formats the size with the given number of decimals, optionally trimming trailing zeros.
     */
    public static String formatSizeWithOptions(long size, int decimals, boolean trim, boolean si) {
        if (size < 1024) {
            return NumberFormat.getInstance().format(size) + " B";
        }
        // exp is floor(log base 1024 of size), so 1536 gives exp 1 and "1.5 KiB". With si only the
        // letters change; the divisor stays 1024.
        int exp = (int)(Math.log(size) / Math.log(1024));
        String unit = ("" + (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1)) + (si ? "" : "i");
        String ret = String.format("%." + decimals + "f", size / Math.pow(1024, exp));
        if (trim && decimals > 0) {
            // "2.0" becomes "2." and then "2". The comma case covers locales that use a decimal
            // comma.
            ret = ret.replaceAll("[0]*$", "").replaceAll("[.,]$", "");
        }
        return ret + " " + unit + "B";
    }
}
