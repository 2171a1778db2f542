/*
 * Offline-download view contract: messages, counts by state, country and count pairs, a filter
 * with download state, the CountryDownload list with loading, sync and header info, per-country
 * detail or removal, and refreshing.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.adapters.offline.CountryDownload;
import com.avast.android.wfinder.adapters.offline.HeaderInfo;

import java.util.List;

public interface OfflineView
    extends BaseView
{
    public void showMessage(String msg);

    void showCount(String state, int count);

    void showPair(String countries, String counts);

    void showFilter(String scanFilter, CountryDownload.DownloadState state);

    void showOfflineList(List<CountryDownload> items, boolean isLoading, boolean isSyncEnabled, HeaderInfo headerInfo);

    void clear();

    void showDetail(String countryName);

    void removeItem(String countryName);

    void setRefreshing(boolean refreshing);
}
