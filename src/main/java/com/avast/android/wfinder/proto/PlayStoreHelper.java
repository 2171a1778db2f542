/*
 * Starts Google Play on an app's details page, optionally carrying an install referrer, and
 * retries with the web store URL when no activity handles the market link.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an app's page in Google Play, falling back to the web store when no Play app is there.
 */
public class PlayStoreHelper {

    private static final String MARKET_DETAILS = "market://details?id=";
    private static final String WEB_DETAILS = "https://play.google.com/store/apps/details?id=";

    public static Intent getPlayStoreIntent(String packageName, String referrer) {
        // The referrer is appended URL-encoded, e.g. referrer "a b" adds "&referrer=a%20b"; an
        // empty or null one adds nothing.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + packageName + referrerQuery(referrer)));
    }

    public static void openPlayStore(Context context, String packageName, String referrer) {
        // Same as openGooglePlay; both names lead to one code path.
        openGooglePlay(context, packageName, referrer);
    }

    public static void openGooglePlay(Context context, String packageName, String referrer) {
        Intent intent = getPlayStoreIntent(packageName, referrer);
        prepareIntent(context, intent);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity handles the market link; the web intent gets the same
            // package, referrer and new-task treatment.
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_DETAILS + packageName + referrerQuery(referrer)));
            prepareIntent(context, web);
            context.startActivity(web);
        }
    }

    /**
     * A start from outside an activity needs a new task.
     */
    public static void prepareIntent(Context context, Intent intent) {
        // The intent is changed in place; an Activity context leaves it untouched.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    private static String referrerQuery(String referrer) {
        return TextUtils.isEmpty(referrer) ? "" : "&referrer=" + Uri.encode(referrer);
    }
}
