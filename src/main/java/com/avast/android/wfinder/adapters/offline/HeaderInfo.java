/*
 * Immutable pair of the country code and the summary text shown in the offline list header.
 */
package com.avast.android.wfinder.adapters.offline;

/**
 * What the offline list header shows about the user's country: its ISO code and a summary line.
 */
public class HeaderInfo {
    private final String name;
    private final String description;

    public HeaderInfo(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /** The country's ISO code. */
    public String getName() {
        return name;
    }

    /**
     * Returned as given; this class neither builds nor formats it.
     */
    public String getDescription() {
        return description;
    }
}
