/*
 * Feed event with no extra data and no toString override.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

public class FeedShownEvent extends AbstractFeedEvent {

    public FeedShownEvent(FeedConfig2 analytics) {
        super(analytics);
    }
}
