/*
 * Feed event that copies the mediator name from the record's options when created.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

public class QueryMediatorEvent extends AbstractFeedEvent {

    private final String mediator;

    public QueryMediatorEvent(FeedConfig2 analytics) {
        super(analytics);
        this.mediator = this.analytics.getOptions().getMediator();
    }

    public String getMediator() {
        return mediator;
    }

    @Override
    public String toString() {
        // Adds the mediator captured at construction and the placement's card id to the base feed
        // text.
        return analytics == null ? "" : "QueryMediatorEvent -> "
                + super.toString()
                + ", mediator: " + mediator
                + ", card: " + analytics.getPlacement().getCardId();
    }
}
