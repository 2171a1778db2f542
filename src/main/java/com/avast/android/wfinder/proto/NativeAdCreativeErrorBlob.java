/*
 * Receives the report and metadata built by the reporter's creative error handler and passes them
 * to FeedEventBlob with the fixed descriptor 0x1B, 0x01, 0x0C.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

/**
 * Burger native ad creative error event
 */
public final class NativeAdCreativeErrorBlob extends FeedEventBlob {

    private static final int[] descriptor = { 0x1B, 0x01, 0x0C };

    public NativeAdCreativeErrorBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
