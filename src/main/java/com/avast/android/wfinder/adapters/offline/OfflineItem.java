/*
 * Describes one row of the offline list: a downloaded country, an available country, a section
 * header or the search field, told apart by the type constant. The static factories fill only the
 * fields each type uses. sectionPosition picks the card background, which the adapter maps as 0
 * top, 1 middle, 2 bottom and 3 full. hashCode serves as the row's stable id: both country types
 * hash by ISO code, headers by title and the search row by a fixed string.
 */
package com.avast.android.wfinder.adapters.offline;

/**
 * An item of the offline mode recycler view
 */

public class OfflineItem {
    /**
     * Row type codes; the adapter also returns them as the RecyclerView view type.
     */
    public static final int DOWNLOADED = 2;
    public static final int AVAILABLE = 3;
    public static final int HEADER = 4;
    public static final int SEARCH = 5;
    /**
     * Type of the item
     */
    public int type;
    /**
     * Download associated with this item
     */
    public CountryDownload download;
    /**
     * The section title letter
     */
    public String sectionLetter;
    /**
     * To track which background to display
     */
    public int sectionPosition;
    /**
     * The title of a header item
     */
    public CharSequence title;


    private OfflineItem(int type, CountryDownload download) {
        this.type = type;
        this.download = download;
    }

    public static OfflineItem forDownload(CountryDownload download, int sectionPosition) {
        OfflineItem item = new OfflineItem(DOWNLOADED, download);
        item.sectionPosition = sectionPosition;
        return item;
    }

    public static OfflineItem forCountry(String countryIso, int sectionPosition) {
        // An available country gets a placeholder download built with the finished-item
        // constructor, so it starts with progress 100, state Complete, no description and 0
        // networks.
        OfflineItem item = new OfflineItem(AVAILABLE, new CountryDownload(countryIso, null, 0, false, false));
        item.sectionPosition = sectionPosition;
        return item;
    }

    public static OfflineItem forHeader(CharSequence title) {
        OfflineItem item = new OfflineItem(HEADER, null);
        item.title = title;
        item.sectionPosition = 0;
        return item;
    }

    public static OfflineItem forSearch() {
        OfflineItem item = new OfflineItem(SEARCH, null);
        return item;
    }

    @Override
    public int hashCode() {
        switch (type) {
            case DOWNLOADED:
            case AVAILABLE:
                // A country keeps the same hash whether it is shown as available or downloaded,
                // since only its ISO code is used; download must be non-null for these two types.
                return download.getCountryName().hashCode();
            case HEADER:
                return title.hashCode();
            case SEARCH:
                return "SEARCH".hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Country rows print their ISO code; header and search rows fall back to the default
        // Object text.
        return download != null ? download.getCountryName() : super.toString();
    }
}
