package com.avast.android.wfinder.proto;

import android.annotation.TargetApi;
import android.os.Build;

import java.text.Normalizer;

/**
 * Wrapper for some utility methods working with strings
 */
public final class StringUtils {
    /**
     * Removes all accents from a given string where possible.
     *
     * Warning: This function only works since API level 9.
     *
     * @param input the string to be stripped of it's accents
     * @return the resulting unaccented string, null is returned when input was null
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static String stripAccents(String input) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            if (input == null) {
                return null;
            }
            // NFD splits "é" into "e" plus a combining accent, which the regex removes. Letters
            // with no decomposition, like "ø", stay.
            input = Normalizer.normalize(input, Normalizer.Form.NFD);
            return input.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        } else {
            // Below API 9 the input is returned unchanged.
            return input;
        }
    }

    public static String capitalize(String str) {
		// Throws on null. An empty string is returned as it is.
		return str.isEmpty() ? str : Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}
}
