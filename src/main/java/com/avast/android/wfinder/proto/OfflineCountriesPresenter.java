/*
 * Feeds the offline-countries list. checkView subscribes to OfflineDownloadManager, clears the
 * view, shows refreshing, loads the country list and then the stored offline countries, and asks
 * for current progress. onCountryListLoaded merges local rows with server entries from
 * CountryListRepository to mark which countries have updates, saving the totals to AppSettings.
 * Download-state and progress callbacks update single rows by ISO code.
 */
package com.avast.android.wfinder.proto;

import android.os.Handler;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.offline.CountryDownload;
import com.avast.android.wfinder.adapters.offline.HeaderInfo;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.service.AppSettings;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineCountriesPresenter extends AndroidViewModel<OfflineView> implements OfflineStatusListener {

    private Handler mainHandler;

    @Override
    public void checkView() {
        super.checkView();

        ServiceLocator2.getService(OfflineDownloadManager.class).setListener(this);

        if(getModelView() != null) {
            getModelView().clear();
        }

        if(getModelView() != null) {
            getModelView().setRefreshing(true);
        }

        // The offline countries are loaded once the country-list callback fires, whatever its
        // result, so onCountryListLoaded can read the repository's country entries.
        ServiceLocator2.getService(CountryListRepository.class).loadCountryList(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                ServiceLocator2.getService(OfflineDownloadManager.class).loadOfflineCountries(false, false);
            }
        });

        ServiceLocator2.getService(OfflineDownloadManager.class).publishProgress();

        mainHandler = new Handler(AppContext.getInstance().getMainLooper());
    }

    /**
     * Removes the subscription made in checkView.
     */
    @Override
    public void onStart2() {
        super.onStart2();

        ServiceLocator2.getService(OfflineDownloadManager.class).removeListener(this);
    }

    /**
     * Selecting a country resets the offline-update notification time to 0, which lets
     * OfflineDownloadPresenter stamp it on the next successful unzip; deleteDownload is called for
     * selection and deselection alike.
     */
    public void onCountrySelectionChanged(String isoCode, boolean selected) {

        if(selected) {
            ServiceLocator2.getService(AppSettings.class).setNotifOfflineUpdateTime(0L);
        }

        ServiceLocator2.getService(OfflineDownloadManager.class).deleteDownload(isoCode, false);
    }

    /**
     * The plural form is chosen by count; the count is formatted with the locale's grouping, and
     * the size is converted to megabytes.
     */
    private String formatSummary(int count, long size) {
        return AppContext.getInstance().getResources().getQuantityString(R.plurals.offline_mode_summary,
                count, NumberFormat.getNumberInstance().format(count), DeviceUtils.bytesToMegabytes(size));
    }

    private String formatUpdateSummary(int count) {
        return AppContext.getInstance().getResources().getQuantityString(R.plurals.offline_mode_update_networks,
                count, NumberFormat.getNumberInstance().format(count));
    }

    /**
     * Builds one row per ISO code with its size and shows them without a header.
     */
    @Override
    public void onCountrySizesLoaded(HashMap<String, Integer> mapList) {
        ArrayList<CountryDownload> items = new ArrayList<>();

        for (Map.Entry<String, Integer> entry : mapList.entrySet()) {
            String isoCode = entry.getKey();
            CountryDownload item = new CountryDownload(isoCode, entry.getValue());
            items.add(item);
        }

        if(getModelView() != null) {
            getModelView().showOfflineList(items, true, false, (HeaderInfo) null);
        }
    }

    @Override
    public void onCountryListLoaded(final List<OfflineCountriesTable> localData, boolean showProgress, boolean forceServerCheckUpdate) {
        ArrayList<CountryDownload> items = new ArrayList<>();

        int totalUpdateCount = 0;
        ArrayList<String> isoCodes = new ArrayList<>();

        // For each local country, the server entry whose label equals the ISO code supplies the
        // version (getSignal) and hotspot count; with no entry the local version is kept, so no
        // update is flagged.
        for (OfflineCountriesTable table : localData) {
            boolean wasUpdated = false;

            int serverVersion = table.getVersion();
            int serverOfflineHotspotCount = 0;
            int updateCount = 0;

            List<WfinderProto.Device> list = ServiceLocator2.getService(CountryListRepository.class).getCountries();
            if (list != null) {
                for (WfinderProto.Device vo : list) {
                    if (vo.getLabel().equals(table.getIsoCode())) {
                        serverVersion = vo.getSignal();
                        serverOfflineHotspotCount = vo.getCount();
                        break;
                    }
                }
            }

            if (showProgress || forceServerCheckUpdate) {
                updateCount = serverOfflineHotspotCount - table.getOfflineHotpotsCount();
                // An update needs both a newer server version and more hotspots; e.g. local
                // version 3 with 1,200 hotspots and server version 4 with 1,500 gives 300, while a
                // newer version with fewer hotspots is not flagged.
                wasUpdated = table.getVersion() < serverVersion && updateCount > 0;

            } else {

                updateCount = serverOfflineHotspotCount - table.getOfflineHotpotsCount();
                wasUpdated = table.getVersion() < serverVersion && updateCount > 0;
            }

            if (wasUpdated) {
                items.add(new CountryDownload(table.getIsoCode(), formatUpdateSummary(updateCount), updateCount, true, table.isFailed()));

                totalUpdateCount += updateCount;
                isoCodes.add(table.getIsoCode());

            } else {
                items.add(new CountryDownload(table.getIsoCode(), formatSummary(table.getOfflineHotpotsCount(), table.getFileSize()), 0, false, table.isFailed()));
            }
        }

        // Stores the summed update count and the ISO codes; with no updates the count becomes 0
        // and the codes null.
        if (totalUpdateCount > 0 && !isoCodes.isEmpty()) {
            ServiceLocator2.getService(AppSettings.class).setOfflineUpdateCount(totalUpdateCount);
            ServiceLocator2.getService(AppSettings.class).setOfflineUpdateIso(isoCodes);

        } else {
            ServiceLocator2.getService(AppSettings.class).setOfflineUpdateCount(0);
            ServiceLocator2.getService(AppSettings.class).setOfflineUpdateIso((ArrayList<String>) null);
        }

        if(getModelView() != null) {
            getModelView().showOfflineList(items, false, forceServerCheckUpdate, buildCurrentCountryInfo());
            getModelView().setRefreshing(false);
        }
    }

    /**
     * Header for the device's country code, or null if the repository has no entry for it.
     */
    private HeaderInfo buildCurrentCountryInfo() {
        String currentCountry = DeviceUtils.getCountryCode();

        WfinderProto.Device device = ServiceLocator2.getService(CountryListRepository.class).findCountry(currentCountry);

        if (device != null) {
            return new HeaderInfo(currentCountry, formatSummary(device.getCount(), device.getTimestamp()));

        } else {
            return null;
        }
    }

    @Override
    public void onCountryRemoved(String isoCode) {
        if(getModelView() != null) {
            getModelView().showMessage(isoCode);
        }
    }

    /**
     * Download success and unzip success set the row to Downloaded or Complete with a new summary,
     * the three failure statuses mark it Failed, and other statuses change nothing.
     */
    @Override
    public void onDownloadStateChanged(String isoCode, OfflineDownloadManager.DownloadStatus status, int totalHotspots, long totalSize) {
        if(getModelView() != null) {
            if (status == OfflineDownloadManager.DownloadStatus.DownloadSuccessful) {
                getModelView().showFilter(isoCode, CountryDownload.DownloadState.Downloaded);
                getModelView().showPair(isoCode, formatSummary(totalHotspots, totalSize));

            } else if (status == OfflineDownloadManager.DownloadStatus.UnzipSuccessful) {
                getModelView().showFilter(isoCode, CountryDownload.DownloadState.Complete);
                getModelView().showPair(isoCode, formatSummary(totalHotspots, totalSize));

            } else if (status == OfflineDownloadManager.DownloadStatus.DownloadedFileWrong || status == OfflineDownloadManager.DownloadStatus.LowMemory
                    || status == OfflineDownloadManager.DownloadStatus.UnzipFailed) {
                getModelView().showFilter(isoCode, CountryDownload.DownloadState.Failed);
            }
        }
    }

    @Override
    public void onDownloadProgress(String isoCode, int count) {
        if(getModelView() != null) {
            getModelView().showCount(isoCode, count);
        }
    }

    @Override
    public void onCountryDeleted(String isoCode) {
        if(getModelView() != null) {
            getModelView().showDetail(isoCode);
        }
    }

    @Override
    public void onCountryUpdateStarted(String isoCode) {
        if(getModelView() != null) {
            getModelView().removeItem(isoCode);
        }
    }

    public void setDownloadEnabled(boolean forceOfflineLoad, boolean forceServerCheckUpdate) {
        ServiceLocator2.getService(OfflineDownloadManager.class).loadOfflineCountries(forceOfflineLoad, forceServerCheckUpdate);
    }

}
