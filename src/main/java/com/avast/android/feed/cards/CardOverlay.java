/*
 * Contract for a card's overlay: showOverlay selects and builds the overlay from its type string,
 * and hideOverlay removes it.
 */
package com.avast.android.feed.cards;

import android.content.Context;

/**
 * A card that can cover itself with an overlay (such as a rating or feedback form) of a named type.
 */
public interface CardOverlay {

    /**
     * @param type       overlay type
     * @param context    context to build the overlay in
     * @param isRestored true when the overlay is shown again after the card view was rebound
     */
    void showOverlay(String type, Context context, boolean isRestored);

    /**
     * @param removed true when the card is being removed with its overlay
     */
    void hideOverlay(boolean removed);

    /**
     * The listener set here is the CardOverlayListener that is told about shows and hides.
     */
    void setCardOverlayListener(CardOverlayListener listener);
}
