/*
 * Implemented by views that accept one OnTouchUpListener to call when a touch on them ends.
 */
package com.avast.android.feed.cards.view.admobwrap;

/**
 * A view inside an AdMob ad that reports the end of a touch, so the feed can count the click.
 */
public interface AdMobView {

    void setOnTouchUpListener(OnTouchUpListener listener);
}
