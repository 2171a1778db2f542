/*
 * Starts navigation through an implicit intent, with a plain map view as the fallback.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Hands a destination to a maps app for turn-by-turn navigation.
 */
public class NavigationLauncher {

    /**
     * Mode is "walking", "driving" or "bicycling". Without a navigation app the destination opens
     * in any app that shows geo: locations.
     */
    public static void navigate(Activity activity, double latitude, double longitude, String mode) {
        // Locale.US keeps a decimal point in any device locale; %f gives six decimals. Example:
        // 50.1 and 14.4 give "50.100000,14.400000".
        String destination = String.format(Locale.US, "%f,%f", latitude, longitude);
        // Only the first letter of the mode is sent, for example
        // "google.navigation:q=50.100000,14.400000&mode=w" for walking. A null mode throws
        // NullPointerException and an empty one throws StringIndexOutOfBoundsException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + destination + "&mode=" + mode.charAt(0)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no app handles geo: either, this ActivityNotFoundException propagates to the
            // caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + destination + "?q=" + destination)));
        }
    }
}
