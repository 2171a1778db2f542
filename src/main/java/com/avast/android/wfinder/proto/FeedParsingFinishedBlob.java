/*
 * Packages a feed parsing finished report and its metadata as a feed event blob tagged with
 * descriptor 0x1B, 0x01, 0x07.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class FeedParsingFinishedBlob extends FeedEventBlob {

    private static final int[] descriptor = { 0x1B, 0x01, 0x07 };

    public FeedParsingFinishedBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
