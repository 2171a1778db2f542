/*
 * Wraps a report and its custom parameters in a FeedEventBlob that carries this class's fixed
 * descriptor. Every instance passes the same shared array.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class NativeAdLoadedBlob extends FeedEventBlob {
    /**
     * Event type descriptor passed to FeedEventBlob for loaded native ads.
     */
    private static final int[] descriptor = { 0x1B, 0x01, 0x05 };

    /**
     * The report and custom parameters are passed through unchanged.
     */
    public NativeAdLoadedBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
