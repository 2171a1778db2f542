/*
 * View model for the Wi-Fi screen. It keeps one selected hotspot, saves and restores it with the
 * instance state, and relays hotspot-loader, scanner and compass callbacks to the bound IWifiView.
 * Choosing a hotspot loads its detail from cache or from the server; a loaded detail then triggers
 * a POI lookup, a security check and a speed measurement. User actions such as connecting, rating
 * and marking a network private or public also go through the selected hotspot. Asynchronous
 * callbacks check getView() for null because they may arrive while no view is bound.
 */
package com.avast.android.wfinder.model;

import android.content.ActivityNotFoundException;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.CustomCallback;
import com.avast.android.wfinder.api.GlobalCallback;
import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.api.foursquare.FoursquareApiService;
import com.avast.android.wfinder.api.foursquare.model.FoursquareResponse;
import com.avast.android.wfinder.api.foursquare.model.Venue;
import com.avast.android.wfinder.api.foursquare.model.Venues;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.DataStore;
import com.avast.android.wfinder.core.SecurityCheckOptions;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.db.model.MeasurementTable;
import com.avast.android.wfinder.db.model.RatingTable;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.interfaces.IResultRequestListener;
import com.avast.android.wfinder.model.view.IWifiView;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.service.DBService;
import com.avast.android.wfinder.service.FullUpdateService;
import com.avast.android.wfinder.service.ICompassListener;
import com.avast.android.wfinder.service.IHotspotsLoad;
import com.avast.android.wfinder.service.LoadHotspotsService;
import com.avast.android.wfinder.service.SecurityHelper;
import com.avast.android.wfinder.statistics.scanner.IScanListener;
import com.avast.android.wfinder.statistics.scanner.ScanHelper;
import com.avast.android.wfinder.statistics.speed.SpeedHelper;
import com.avast.android.wfinder.util.PoiSsidHelper;
import com.avast.android.wfinder.util.RequestHelper;
import com.avast.android.wfinder.util.Utils;
import com.avast.android.wfinder.util.WifiUtils;
import com.avast.android.wfinder.wifi.model.ClusterAreaItem;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.avast.android.wfinder.wifi.model.WifiSecurityType;
import com.avast.server.wififinder.proto.HotspotServerApiProto;
import com.google.android.gms.maps.model.LatLng;
import com.google.protobuf.ByteString;

import eu.inloop.viewmodel.AbstractViewModel;
import eu.inmite.android.fw.App;
import eu.inmite.android.fw.DebugLog;
import eu.inmite.android.fw.SL;
import eu.inmite.android.fw.services.GlobalHandlerService;
import eu.inmite.android.fw.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements three listener interfaces so that onStart can register this one instance with
 * LoadHotspotsService, ScanHelper and CompassService; each callback from them is handled here and
 * passed on to the bound view.
 */
public class WifiModel extends AbstractViewModel<IWifiView> implements ICompassListener, IHotspotsLoad,
    IScanListener {

    /**
     * Set when the connected hotspot's detail is requested but no location is known yet. The next
     * updateLocation then loads the hotspot, and mStopLocationUpdateRunnable falls back to an id
     * lookup if the flag is still set when it runs. loadCurrentConnectedHotspot clears it.
     */
    private boolean mInitCurrentHotspotDetail;

    /**
     * One-shot flag: onPause passes it to CompassService.clearListener and then resets it, so
     * forceToNotUnregisterCompass affects only the next pause.
     */
    private boolean mNotUnregisterCompass;

    /**
     * Hotspot shown on the screen, shared by almost every method. It is null until a hotspot is
     * chosen or restored. It survives recreation through saveState and onCreate under the key
     * "BUNDLE_SAVED_HOTSPOT".
     */
    private WifiAccessPointItem mSelectedHotspot;

    /**
     * Created on the thread that builds the model; used only to post and cancel
     * mStopLocationUpdateRunnable.
     */
    private Handler mHandler = new Handler();

    /**
     * Restores the hotspot that saveState wrote under the same key; on a fresh start the field
     * stays null.
     */
    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        if (savedInstanceState != null) {
            mSelectedHotspot = (WifiAccessPointItem) savedInstanceState.getSerializable("BUNDLE_SAVED_HOTSPOT");
        }
    }

    /**
     * Pushes the restored or already selected hotspot to a newly bound view, so it shows the same
     * data right after recreation.
     */
    @Override
    public void bindView(IWifiView view) {
        super.bindView(view);
        if (mSelectedHotspot != null) {
            view.setData(mSelectedHotspot);
        }
    }

    /**
     * Stores the selection even when it is null; the key must match the one read in onCreate.
     */
    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        bundle.putSerializable("BUNDLE_SAVED_HOTSPOT", mSelectedHotspot);
    }

    /**
     * Registers for hotspot, scan and compass callbacks. onStop later clears the first two, while
     * the compass listener is cleared in onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        SL.get(LoadHotspotsService.class).setListener(this);
        SL.get(ScanHelper.class).setListener(this);
        SL.get(CompassService.class).setListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SL.get(LoadHotspotsService.class).clearListener(this);
        SL.get(ScanHelper.class).clearListener(this);
    }

    /**
     * Calling this method forces not to unregister compass on the next pause.
     */
    @Override
    public void forceToNotUnregisterCompass() {
        mNotUnregisterCompass = true;
    }

    /**
     * Reads the one-shot flag and resets it, so a later pause clears the compass listener normally
     * unless forceToNotUnregisterCompass is called again.
     */
    public void onPause() {
        SL.get(CompassService.class).clearListener(this, mNotUnregisterCompass);
        mNotUnregisterCompass = false;
    }

    /**
     * Chooses how to connect from the live scan result with the same SSID. Open networks connect
     * without a password. Secured ones use the item's password if it has one, or else a system
     * configuration with a non-empty pre-shared key. If neither exists, the user is asked through
     * showAddToDbDialog. Nothing happens when no view is bound.
     */
    public void onConnectWifi(WifiAccessPointItem apData) {
        if (getView() != null) {
            ScanResult scanResult = SL.get(ScanHelper.class).findScanBySSID(apData.getSsid());
            if (scanResult != null) {
                if (WifiUtils.isOpenWifi(scanResult.capabilities)) {
                    // For open networks addToDb is true only when the hotspot is unknown, so a new
                    // open network gets recorded while a known one does not.
                    onConnectWifi(scanResult, null, !apData.isKnownWifi(), false);
                } else {
                    if (apData.getPassword() != null) {
                        onConnectWifi(scanResult, apData.getPassword(), false, false);
                    } else {
                        WifiConfiguration wifiConf = WifiUtils.getConfiguredNetworkBySSID(apData.getSsid());
                        // A configured network counts only when its preSharedKey is non-empty; on
                        // this path the password is null and nothing is saved.
                        if (wifiConf != null && !TextUtils.isEmpty(wifiConf.preSharedKey)) {
                            onConnectWifi(scanResult, null, false, false);
                        } else {
                            getView().showAddToDbDialog(scanResult, false);
                        }
                    }
                }
            } else {
                // Without a matching scan result the failure is only logged and the view is not
                // told.
                DebugLog.e("onConnectWifi failed - scanResult is null");
            }
        }
    }

    /**
     * Reports true only when the hotspot has a BSSID, the DBService lookup for its SSID returns
     * false, and the hotspot is unknown and password-protected. The answer comes asynchronously
     * after the lookup, or at once as false when the hotspot or its BSSID is null.
     */
    public void isShowAddToAWFButton(final WifiAccessPointItem ap, final IResultListener<Boolean> resultListener) {
        if (ap != null && ap.getBssid() != null) {
            SL.get(DBService.class).isPrivateOrAddedNotificationItem(ap.getSsid(), new IResultListener<Boolean>() {

                @Override
                public void onResult(Boolean result) {
                    boolean unknownWithPassword = !ap.isKnownWifi() && ap.getSecurityType() == WifiSecurityType.PASSWORD;
                    // Example: an unknown PASSWORD network with a false lookup gives true. A known
                    // network gives false whatever the lookup returns.
                    resultListener.onResult(!result && unknownWithPassword);
                }
            });
        } else {
            resultListener.onResult(false);
        }

    }

    /**
     * Connect to given WiFi.
     */
    public void onConnectWifi(ScanResult scanResult, String password, boolean addToDb, boolean fromReportingProblem) {
        // When Wi-Fi is disabled, only a toast is shown: no connection attempt, no animation and
        // no saved password.
        if (WifiUtils.isWifiEnabled()) {
            WifiUtils.connectToWifi(scanResult, password);
            if (getView() != null) {
                // The animation is told whether the network is being added, so it can show that
                // case.
                getView().startConnectingAnimation(addToDb);
            }

            // add or update save hotspots if needed
            if (addToDb) {
                // The hotspot id and previous password come from the selection and are null when
                // nothing is selected. The SSID is stored without its surrounding quotes.
                String hotspotId = mSelectedHotspot != null ? mSelectedHotspot.getId() : null;
                DataStore.getInstance().setSavedHotspotPassword(WifiUtils.removeQuotationsInSSID(scanResult.SSID), hotspotId, password,
                        mSelectedHotspot != null ? mSelectedHotspot.getPassword() : null, fromReportingProblem);
            }
        } else {
            Toast.makeText(App.getInstance(), App.getInstance().getString(R.string.dashboard_wifi_disabled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the configured start page; if no activity can handle it, the exception message is
     * shown as a toast instead of crashing.
     */
    public void onStartBrowsing() {
        App app = App.getInstance();
        try {
            IntentUtils.openBrowser(app, app.getResources().getString(R.string.start_page_url));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(App.getInstance(), ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Up-vote (+1) for the selected hotspot; ignored when none is selected or it is unknown.
     */
    public void onRateUp() {
        rateRequest(mSelectedHotspot, 1);
    }

    /**
     * Down-vote (-1), with the same guards as onRateUp.
     */
    public void onRateDown() {
        rateRequest(mSelectedHotspot, -1);
    }

    /**
     * Only known hotspots can be rated. The vote is first written locally as a RatingTable row and
     * then sent to the server. A failed request is only logged, so the local rating stays even
     * when the vote never arrives.
     */
    private void rateRequest(final WifiAccessPointItem hotspot, int rateValue) {
        if (hotspot != null && hotspot.isKnownWifi()) {
            final HotspotServerApiProto.HotspotRatingUpdateRequest.Builder rating = HotspotServerApiProto.HotspotRatingUpdateRequest.newBuilder();
            rating.setHotspotId(hotspot.getHotspotId());
            rating.setRating(rateValue);
            // The request identifies the client with the GUID and hardware id bytes from
            // HeaderUtil.
            rating.setGuid(SL.get(HeaderUtil.class).getClientIdentify().getGuidBytes());
            rating.setHardwareId(SL.get(HeaderUtil.class).getClientIdentify().getHwidBytes());

            RatingTable dbRating = new RatingTable();
            dbRating.setHotspotId(hotspot.getHotspotId());
            dbRating.setRating(rateValue);

            SL.get(DBService.class).saveRating(dbRating);

            SL.get(ApiService.class).getService()
                .vote(rating.build(), new GlobalCallback<HotspotServerApiProto.HotspotRatingResponse>() {
                    @Override
                    public void success(HotspotServerApiProto.HotspotRatingResponse hotspoRatingResponse, Response response) {
                        if (DebugLog.isDebugLoggingEnabled()) {
                            DebugLog.d("Update request", response.toString());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        DebugLog.e("rateRequest() - vote failed", error);
                    }
                });

        }
    }

    /**
     * Replaces the selection first, so later callbacks such as onLoadedDetail act on this hotspot.
     * A known hotspot reuses its detail if it was fetched within the last hour (3,600,000 ms) and
     * otherwise goes online. An unknown hotspot is refreshed only when it has an unknown-hotspot
     * id; otherwise nothing is loaded.
     */
    public void loadDetailWifiFromDB(final WifiAccessPointItem hotspot) {
        mSelectedHotspot = hotspot;

        if (hotspot.isKnownWifi()) {
            // Example: detail fetched 30 minutes ago means 1,800,000 ms elapsed, which is within
            // the limit, so the cached path is used. At 61 minutes it is over the limit, and the
            // detail is requested online.
            if (hotspot.isDetail() && System.currentTimeMillis() - 3600000 <= hotspot.getDetailUpdateTime()) {
                onLoadedDetail();
            } else {
                loadDetailWifiOnline(hotspot);
            }
        } else if (!TextUtils.isEmpty(hotspot.getUnknownHotspotId())) {
            updateUnknownHotspot(hotspot);
        }
    }

    /**
     * After LoadHotspotsService.loadUnknownDetail finishes, the same instance that was passed in
     * is pushed to the view; no new item is created here.
     */
    public void updateUnknownHotspot(final WifiAccessPointItem hotspot) {
        SL.get(LoadHotspotsService.class).loadUnknownDetail(hotspot, new IResultListener<Void>() {
            @Override
            public void onResult(Void result) {
                if (getView() != null) {
                    getView().setData(hotspot);
                }
            }
        });
    }

    /**
     * Writes a type-1 notification item for the SSID, then refreshes the hotspot and posts
     * load_hotspots_from_cache to the global handler. The refresh and the post happen only after
     * the database write has completed.
     */
    public void markPrivateNetwork() {
        if (mSelectedHotspot != null) {
            SL.get(DBService.class).createNotificationItemWSsid(mSelectedHotspot.getSsid(), 1, new IResultListener<Void>() {
                @Override
                public void onResult(Void result) {
                    updateUnknownHotspot(mSelectedHotspot);
                    SL.get(GlobalHandlerService.class).sendEmptyMessage(R.id.load_hotspots_from_cache);
                }
            });
        }
    }

    /**
     * Mark this WiFi as public.
     */
    public void markPublicNetwork() {
        if (mSelectedHotspot != null) {
            // Deletes the same type-1 item that markPrivateNetwork creates, so the two actions
            // undo each other and both trigger the same refresh.
            SL.get(DBService.class).deleteNotificationItemWSsid(mSelectedHotspot.getSsid(), 1, new IResultListener<Void>() {
                @Override
                public void onResult(Void result) {
                    updateUnknownHotspot(mSelectedHotspot);
                    SL.get(GlobalHandlerService.class).sendEmptyMessage(R.id.load_hotspots_from_cache);
                }
            });
        }
    }

    /**
     * Mark WiFi as added to the AWF.
     */
    public void markAddedToAWF() {
        if (mSelectedHotspot != null) {
            // Uses item type 3; unlike the private/public pair, it posts no
            // load_hotspots_from_cache message.
            SL.get(DBService.class).createNotificationItemWSsid(mSelectedHotspot.getSsid(), 3, new IResultListener<Void>() {
                @Override
                public void onResult(Void result) {
                    updateUnknownHotspot(mSelectedHotspot);
                }
            });
        }
    }

    /**
     * Runs once a detail is available, either from cache or after the online load. It requires a
     * selected hotspot that has its detail and is known, and otherwise logs and returns. It then
     * starts a POI lookup, a security check and possibly a speed measurement, independently of one
     * another.
     */
    public void onLoadedDetail() {
        if (mSelectedHotspot != null) {
            if (!mSelectedHotspot.isDetail()) {
                DebugLog.wtf("onLoadedDetail called but isDetail is false");
                return;
            }

            if (!mSelectedHotspot.isKnownWifi()) {
                DebugLog.wtf("onLoadedDetail called but hotspot is unknown");
                return;
            }

            // The POI search runs only if, when the type-4 lookup answers, the device is connected
            // to this hotspot, the hotspot is not yet located at a POI, and the lookup returned
            // false.
            SL.get(DBService.class).existNotificationItem(mSelectedHotspot.getHotspotId(), 4, new IResultListener<Boolean>() {
                @Override
                public void onResult(Boolean isPoiException) {
                    if (isCurrentHotspotConnected() && !mSelectedHotspot.isLocatedPoi() && !isPoiException) {
                        getBestPOIForCurrentHotspot();
                    }
                }
            });

            // Starts regardless of the POI lookup's outcome; runSecurityCheck applies its own
            // guards.
            runSecurityCheck(mSelectedHotspot);

            // Measures only when connected, when the server flagged a measurement as required, and
            // when the hotspot has no landing page.
            if (isCurrentHotspotConnected() && mSelectedHotspot.isSpeedMeasurementRequired() && !mSelectedHotspot.hasHotspotLandingPage()) {
                startMeasuring(mSelectedHotspot);
            }
        }
    }

    /**
     * Makes no request on tablets (R.bool.isTablet), so there the detail is never refreshed
     * online. Only one detail request is kept: any earlier request tagged "Detail request" is
     * cancelled before the new callback is registered, and isCanceled() drops late responses.
     */
    private void loadDetailWifiOnline(final WifiAccessPointItem hotspot) {
        boolean isTablet = App.getInstance().getResources().getBoolean(R.bool.isTablet);
        if (!isTablet) {
            HotspotServerApiProto.HotspotDetailRequest.Builder detailBuilder = HotspotServerApiProto.HotspotDetailRequest.newBuilder();
            detailBuilder.setHotspotId(hotspot.getHotspotId());
            detailBuilder.setGuid(SL.get(HeaderUtil.class).getClientIdentify().getGuidBytes());

            CustomCallback<HotspotServerApiProto.HotspotDetailResponse> customCallback = new CustomCallback<HotspotServerApiProto.HotspotDetailResponse>() {
                @Override
                public void success(HotspotServerApiProto.HotspotDetailResponse hotspotDetailResponse, Response response) {
                    super.success(hotspotDetailResponse, response);
                    if (!isCanceled()) {
                        if (DebugLog.isDebugLoggingEnabled()) {
                            DebugLog.d("Detail request", response.toString());
                        }
                        // A download speed of zero counts as absent, and then both speeds are left
                        // unchanged. Example: download 0 and upload 5 means the upload value is
                        // ignored too.
                        if (hotspotDetailResponse.getSpeedDownload() != 0) {
                            hotspot.setDownloadSpeed(hotspotDetailResponse.getSpeedDownload());
                            hotspot.setUploadSpeed(hotspotDetailResponse.getSpeedUpload());
                        }

                        SecurityResults lanSec = null;
                        Long lanSecTime = null;
                        Long serverSecTime = null;
                        SecurityResults currentSecurity = hotspot.getSecurityCheckResults();

                        // The local timestamp is taken only when the local result has actually
                        // been checked.
                        if (currentSecurity.getSecurityState() != SecurityResults.SecurityState.NotChecked) {
                            lanSecTime = currentSecurity.getLastSecurityCheckTimestamp();
                        }
                        // The server result is UTF-8 text parsed by
                        // SecurityCheckOptions.parseLanSec; a server timestamp exists only when
                        // parsing yields a result.
                        ByteString serverSecurityCheckResult = hotspotDetailResponse.getSecurityCheckResult();
                        if (serverSecurityCheckResult != null) {
                            lanSec = SecurityCheckOptions.parseLanSec(serverSecurityCheckResult.toStringUtf8());
                            if (lanSec != null) {
                                serverSecTime = lanSec.getLastSecurityCheckTimestamp();
                            }
                        }

                        // When both timestamps exist, the newer one wins: local 1000 and server
                        // 2000 means the server result replaces the local one, while server 500
                        // keeps the local one. If either timestamp is missing, the parsed server
                        // value is assigned as it is.
                        if (lanSecTime != null && serverSecTime != null) {
                            if (serverSecTime > lanSecTime) {
                                hotspot.setSecurityCheckResult(lanSec);
                            }
                        } else {
                            hotspot.setSecurityCheckResult(lanSec);
                        }

                        hotspot.setLocatedPoi(hotspotDetailResponse.getLocatedPoi());

                        ByteString gatewayMac = hotspotDetailResponse.getGatewayMac();
                        // The gateway MAC bytes are formatted as text; the field is set to null
                        // when the response has none.
                        hotspot.setGatewayMac(gatewayMac != null ? Utils.formatMacAddressFromBytes(gatewayMac.toByteArray()) : null);

                        // The time stored here is what the one-hour freshness check in
                        // loadDetailWifiFromDB compares against.
                        hotspot.setDetail(true);
                        hotspot.setDetailUpdateTime(System.currentTimeMillis());
                        hotspot.setSpeedMeasurementRequired(hotspotDetailResponse.getSpeedMeasurementRequired());

                        SL.get(DBService.class).saveHotspot(hotspotDetailResponse);

                        // Runs before the view refresh and works on mSelectedHotspot, not on the
                        // hotspot parameter.
                        onLoadedDetail();

                        if (getView() != null) {
                            getView().setData(hotspot);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failure is only logged; the hotspot and the view are left unchanged.
                    DebugLog.e("loadDetailWifiFromDB() - detail failed", error);
                }
            };

            // The old request is cancelled before the new callback is added under the same tag, so
            // only the newest one stays registered.
            customCallback.setTag("Detail request");
            SL.get(ApiService.class).cancelRequest("Detail request");
            SL.get(ApiService.class).addCallback(customCallback);

            SL.get(ApiService.class).getService().detail(detailBuilder.build(), customCallback);
        }
    }

    /**
     * Static and independent of the view. A new measurement starts when there is no stored result,
     * either speed is zero, or the row is old, and SpeedHelper is not already measuring in full.
     * Example: stored download 10 and upload 0 means it measures again.
     */
    public static void startMeasuring(final WifiAccessPointItem hotspot) {
        SL.get(DBService.class).selectSpeed(hotspot.getHotspotId(), new IResultListener<MeasurementTable>() {
            @Override
            public void onResult(MeasurementTable speed) {
                if ((speed == null || speed.getSpeedDownload() == 0 || speed.getSpeedUpload() == 0 || speed.isOld()) && !SL.get(SpeedHelper.class).isMeasuringSpeedFull()) {
                    SL.get(SpeedHelper.class).startMeasuring(hotspot);
                }
            }
        });
    }

    /**
     * All four conditions must hold: no task already running, state still NotChecked, currently
     * connected to this hotspot, and no active VPN.
     */
    private void runSecurityCheck(WifiAccessPointItem hotspot) {
        if (!SL.get(SecurityHelper.class).isSecurityTaskRunning() &&
                hotspot.getSecurityCheckResults().getSecurityState() == SecurityResults.SecurityState.NotChecked &&
                hotspot.isCurrentHotspotConnected()
                && !SL.get(SecurityHelper.class).isVpnActive()) {
            SL.get(SecurityHelper.class).runSecurityCheck(mSelectedHotspot);
        }
    }

    public boolean isCurrentHotspotConnected() {
        return mSelectedHotspot != null && mSelectedHotspot.isCurrentHotspotConnected();
    }

    public boolean isCurrentHotspotKnown() {
        return mSelectedHotspot != null && mSelectedHotspot.isKnownWifi();
    }

    /**
     * Returns false when nothing is selected.
     */
    public boolean isPrivateNetwork() {
        return mSelectedHotspot != null ? mSelectedHotspot.isPrivate() : false;
    }

    /**
     * Searches venues around the hotspot's coordinates with an empty search string, orders them
     * with PoiSsidHelper.sortVenues against the SSID, and offers the first one in a dialog. The
     * SSID is captured before the request, so the sort uses the hotspot that was selected when the
     * search started.
     */
    private void getBestPOIForCurrentHotspot() {
        if (mSelectedHotspot != null) {
            final String ssid = mSelectedHotspot.getSsid();
            String searchString = "";

            SL.get(FoursquareApiService.class).getVenues(mSelectedHotspot.getLatitude(), mSelectedHotspot.getLongitude(), searchString, new Callback<FoursquareResponse<Venues>>() {
                @Override
                public void success(FoursquareResponse<Venues> venues, Response response) {
                    ArrayList<Venue> venuesData = venues.getResponse().getVenues();
                    if (venuesData.size() > 0) {
                        SL.get(PoiSsidHelper.class).sortVenues(venuesData, ssid, 250);
                        if (getView() != null) {
                            getView().showPoiDialog(venuesData.get(0));
                        }
                    } else {
                        DebugLog.v("getBestPOIForCurrentHotspot() no venues found");
                    }
                    // Stored even when the list is empty or no view is bound; a failure stores
                    // null instead.
                    DataStore.getInstance().setLastLoadedPOIs(venuesData);
                }

                @Override
                public void failure(RetrofitError error) {
                    DataStore.getInstance().setLastLoadedPOIs(null);
                    DebugLog.e("getBestPOIForCurrentHotspot() failed with error " + error.getMessage());
                }
            });
        }
    }


    /**
     * Builds a full update for the selected hotspot; if RequestHelper returns null, nothing is
     * changed or sent. The update marks the hotspot as located with precision 0, and sets the
     * category only when one is given.
     */
    public void updatePoi(String foursquareId, String fsqreCategoryId, String fsqreCategoryName, String name, double lat, double lng) {
        if (mSelectedHotspot != null) {
            FullHotspotUpdate fullHotspotItem = RequestHelper.makeFullHotspotUpdate(mSelectedHotspot.getHotspotId());
            if (fullHotspotItem != null) {
                fullHotspotItem.setLocatedPoi(true);
                fullHotspotItem.setFoursquareId(foursquareId);
                if (fsqreCategoryId != null) {
                    fullHotspotItem.setFsqreCategoryId(fsqreCategoryId);
                }
                fullHotspotItem.setTitle(name);
                fullHotspotItem.setLatitude(lat);
                fullHotspotItem.setLongitude(lng);
                fullHotspotItem.setLocationPrecision(0);

                // FullUpdateService.sendResult runs only after the update row has been inserted.
                SL.get(DBService.class).insertHotspotUpdate(fullHotspotItem, new IResultListener<Void>() {
                    @Override
                    public void onResult(Void result) {
                        FullUpdateService.sendResult();
                    }
                });

                // The local POI rows and the in-memory hotspot change only while a view is bound,
                // whereas the queued update above is stored either way.
                if (getView() != null) {
                    SL.get(DBService.class).savePoi(mSelectedHotspot.getHotspotId(), name, foursquareId, lat, lng);
                    SL.get(DBService.class).insertPoiCategoryOnHotspot(mSelectedHotspot.getHotspotId(), fsqreCategoryId, fsqreCategoryName);
                    mSelectedHotspot.setTitle(name);
                    mSelectedHotspot.setLat(lat);
                    mSelectedHotspot.setLong(lng);
                    mSelectedHotspot.setFsqreCategoryId(fsqreCategoryId);
                    mSelectedHotspot.setFsqreCategory(fsqreCategoryName);
                    mSelectedHotspot.setLocatedPoi(true);
                    getView().updatePoiMarker(mSelectedHotspot);
                    getView().setData(mSelectedHotspot);
                }
            }
        }
    }

    /**
     * Tells the view one of three states. If connected, browsing is offered. Otherwise the last
     * scan is searched: a matching unknown hotspot is offered for connection at any distance, a
     * known one only within its distance range, and no match means out of range. With no
     * selection, only updateScan is forwarded.
     */
    public void checkConnectivity() {
        if (getView() != null) {
            getView().updateScan();

            if (mSelectedHotspot != null) {
                if (!mSelectedHotspot.isCurrentHotspotConnected()) {
                    List<ScanResult> scanResult = SL.get(ScanHelper.class).getLastScan();
                    // The distance is computed once, before the loop, from the compass location.
                    double distance = mSelectedHotspot.getDistance(SL.get(CompassService.class).getLocation());

                    for (ScanResult result : scanResult) {
                        if (mSelectedHotspot.equalsWithScan(result)) {
                            if (!mSelectedHotspot.isKnownWifi()) {
                                getView().onWifiConnect();
                                return;
                            }

                            if (mSelectedHotspot.isInDistanceRange(distance)) {
                                getView().onWifiConnect();
                                return;
                            }
                        }
                    }
                    getView().onWifiOutOfRange();
                } else {
                    getView().onWifiStartBrowsing();
                }
            }
        }
    }

    /**
     * Scanner callback; it has the same effect as connectionStateChanged.
     */
    @Override
    public void updateScan() {
        checkConnectivity();
    }

    @Override
    public void onCompassHelperReady() {
        // not interested
    }

    @Override
    public void onCompassHelperFailed() {// not interested
    }

    /**
     * The map gets the raw degree, while the navigator arrow gets the bearing to the hotspot plus
     * that degree; for example, a bearing of 90 and a degree of 30 give 120.
     */
    @Override
    public void updateRotation(float degree) {
        if (getView() != null) {
            // map
            getView().updateCurrentRotation(degree);
            // location navigator
            getView().setCompassRotation(getBearingToHotspot() + degree);
        }
    }

    /**
     * While the connected hotspot's detail is pending, this fix cancels the timeout and loads the
     * hotspot. Because loadCurrentConnectedHotspot clears the flag, only the first fix after the
     * request triggers the load.
     */
    @Override
    public void updateLocation(Location location) {
        if (getView() != null) {
            getView().updateCurrentLocation(location);
        }

        if (mInitCurrentHotspotDetail) {
            mHandler.removeCallbacks(mStopLocationUpdateRunnable);
            loadCurrentConnectedHotspot(location);
        }
    }

    @Override
    public void dataUpdated(boolean succes) {
        // not interested
    }

    /**
     * Forwards the loaded hotspot list for display.
     */
    @Override
    public void hotspotsUpdated(List<WifiAccessPointItem> aps) {
        if (getView() != null) {
            getView().showWifi(aps);
        }
    }

    @Override
    public void clusterUpdated(List<ClusterAreaItem> cluster) {
        // not interested
    }

    /**
     * Entry point for showing the connected hotspot: the location-based lookup comes first, and
     * the id lookup is the fallback.
     */
    public void showConnectedHotspotDetail() {
        loadHotspotDetailWithLocation();
    }

    /**
     * Two steps: resolve a hotspot id from the current SSID and BSSID, then load that hotspot. A
     * failure, a null id or missing scan data hides the progress bar. Success shows the item but
     * does not change mSelectedHotspot.
     */
    private void loadHotspotDetailWithHotspotId() {
        ScanResult currentScanResult = WifiUtils.getCurrentWifiScanData();
        if (currentScanResult != null) {
            SL.get(LoadHotspotsService.class).getHotspotId(currentScanResult.SSID, currentScanResult.BSSID, new IResultRequestListener<String>() {
                @Override
                public void onFailed(Exception exception) {
                    hideProgressBar();
                }

                @Override
                public void onResult(String hotspotId) {
                    if (hotspotId != null) {
                        SL.get(LoadHotspotsService.class).getHotspot(hotspotId, new IResultRequestListener<WifiAccessPointItem>() {
                            @Override
                            public void onFailed(Exception exception) {
                                hideProgressBar();
                            }

                            @Override
                            public void onResult(WifiAccessPointItem wifiAccessPointItem) {
                                if (getView() != null) {
                                    getView().showDetailHotspot(wifiAccessPointItem);
                                }
                            }
                        });
                    } else {
                        hideProgressBar();
                    }
                }
            });
        } else {
            hideProgressBar();
        }
    }

    /**
     * Three cases. With a known location the hotspot loads now. With no location but location
     * enabled, it waits up to 2000 ms for updateLocation, after which the runnable falls back to
     * the id lookup. With location disabled, the id lookup runs at once.
     */
    private void loadHotspotDetailWithLocation() {
        Location location = SL.get(CompassService.class).getLocation();
        if (location == null) {
            if (Utils.isLocationEnabled()) {
                mInitCurrentHotspotDetail = true;
                mHandler.postDelayed(mStopLocationUpdateRunnable, 2000);
            } else {
                loadHotspotDetailWithHotspotId();
            }
        } else {
            loadCurrentConnectedHotspot(location);
        }
    }

    private void hideProgressBar() {
        if (getView() != null) {
            getView().hidePanelProgressBar();
        }
    }

    /**
     * Looks up the hotspot by the current SSID near the location. A null result or a failure falls
     * back to an item built from the scan result, which then becomes the selection. Without a
     * location, a scan-built item is shown but the selection is left unchanged. Without current
     * Wi-Fi data, the existing selection is shown, or the progress bar is hidden if there is none.
     */
    private void loadCurrentConnectedHotspot(Location currentLocation) {
        ArrayList<String> ssids = new ArrayList<String>();
        final ScanResult currentScanResult = WifiUtils.getCurrentWifiScanData();
        if (currentScanResult != null) {
            ssids.add(currentScanResult.SSID);
            if (currentLocation != null) {
                LatLng location = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                SL.get(LoadHotspotsService.class).getWifiAccessPointItem(ssids, location, new IResultRequestListener<WifiAccessPointItem>() {
                    @Override
                    public void onResult(WifiAccessPointItem result) {
                        if (result == null) {
                            result = new WifiAccessPointItem(currentScanResult);
                        }
                        mSelectedHotspot = result;
                        if (getView() != null) {
                            getView().showDetailHotspot(result);
                        }
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        // A failure takes the same path as a null result, so the user still sees a
                        // detail built from the scan result.
                        onResult(null);
                    }
                });
            } else {
                if (getView() != null) {
                    getView().showDetailHotspot(new WifiAccessPointItem(currentScanResult));
                }
            }
        } else if (mSelectedHotspot != null) {
            if (getView() != null) {
                getView().showDetailHotspot(mSelectedHotspot);
            }
        } else {
            hideProgressBar();
        }
        // Cleared in every branch, even before the asynchronous lookup answers, which stops later
        // fixes from reloading and makes the pending runnable do nothing.
        mInitCurrentHotspotDetail = false;
    }

    /**
     * Timeout for loadHotspotDetailWithLocation, posted 2000 ms ahead. It acts only when no
     * location has arrived in the meantime, that is, when the flag is still set.
     */
    private final Runnable mStopLocationUpdateRunnable = new Runnable() {

        @Override
        public void run() {
            if (mInitCurrentHotspotDetail) {
                mInitCurrentHotspotDetail = false;
                loadHotspotDetailWithHotspotId();
            }
        }
    };

    public WifiAccessPointItem getSelectedHotspot() {
        return mSelectedHotspot;
    }

    public String getSelectedHotspotId() {
        return mSelectedHotspot != null ? mSelectedHotspot.getHotspotId() : null;
    }

    public boolean isCurrentHotspotMeasuring(boolean checkActive) {
        return mSelectedHotspot != null && mSelectedHotspot.isCurrentHotspotMeasuring(checkActive);
    }

    public void setSecurityCheckResultToCurrentHotspot(SecurityResults securityCheckResults) {
        mSelectedHotspot.setSecurityCheckResults(securityCheckResults);
    }

    public void connectionStateChanged() {
        checkConnectivity();
    }

    public boolean isCurrentHotspotChecked() {
        return mSelectedHotspot != null && mSelectedHotspot.isCurrentHotspotChecked();
    }

    public boolean wasCurrentHotspotChecked() {
        return mSelectedHotspot != null && mSelectedHotspot.wasCurrentHotspotChecked();
    }

    // used in navigator to update bearing
    public float getBearingToHotspot() {
        // Stays 0 when nothing is selected, when the hotspot is unknown, or when no current
        // location exists.
        float bearing = 0f;
        if (mSelectedHotspot != null && mSelectedHotspot.isKnownWifi()) {
            Location locationTo = new Location("Util provider");
            locationTo.setLatitude(mSelectedHotspot.getLatitude());
            locationTo.setLongitude(mSelectedHotspot.getLongitude());
            Location location = SL.get(CompassService.class).getLocation();
            if (location != null) {
                // Location.bearingTo returns degrees east of true north in the range -180 to 180;
                // the following step maps this to 0..360, for example -90 to 270, while 45 stays
                // 45.
                bearing = location.bearingTo(locationTo);
            }
            // circle bearing
            bearing = (bearing + 360) % 360;
        }
        return bearing;
    }
}
