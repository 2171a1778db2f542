package com.avast.android.wfinder.proto;

/**
 * Holds both a Summary and a Details object.
 */
public interface SummaryAndDetails extends Message2 {
    /**
     * Implementers expose a Summary and its Details together.
     */
    Summary getSummary();

    Details getDetails();
}
