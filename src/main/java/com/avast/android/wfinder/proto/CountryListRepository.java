/*
 * Fetches and caches the server's country listing and looks entries up in it. loadCountryList
 * fills the cached list asynchronously and sets the outdated flag. findCountry reads that cache
 * and, while it is empty and a network is up, starts a load without a callback so a later lookup
 * can succeed. downloadCountryDetail fetches one country's detail synchronously and joins it with
 * that country's cached list entry, so it needs the list loaded first.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.api.callbacks.GlobalCallback;
import com.avast.android.wfinder.offline.DownloadInfo;
import com.avast.android.wfinder.offline.OfflineEncWrapper;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.AppSettings;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CountryListRepository implements Component {

    private List<WfinderProto.Device> countries;
    private boolean countriesOutdated;

    public CountryListRepository(Context app) {
    }

    /**
     * Blocking call; any exception, including network errors, is logged and turned into a null
     * result, so callers must check for null.
     */
    public WfinderProto.Listing downloadCountryListSync() {
        try {
            WfinderProto.NetworkInfo2.Builder builder = WfinderProto.NetworkInfo2.newBuilder();
            builder.setChannel(0);
            WfinderProto.NetworkInfo2 obj = builder.build();
            return ServiceLocator2.getService(ApiService.class).getEndpointService().countryList(obj);
        } catch (Exception e) {
            Logger.error("downloadCountryListSync failed", e);
            return null;
        }
    }

    /**
     * A cached list answers true at once only when a callback is given; a null callback always
     * takes the network branch, which is how findCountry triggers a background fetch.
     */
    public void loadCountryList(final ResultCallback<Boolean> callback) {
        if (countries != null && callback != null) {
            callback.onResult(true);
        } else {
            WfinderProto.NetworkInfo2.Builder builder = WfinderProto.NetworkInfo2.newBuilder();
            builder.setChannel(0);
            WfinderProto.NetworkInfo2 obj = builder.build();

            ServiceLocator2.getService(ApiService.class).getEndpointService().countryList(obj, new GlobalCallback<WfinderProto.Listing>() {

                @Override
                public void success(WfinderProto.Listing listing, Response response) {
                    // Replaces the cache with the new entries; an empty listing leaves the
                    // outdated flag as it was.
                    countries = listing.getEntriesList();
                    if (countries.size() > 0) {
                        // The first entry is the reference: the list counts as outdated when its
                        // flags differ from the offline data version.
                        WfinderProto.Device worldwide = countries.get(0);
                        countriesOutdated = worldwide.getFlags()!= OfflineEncWrapper.getVersion();
                    }
                    if (callback != null) {
                        callback.onResult(true);
                    }
                    Logger.info("countryList() - success");
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the cache keeps its previous contents, which may still be null.
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    Logger.error("countryList() - failed", error);
                }
            });
        }
    }

    // returns null while the country list is not loaded
    public WfinderProto.Device findCountry(String countryCode) {
        // An exact label match is returned at once; otherwise the entry labelled "rst" seen during
        // the scan is the fallback, which is null when no such entry exists. A null code never
        // matches and returns null.
        if (countries != null) {
            WfinderProto.Device worldwide = null;
            for (WfinderProto.Device country : countries) {
                if (country.getLabel().equals(countryCode)) {
                    return country;
                }
                if (country.getLabel().equals("rst")) {
                    worldwide = country;
                }
            }
            if (countries.size() > 0 && countryCode != null) {
                return worldwide;
            }
        } else {
            // Only starts a fetch when Wi-Fi or mobile data is up; the current call still returns
            // null.
            if (ServiceLocator2.getService(NetworkStatus.class).isWifiConnected() || ServiceLocator2.getService(NetworkStatus.class).isMobileNetwork()) {
                loadCountryList(null);
            }
        }
        return null;
    }

    /**
     * Requests detail for one country, then builds the result from the matching cached list entry
     * and adds the response's title and description. Returns null when the list is not loaded or
     * the code is not in it.
     */
    public DownloadInfo downloadCountryDetail(String countryCode) {
        DownloadInfo info = null;
        WfinderProto.Config2 response = null;
        try {
            WfinderProto.KeyValue.KeyValueBuilder builder = WfinderProto.KeyValue.newBuilder();
            WFinderProtos2.SystemInfo systemInfo = ServiceLocator2.getService(HeaderUtil.class).getClientIdentify();
            builder.setKeyword(systemInfo.getTimezoneBytes());
            builder.setValue(systemInfo.getLocaleBytes());
            builder.setStart(0);
            builder.setLabel(countryCode);
            response = ServiceLocator2.getService(ApiService.class).getEndpointService().downloadCountry(builder.build());

            // Reads the list through the service locator rather than through this instance's
            // field.
            List<WfinderProto.Device> countries = ServiceLocator2.getService(CountryListRepository.class).getCountries();
            if (countries != null) {
                for (WfinderProto.Device country : countries) {
                    if (country.getLabel().equals(countryCode)) {
                        // The entry's timestamp is narrowed to int here.
                        info = new DownloadInfo(countryCode, (int) country.getTimestamp(), country.getCount(), country.getSignal(), country.getLastSeen());
                        break;
                    }
                }
            } else {
                return null;
            }

            if (info != null) {
                info.setTitle(response.getTitle());
                info.setDescription(response.getDescription());
            }
            Logger.info("downloadCountryDetailInfo() - success");
            return info;
        } catch (Exception e) {
            Logger.error("downloadCountryDetailInfo() - failed", e);
            // Returns whatever info held when the exception happened: null if it failed before the
            // list lookup, otherwise the entry without title and description.
            return info;
        }
    }

    public boolean isCountriesOutdated() {
        return countriesOutdated;
    }

    public List<WfinderProto.Device> getCountries() {
        return countries;
    }

    /**
     * With offline mode enabled in settings, offline data is used while on a mobile network;
     * otherwise it is used only when there is no connection.
     */
    public boolean isUsingOfflineData() {
        return ServiceLocator2.getService(AppSettings.class).isOfflineMode() ?
                ServiceLocator2.getService(NetworkStatus.class).isMobileNetwork() :
                !ServiceLocator2.getService(NetworkStatus.class).isConnected2();
    }

}
