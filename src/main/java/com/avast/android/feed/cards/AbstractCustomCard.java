package com.avast.android.feed.cards;

import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardVariableLoader;

/**
 * Basic card implementation that should be used to implement additional card types.
 */
public abstract class AbstractCustomCard extends AbstractCard {

    private String matchId;

    protected final Class<? extends FeedItemViewHolder> mViewHolderClass;
    protected int mWeight;

    /**
     * Match ID, view holder class and layout are fixed here. Weight starts at 1 and can only be
     * changed through setWeight.
     */
    public AbstractCustomCard(String matchId, Class<? extends FeedItemViewHolder> viewHolderClass, int layout) {
        this.matchId = matchId;
        mViewHolderClass = viewHolderClass;
        mLayout = layout;
        mWeight = 1;
    }

    /**
     * Hook for subclasses to load their own resources. Returning false makes load() fail and
     * leaves the card unloaded.
     */
    protected boolean loadInternal() {
        // You can add your own resource loading here
        return true;
    }

    /**
     * An ID that will be used for matching while customizing the card (custom views, sub actions etc.)
     */
    public String getMatchId() {
        return matchId;
    }

    /**
     * An ID that will be used to track events for this card.
     */
    public String getCustomCardAnalyticsId() {
        return null;
    }

    @Override
    public String getAnalyticsId() {
        return mAnalyticsId;
    }

    public void setAnalyticsId(String mAnalyticsId) {
        this.mAnalyticsId = mAnalyticsId;
    }

    @Override
    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    @Override
    public int getLayout() {
        return mLayout;
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return mViewHolderClass;
    }

    /**
     * The loader, original card and listener are ignored; only loadInternal() decides. The card is
     * marked loaded and tracked only when it returns true.
     */
    @Override
    public boolean load(CardVariableLoader variableLoader, Card originalCard,
                        OnCollectCardVariableListener variableListener) {
        boolean loaded = loadInternal();
        if (loaded) {
            mIsLoaded = true;
            trackCardLoaded();
        }

        return loaded;
    }

    @Override
    public String toString() {
        return "Custom card: [ analytics id: " + mAnalyticsId + " ]";
    }

}
