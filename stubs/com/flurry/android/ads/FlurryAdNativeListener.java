/*
 * Stand-in for the Flurry Analytics and Ads SDK, which no registry serves: only the members the
 * feed calls. Ads are never fetched; a fetch answers "unfilled" unless a test handed an ad to
 * FlurryAdNative.fillNextFetch first.
 */
package com.flurry.android.ads;

/** Told about the life of a native ad. */
public interface FlurryAdNativeListener {
    void onFetched(FlurryAdNative ad);

    void onError(FlurryAdNative ad, FlurryAdErrorType type, int errorCode);

    void onShowFullscreen(FlurryAdNative ad);

    void onCloseFullscreen(FlurryAdNative ad);

    void onAppExit(FlurryAdNative ad);

    void onClicked(FlurryAdNative ad);

    void onImpressionLogged(FlurryAdNative ad);

    void onExpanded(FlurryAdNative ad);

    void onCollapsed(FlurryAdNative ad);
}
