/*
 * Holds the mutable state of one country's offline data: its ISO code, progress or description
 * text, update flag, network count and download state. One constructor makes an in-progress entry
 * and the other a finished one. The adapter then changes progress, state, description and the
 * update flag in place through the setters. Because OfflineItem rows wrap the same instance, those
 * changes show on the next bind. Equality and hash code depend only on the ISO code, so two
 * entries for one country count as duplicates in collection operations such as removeAll.
 */
package com.avast.android.wfinder.adapters.offline;

/**
 * Single offline country download
 */
public class CountryDownload {
    /**
     * Download and update status
     */
    public enum DownloadState {
        Downloading, // download in progress
        Downloaded, // download finished, processing not yet complete
        Complete, // download finished successfully
        Cancelled, // download was cancelled
        Failed // download failed
    }

    /**
     * ISO code of the country, despite the field name; it is the sole basis of equals and hashCode
     * and cannot change after construction.
     */
    private final String countryName;

    // for already downloaded items
    private CharSequence description;

    // for downloading items
    private int progress;

    /**
     * True when an update is offered for this country; the adapter's getNetworkCount and
     * getUpdatingNetworkCount read networkCount only for entries with this flag set.
     */
    private boolean updating;

    /**
     * Number of networks tied to a pending update; it stays 0 unless passed to the second
     * constructor or set later.
     */
    private int networkCount;

    private DownloadState state;

    /**
     * Constructor for downloading items
     */
    public CountryDownload(String iso, int progress) {
        // The ISO code becomes countryName; networkCount keeps its default 0 and the update flag
        // starts false.
        countryName = iso;
        description = null;
        this.progress = progress;
        updating = false;
        state = DownloadState.Downloading;
    }


    /**
     * Constructor for downloaded items
     */
    public CountryDownload(String iso, CharSequence description, int nw, boolean update, boolean networkFailure) {
        countryName = iso;
        this.description = description;
        progress = 100;
        updating = update;
        // A finished entry is Complete unless networkFailure is set, in which case it is Failed;
        // progress is fixed at 100 either way.
        state = !networkFailure ? DownloadState.Complete : DownloadState.Failed;
        networkCount = nw;
    }

    public String getCountryName() {
        return countryName;
    }

    public CharSequence getDescription() {
        return description;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CountryDownload that = (CountryDownload) o;
        // Only the ISO code is compared, so entries that differ in progress, state or description
        // are still equal.
        return countryName.equals(that.countryName);
    }

    @Override
    public int hashCode() {
        return countryName.hashCode();
    }

    public DownloadState getState() {
        return state;
    }

    public void setState(DownloadState state) {
        this.state = state;
    }

    public void setNetworkCount(int networkCount) {
        this.networkCount = networkCount;
    }

    public int getNetworkCount() {
        return networkCount;
    }
}
