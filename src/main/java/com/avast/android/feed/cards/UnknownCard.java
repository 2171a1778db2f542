/*
 * Card that reports itself as unknown and carries nothing to show: its weight and layout are zero,
 * its view holder class is null, and injectContent and onDetermineLayout do nothing. load returns
 * false on every call without changing any state, so no caller ever sees a successful load from
 * this card.
 */
package com.avast.android.feed.cards;

import android.app.Activity;

import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardVariableLoader;

public class UnknownCard extends AbstractCard {

    @Override
    public void injectContent(FeedItemViewHolder viewHolder, boolean areViewsFilled, Activity context) {

    }

    @Override
    public int getWeight() {
        return 0;
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return null;
    }

    @Override
    public void onDetermineLayout() {

    }

    @Override
    public boolean isUnknown() {
        return true;
    }

    @Override
    public boolean load(CardVariableLoader variableLoader, Card originalCard,
                        OnCollectCardVariableListener variableListener) {
        return false;
    }
}
