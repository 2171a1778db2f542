/*
 * Packages a feed loading started report and its metadata as a feed event blob tagged with
 * descriptor 0x1B, 0x01, 0x06.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class FeedLoadingStartedBlob extends FeedEventBlob {

    private static final int[] descriptor = { 0x1B, 0x01, 0x06 };

    public FeedLoadingStartedBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
