/*
 * Packages a card-action report and its metadata as a feed event blob tagged with the fixed
 * descriptor 0x1B, 0x01, 0x04.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class CardActionFiredBlob extends FeedEventBlob {

    private static final int[] descriptor = { 0x1B, 0x01, 0x04 };

    public CardActionFiredBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
