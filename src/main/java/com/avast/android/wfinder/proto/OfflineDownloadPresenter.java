/*
 * Turns download-manager events into connection-status view updates. checkView subscribes this
 * presenter as a status listener and as an observer. Downloads for chosen countries start on
 * background tasks, and unzip success or failure is reported through the view and analytics.
 * onItemsChanged combines all downloads into one percentage or a ready state.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.fragment.OfflineModeFragment;
import com.avast.android.wfinder.offline.DownloadInfo;
import com.avast.android.wfinder.service.AppSettings;

import java.util.HashMap;
import java.util.List;

public class OfflineDownloadPresenter extends AndroidViewModel<ConnectionStatusView> implements OfflineStatusListener, OfflineHotspotsListener {

    @Override
    public void checkView() {
        super.checkView();

        ServiceLocator2.getService(OfflineDownloadManager.class).setListener(this);
        ServiceLocator2.getService(OfflineDownloadManager.class).registerObserver(this);
    }

    /**
     * Removes the status listener and asks the manager to refresh everything.
     */
    @Override
    public void onStart2() {
        super.onStart2();

        ServiceLocator2.getService(OfflineDownloadManager.class).removeListener(this);
        ServiceLocator2.getService(OfflineDownloadManager.class).refreshAll();
    }

    /**
     * Fetches country detail off the main thread; the download starts only if the returned ISO
     * code equals the requested one, and a null detail shows a failure.
     */
    public void setCountrySelected(final String isoCode, final boolean selected) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                DownloadInfo downloadInfo = ServiceLocator2.getService(CountryListRepository.class).downloadCountryDetail(isoCode);
                if(downloadInfo != null) {
                    if(downloadInfo.getIsoCode().equals(isoCode)) {
                        downloadInfo.setSelected(selected);
                        ServiceLocator2.getService(OfflineDownloadManager.class).startDownload(downloadInfo, true);
                    }
                } else if(getModelView() != null) {
                    getModelView().showFailed();
                }
            }
        }.start();
    }

    /**
     * Works like setCountrySelected for each code, with selected true; each failing code triggers
     * its own showFailed, and the later codes still run.
     */
    public void setCountriesSelected(final List<String> isoCodes) {
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                for(String isoCode : isoCodes) {
                    DownloadInfo downloadInfo = ServiceLocator2.getService(CountryListRepository.class).downloadCountryDetail(isoCode);
                    if (downloadInfo != null) {
                        if (downloadInfo.getIsoCode().equals(isoCode)) {
                            downloadInfo.setSelected(true);
                            ServiceLocator2.getService(OfflineDownloadManager.class).startDownload(downloadInfo, true);
                        }
                    } else if (getModelView() != null) {
                        getModelView().showFailed();
                    }
                }
            }
        }.start();
    }

    @Override
    public void onCountrySizesLoaded(HashMap<String, Integer> mapList) {
    }

    @Override
    public void onCountryListLoaded(List<OfflineCountriesTable> localData, boolean showProgress, boolean forceServerCheckUpdate) {

    }

    @Override
    public void onCountryRemoved(String isoCode) {

    }

    @Override
    public void onDownloadStateChanged(String isoCode, OfflineDownloadManager.DownloadStatus status, int totalHotspots, long totalSize) {

        // On unzip success, stamps the offline-update notification time only when it is 0, so the
        // first success after a reset by OfflineCountriesPresenter sets it. Analytics here run
        // only with a view attached, while failures are tracked regardless.
        if (status == OfflineDownloadManager.DownloadStatus.UnzipSuccessful) {
            long time = ServiceLocator2.getService(AppSettings.class).getNotifOfflineUpdateTime();

            if (time == 0) {
                ServiceLocator2.getService(AppSettings.class).setNotifOfflineUpdateTime(System.currentTimeMillis());
            }

            if (getModelView() != null) {
                getModelView().setConnecting(true);

                AnalyticsTracker.trackEvent("OFFLINE_MODE", "Country_downloaded",
                        OfflineModeFragment.formatSizeRange(isoCode, DeviceUtils.bytesToMegabytes(totalSize)), null);

                ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_7_3);
            }

        } else if (status == OfflineDownloadManager.DownloadStatus.DownloadedFileWrong || status == OfflineDownloadManager.DownloadStatus.LowMemory
                || status == OfflineDownloadManager.DownloadStatus.UnzipFailed) {
            if (getModelView() != null) {
                getModelView().showFailed();
            }

            AnalyticsTracker.trackEvent("ERROR_MESSAGE", "Offline_mode_errors",
                    status.toString(), null);
            ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_7_6);

        } else if (status == OfflineDownloadManager.DownloadStatus.DownloadSuccessful) {
            if (getModelView() != null) {
                getModelView().setConnecting(false);
            }
        }
    }

    @Override
    public void onDownloadProgress(String isoCode, int count) {
        if(getModelView() != null) {
            getModelView().setSsidCount(isoCode, count);
        }
    }

    @Override
    public void onCountryDeleted(String isoCode) {
    }

    @Override
    public void onCountryUpdateStarted(String isoCode) {

    }

    /**
     * If every item is ready, or the list is empty, showConnected is called. Otherwise progress is
     * the downloaded bytes over the total size of all items; e.g. 30 MB of 120 MB gives 25.
     */
    @Override
    public void onItemsChanged(List<OfflineDownload> items) {

        boolean readyAll = true;
        long sizeAll = 0;
        long countAll = 0;

        for (OfflineDownload download : items) {
            if (!download.isReady()) {
                readyAll = false;
            }

            sizeAll += download.getSize();
            countAll += download.getDownloadedBytes();
        }

        if (readyAll) {
            if (getModelView() != null) {
                getModelView().showConnected();
            }

        } else {

            if (getModelView() != null) {
                // A zero total makes this NaN, and casting NaN to int gives 0.
                float coef = (float) countAll / (float) sizeAll;
                getModelView().setProgress((int) (coef * 100));
            }
        }

    }
}
