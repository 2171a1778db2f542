package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.Uri;

/**
 * Opens web pages and store pages outside the app.
 */
public class BrowserLauncher {

    public static void openUrl(Context context, String url) {
        PackageUtils.openUri(context, Uri.parse(url));
    }

    public static void openPlayStore(Context context, String packageName) {
        PlayStoreHelper.openPlayStore(context, packageName, null);
    }

    public static void openPackageStore(Context context, String packageName) {
        PlayStoreHelper.openPlayStore(context, packageName, null);
    }

    /**
     * The query is a package name, optionally followed by "&referrer=..." parameters.
     */
    public static void openMarket(Context context, String query) {
        PackageUtils.openUri(context, Uri.parse("market://details?id=" + query));
    }
}
