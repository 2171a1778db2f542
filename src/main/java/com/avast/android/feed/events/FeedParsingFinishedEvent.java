/*
 * Feed event with no extra data; toString only puts the class name before the base feed
 * description.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

public class FeedParsingFinishedEvent extends AbstractFeedEvent {

    public FeedParsingFinishedEvent(FeedConfig2 analytics) {
        super(analytics);
    }

    @Override
    public String toString() {
        return "FeedParsingFinishedEvent -> "
                + super.toString();
    }
}
