/*
 * Fixed-type FeedEventBlob: passes its constant descriptor together with the caller's report and
 * custom metadata to the superclass and adds no behaviour of its own.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class QueryMediatorBlob extends FeedEventBlob {
    /**
     * Event type descriptor passed to FeedEventBlob for native ad requests sent to a mediator.
     */
    private static final int[] descriptor = { 0x1B, 0x01, 0x0E };

    public QueryMediatorBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
