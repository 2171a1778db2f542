/*
 * Opens a card's URL either through a plain VIEW intent or in a custom tab, depending on the JSON
 * flag useInAppBrowser. The custom tab shows the page title, hides the URL bar on scroll and uses
 * the loaded style color for its toolbar when one exists. When CustomTabActivityHelper falls back,
 * BrowserFallback sends the URI through the same openInBrowser path as the plain case.
 */
package com.avast.android.feed.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.avast.android.feed.actions.customtab.CustomTabActivityHelper;
import com.avast.android.feed.cards.Card;
import com.avast.android.wfinder.proto.PackageUtils;
import android.support.customtabs.CustomTabsIntent;
import com.avast.android.wfinder.proto.Logger2;
import com.avast.android.wfinder.proto.PlayStoreHelper;
import com.google.gson.annotations.SerializedName;

/**
 * Browser open action. Opens the URL in an internet browser or, if requested, in a custom tab.
 */
public class OpenBrowserAction extends AbstractCardAction {

    /**
     * Defaults to false, so JSON without this key opens the URL through a VIEW intent rather than
     * a custom tab.
     */
    @SerializedName("useInAppBrowser")
    private boolean useInAppBrowser = false;

    @SerializedName("url")
    private String url;

    @Override
    public void call(Card card, Context context) {
        if (!useInAppBrowser) {
            openInBrowser(context, Uri.parse(url));
        } else {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setShowTitle(true).enableUrlBarHiding();
            // getColor returns the loaded style object, which may be null; in that case no toolbar
            // color is set and the tab keeps its default.
            if (getColor() != null) {
                builder.setToolbarColor(getColor().getColor());
            }
            CustomTabActivityHelper.openCustomTab(context, builder.build(), Uri.parse(url), new BrowserFallback());
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OpenBrowserAction: [");
        sb.append(" url:").append(url);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Static so that the fallback class can reuse it without holding an action instance.
     */
    private static void openInBrowser(Context context, Uri uri) {
        final Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        // The activity starts only when PackageUtils.canHandleIntent passes; otherwise the intent is
        // logged at debug level and nothing opens.
        if (PackageUtils.canHandleIntent(context, webIntent)) {
            PlayStoreHelper.prepareIntent(context, webIntent);
            context.startActivity(webIntent);
        } else {
            Logger2.LOGGER.debug("No activity found for " + webIntent.toString(), new Object[0]);
        }
    }

    /**
     * As a static nested class, it keeps no reference to the action and works only with the
     * context and uri it is given.
     */
    private static class BrowserFallback implements CustomTabActivityHelper.CustomTabFallback {
        @Override
        public void openUri(Context context, Uri uri) {
            openInBrowser(context, uri);
        }
    }
}
