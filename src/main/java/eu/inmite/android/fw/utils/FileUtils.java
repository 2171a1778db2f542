/*
 * Formats byte counts with 1024-based units, picking the unit from the base-1024 logarithm of the
 * count.
 */
package eu.inmite.android.fw.utils;

import java.text.NumberFormat;

public final class FileUtils {

	private static int BUF_SIZE = 50000;

	public static String getHumanReadableByteCount(long bytes) {
		return getHumanReadableByteCount(bytes, 1, true, false);
	}

	public static String getHumanReadableByteCount(long bytes, int precision, boolean noDecimalZero,
		boolean incorrectSuffix) {
		int unit = 1024;
		String result;
		if (bytes < unit) {
			result = NumberFormat.getInstance().format(bytes) + " B";
		}
		else {
			// Example: 1536 bytes gives exp 1 and value 1.5, so "1.5 KiB"; 2048 bytes formats as
			// "2.0", which is trimmed to "2 KiB".
			int exp = (int) (Math.log(bytes) / Math.log(unit));
			String pre = (incorrectSuffix ? "kMGTPE" : "KMGTPE").charAt(exp - 1)
				+ (incorrectSuffix ? "" : "i");

			String value = String.format("%." + precision + "f", bytes / Math.pow(unit, exp));
			// String.format uses the default locale, so the decimal separator may be a dot or a
			// comma, and both are stripped.
			if (noDecimalZero && precision > 0) {
				// strip trailing zeros and a dangling decimal separator
				value = value.replaceAll("[0]*$", "").replaceAll("[.,]$", "");
			}
			result = value + " " + pre + "B";
		}
		return result;
	}
}
