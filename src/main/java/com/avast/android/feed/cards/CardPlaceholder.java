package com.avast.android.feed.cards;

import android.app.Activity;

/**
 * Placeholder card. This card has no visuals and is only a logical representation of it.
 */
public class CardPlaceholder extends AbstractJsonCard {

    @Override
    public void injectContent(FeedItemViewHolder viewHolder, boolean areViewsFilled, Activity context) {
        // No content to inject, the placeholder has no layout
    }

    /**
     * Layout 0 and a null view holder class mean nothing is inflated for this card.
     */
    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return null; // No view holder is needed
    }

    @Override
    public void onDetermineLayout() {
        // No layout is needed
    }

    /**
     * Always reports not loaded, whatever load() set, so it never counts as a loaded card.
     */
    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public boolean isPlaceholder() {
        return true;
    }
}
