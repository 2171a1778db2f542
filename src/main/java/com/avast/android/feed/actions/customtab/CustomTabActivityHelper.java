/*
 * Picks a browser by asking the PackageManager which activities view the URI, then taking the
 * first whose package also resolves the Custom Tabs connection service. openCustomTab is static
 * and keeps no state. The instance side holds the client and connection: bindCustomTabsService
 * binds, the ServiceConnectionCallback methods deliver or drop the client, and
 * unbindCustomTabsService releases it. Binding is skipped once a client has connected.
 */
package com.avast.android.feed.actions.customtab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsService;

import java.util.List;

/**
 * Opens URLs in a Custom Tab when a browser offers the Custom Tabs service, else through a
 * fallback. While bound (between bindCustomTabsService and unbindCustomTabsService) it keeps the
 * browser warmed up.
 */
public class CustomTabActivityHelper implements ServiceConnectionCallback {

    /**
     * Set only by onServiceConnected and cleared on disconnect or unbind; non-null means a
     * connected session that has been sent a warm-up.
     */
    private CustomTabsClient client;
    /**
     * Kept so unbindCustomTabsService can pass the same connection object to unbindService.
     */
    private ServiceConnection connection;

    /**
     * Opens the URI in a Custom Tab of a browser that supports them, or hands it to the fallback.
     */
    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri, CustomTabFallback fallback) {
        String packageName = getCustomTabsPackage(context, uri);
        if (packageName == null) {
            // With no supporting browser and no fallback, the URI is not opened at all.
            if (fallback != null) {
                fallback.openUri(context, uri);
            }
        } else {
            // Pinning the package sends the launch to the browser found to support Custom Tabs,
            // rather than the default handler or a chooser.
            customTabsIntent.intent.setPackage(packageName);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // otherwise the platform throws.
            if (!(context instanceof Activity)) {
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            customTabsIntent.launchUrl(context, uri);
        }
    }

    /** The first browser for the URI that offers the Custom Tabs service, or null. */
    private static String getCustomTabsPackage(Context context, Uri uri) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> browsers = pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, uri), 0);
        // The first match in queryIntentActivities order wins, so with several capable browsers
        // the earliest listed is used.
        for (ResolveInfo info : browsers) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                .setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }

    public void bindCustomTabsService(Activity activity) {
        if (client != null || activity == null) {
            return;
        }
        // A bare http URI is used only to find which browsers handle web links.
        String packageName = getCustomTabsPackage(activity, Uri.parse("http://"));
        if (packageName == null) {
            return;
        }
        connection = new ServiceConnection(this);
        CustomTabsClient.bindCustomTabsService(activity, packageName, connection);
    }

    public void unbindCustomTabsService(Activity activity) {
        if (connection == null || activity == null) {
            return;
        }
        activity.unbindService(connection);
        // Clearing both fields lets a later bindCustomTabsService call bind again.
        client = null;
        connection = null;
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        this.client = client;
        // Warming up lets the browser start before the first launch; the boolean result is
        // ignored.
        client.warmup(0L);
    }

    @Override
    public void onServiceDisconnected() {
        client = null;
    }

    /**
     * Opens a URI when no browser supports Custom Tabs.
     */
    public interface CustomTabFallback {
        void openUri(Context context, Uri uri);
    }
}
