/*
 * Feed event built from just a session identity.
 */
package com.avast.android.feed.events;

import com.avast.android.wfinder.proto.FeedConfig2;

/**
 * Posted for an error during feed loading.
 */
public class FeedLoadingErrorEvent extends AbstractFeedEvent {

    public FeedLoadingErrorEvent(FeedConfig2.SessionIdentity identity) {
        // Wraps the identity in a new record with only the identity set here, so toString still
        // has an identity to print.
        super(FeedConfig2.builder().setIdentity(identity).build());
    }

    @Override
    public String toString() {
        return "FeedLoadingErrorEvent -> "
                + super.toString();
    }
}
