/*
 * Packages a feed-left report and its metadata as a feed event blob with the fixed descriptor
 * 0x1B, 0x01, 0x0D.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class FeedLeftBlob extends FeedEventBlob {

    private static final int[] descriptor = { 0x1B, 0x01, 0x0D };

    public FeedLeftBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
