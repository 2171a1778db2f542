/*
 * Packages a native ad error report and its metadata as a feed event blob tagged with the fixed
 * descriptor 0x1B, 0x01, 0x0B.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class NativeAdErrorBlob extends FeedEventBlob {

    private static final int[] descriptor = { 0x1B, 0x01, 0x0B };

    public NativeAdErrorBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
