/*
 * Builds launch intents from a package name and an optional action, trying the installed app's own
 * launcher intent before a generic one.
 */
package com.avast.android.wfinder.proto;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Intents that open an app: by an action (limited to the package when one is given) or by the
 * package's launcher activity. An intent for a package that is not installed still names the
 * package, so starting it fails and callers can offer the app in Google Play.
 */
public final class PackageIntents {

    private PackageIntents() {
    }

    public static Intent createIntent(PackageManager packageManager, String packageName, String action) {
        // A non-empty action wins over the launcher lookup; the package, when given, only narrows
        // which app may answer it.
        if (!TextUtils.isEmpty(action)) {
            Intent intent = new Intent(action);
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
        if (TextUtils.isEmpty(packageName)) {
            // Neither an action nor a package leaves nothing to start, so callers must handle
            // null.
            return null;
        }
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            // With no launcher intent found, this MAIN/LAUNCHER intent still names the package, so
            // it cannot resolve to another app.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The launch intent of the first installed package of a comma separated list, or null. */
    public static Intent getLaunchIntent(PackageManager packageManager, String packageNames) {
        if (TextUtils.isEmpty(packageNames)) {
            return null;
        }
        // Entries are tried in order and trimmed, so "a.b, c.d" tries "a.b" then "c.d"; unlike
        // createIntent, no NEW_TASK flag is added here.
        for (String packageName : packageNames.split(",")) {
            Intent intent = packageManager.getLaunchIntentForPackage(packageName.trim());
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }
}
