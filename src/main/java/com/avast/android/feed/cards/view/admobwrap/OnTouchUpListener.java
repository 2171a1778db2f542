/*
 * The callback takes no arguments, so the listener learns only that a touch ended, not where.
 */
package com.avast.android.feed.cards.view.admobwrap;

/**
 * Told when a touch on an AdMob view ends.
 */
public interface OnTouchUpListener {

    void onTouchUp();
}
