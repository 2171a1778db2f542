package com.avast.android.feed.cards;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.wfinder.proto.FeedConfig2;

import java.util.List;

public interface Card extends ResourceLoadable {

    int getId();

    /**
     * Identifier that uniquely marks a specific item in a feed.
     */
    String getAnalyticsId();

    int getWeight();

    /**
     * Returns true if this card contains some defined action.
     *
     * @return true if card has defined action, false otherwise
     */
    boolean hasAction();

    CardAction getAction();

    int getViewTypeCode();

    /**
     * 0 means no layout. Placeholder and unknown cards return it, and graphic cards treat 0 as not
     * yet chosen.
     */
    int getLayout();

    /**
     * Implementations here narrow this to FeedItemViewHolder; placeholder and unknown cards return
     * null.
     */
    Class<? extends RecyclerView.ViewHolder> getViewHolderClass();

    void injectContent(FeedItemViewHolder viewHolder, boolean areViewsFilled, Activity context);

    int evaluateConditions(boolean isFirstRun);

    boolean hasCondition();

    /**
     * Gets the error message set when loading the card fails.
     */
    String getError();

    List<CardCondition> getConditions();

    FeedConfig2 getAnalytics();

    void setAnalytics(FeedConfig2 feedConfig2);

    /**
     * Returns the ad network used by this card.
     */
    String getAdNetworkUsed();

    /**
     * Returns flag whether this card represents an advertisement.
     */
    boolean isAdvertisement();

    /**
     * Returns flag whether this ad is a placeholder card.
     */
    boolean isPlaceholder();

    /**
     * Subclasses pick mLayout only while it is still 0, so a layout set earlier is kept.
     */
    void onDetermineLayout();

    boolean isUnknown();
}
