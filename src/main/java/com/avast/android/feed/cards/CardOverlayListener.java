/*
 * onOverlayShown carries the card id and overlay type needed to show it again, while
 * onOverlayHidden carries nothing.
 */
package com.avast.android.feed.cards;

/**
 * Told when a card's overlay shows or hides, so the overlay can be restored on rebinding.
 */
public interface CardOverlayListener {

    void onOverlayShown(int cardId, String type);

    void onOverlayHidden();
}
