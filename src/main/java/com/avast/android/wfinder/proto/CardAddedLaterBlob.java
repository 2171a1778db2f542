/*
 * Packages a card-added-later report and its metadata as a feed event blob tagged with the fixed
 * descriptor 0x1B, 0x01, 0x09.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class CardAddedLaterBlob extends FeedEventBlob {

    private static final int[] descriptor = { 0x1B, 0x01, 0x09 };

    public CardAddedLaterBlob(WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        super(descriptor, report, customParams);
    }
}
