/*
 * Stand-in for the Flurry Analytics and Ads SDK, which no registry serves: only the members the
 * feed calls. Ads are never fetched; a fetch answers "unfilled" unless a test handed an ad to
 * FlurryAdNative.fillNextFetch first.
 */
package com.flurry.android;

/** Told when the analytics session starts. */
public interface FlurryAgentListener {
    void onSessionStarted();
}
