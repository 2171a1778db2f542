/*
 * Shows the networks around the device and routes taps on them to other screens. onStart registers
 * the fragment with WifiScanHelper and HotspotManager, shows the last scan, asks for hotspots near
 * the last location and starts a new scan; onStop unregisters both. Scan results flow through
 * showScanResults into the adapter's open and protected lists and into the header, while loaded
 * hotspots reach the adapter through onHotspotListLoaded and are kept in nearby. The remaining
 * methods are listener callbacks that start activities, dialogs or share flows.
 */
package com.avast.android.wfinder.fragment;

import android.content.Intent;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.CaptiveLoginActivity;
import com.avast.android.wfinder.activity.HotspotDetailActivity;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.activity.NotificationsActivity;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.activity.OneTapActivity;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.activity.SpeedAnimActivity;
import com.avast.android.wfinder.proto.NetworkListItem;
import com.avast.android.wfinder.adapters.networks.NetworksAdapter;
import com.avast.android.wfinder.adapters.networks.Product2;
import com.avast.android.wfinder.adapters.networks.PromoCards;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.dialog.BottomActionDialog;
import com.avast.android.wfinder.proto.BrowserLauncher;
import com.avast.android.wfinder.proto.HotspotListener;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.MapMarkerData;
import com.avast.android.wfinder.proto.PackageUtils;
import com.avast.android.wfinder.proto.PlayStoreHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.statistics.scanner.ScanListener;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.android.wfinder.view.AnimateToolbar;
import com.avast.android.wfinder.view.AroundMeParallax;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The Networks tab: the Wi-Fis in range (open ones first, then protected ones) and the known
 * hotspots within walking distance, under a header that offers the connected network's actions.
 */
public class AroundMeFragment extends ProjectBaseFragment implements NetworksAdapter.NetworkListener,
        AroundMeParallax.ActionListener, HotspotListener, ScanListener {

    /**
     * Argument key that createArguments writes and onViewCreated reads.
     */
    private static final String ARG_EXPAND_IN_RANGE = "BUNDLE_EXPAND_IN_RANGE";

    private RecyclerView vList;
    private AnimateToolbar vAnimateToolbar;

    private AroundMeParallax vHeader;
    private NetworksAdapter adapter;
    private PromoCards promoCards;
    /**
     * The last hotspot list loaded. It starts empty and is never null, because onHotspotListLoaded
     * replaces null with an empty list.
     */
    private List<WifiAccessPoint> nearby = new ArrayList<>();

    /**
     * Builds the arguments newInstance expects; true makes the in-range section start expanded.
     */
    public static Bundle createArguments(boolean expandInRange) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_EXPAND_IN_RANGE, expandInRange);
        return args;
    }

    public static AroundMeFragment newInstance(Bundle args) {
        AroundMeFragment fragment = new AroundMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_around_me);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vList = ButterKnife.findById(view, R.id.list);
        vAnimateToolbar = ButterKnife.findById(view, R.id.animate_toolbar);

        promoCards = new PromoCards(getActivity());
        adapter = new NetworksAdapter(getActivity(), this);
        vHeader = new AroundMeParallax(getActivity());
        vHeader.setActionListener(this);

        vList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.attachTo(vHeader, vList);
        vList.setAdapter(adapter);

        // Without arguments, or with the flag false, the adapter keeps its default state.
        if (getArguments() != null && getArguments().getBoolean(ARG_EXPAND_IN_RANGE)) {
            adapter.expandInRange();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        WifiScanHelper scanHelper = ServiceLocator2.getService(WifiScanHelper.class);
        // Both listeners are registered before the scan starts and the hotspots load, so results
        // from either request reach this fragment.
        scanHelper.setListener(this);
        ServiceLocator2.getService(HotspotManager.class).addListener(this);

        // The scan results already held are shown at once, before the new scan finishes.
        showScanResults();
        loadNearby();
        scanHelper.startScan2();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes both registrations made in onStart.
        ServiceLocator2.getService(WifiScanHelper.class).removeListener(this);
        ServiceLocator2.getService(HotspotManager.class).removeListener(this);
    }

    private void loadNearby() {
        Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
        // With no known location nothing is requested, and nearby keeps its previous list.
        if (location != null) {
            ServiceLocator2.getService(HotspotManager.class).loadHotspots(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * Splits the latest scan into the networks one can join now (open) and the protected ones,
     * and updates the header for the connected network or the in-range count.
     */
    private void showScanResults() {
        // Before onViewCreated the adapter is still null, so there is nothing to fill.
        if (adapter == null) {
            return;
        }
        List<WifiAccessPoint> available = new ArrayList<>();
        List<WifiAccessPoint> protectedOnes = new ArrayList<>();
        WifiAccessPoint connected = null;
        String currentSsid = WifiUtils.getCurrentSsid();
        List<ScanResult> results = ServiceLocator2.getService(WifiScanHelper.class).getScanResults2();
        if (results != null) {
            for (ScanResult result : results) {
                WifiAccessPoint hotspot = new WifiAccessPoint(result);
                // Networks without a name are left out of both lists and cannot be the connected
                // one.
                if (hotspot.getSsid() == null || hotspot.getSsid().isEmpty()) {
                    continue;
                }
                // The connected network is matched by SSID only; if several access points share
                // that SSID, the last one in the results is taken. It is still added to the open
                // or protected list below.
                if (hotspot.getSsid().equals(currentSsid)) {
                    connected = hotspot;
                }
                if (hotspot.isOpen()) {
                    available.add(hotspot);
                } else {
                    protectedOnes.add(hotspot);
                }
            }
        }
        // Both in-range lists are replaced on every call, so a network missing from the latest
        // scan drops out.
        adapter.setHotspots(available, protectedOnes);

        // Each section gets the cards PromoCards offers now; a getter gives null for a card not to show.
        adapter.setConnectionTipPromos(shown(promoCards.getPasswordTipCard(connected), promoCards.getNetworkCard(connected),
                promoCards.getWifiColorsTipCard(), promoCards.getCaptivePortalTipCard(), promoCards.getSharedWifiTipCard(),
                promoCards.getWeakSignalTipCard()));
        adapter.setToolsPromos(shown(promoCards.getSecurityCard(connected), promoCards.getOfflineCard(),
                promoCards.getPremiumCard(), promoCards.getCustomizeNotificationCard()));
        adapter.setAvastFamilyPromos(shown(promoCards.getFeaturedCard()));
        adapter.setListeningPromos(shown(promoCards.getRatingCard()));

        // For example, with no connection, no scan results and 3 nearby hotspots, the header shows
        // the in-distance view with 3; with no nearby hotspots either, it shows the in-range view
        // with 0 and 0. Any network in range selects the in-range view, whatever nearby holds.
        if (connected != null) {
            vHeader.showConnected(vAnimateToolbar, connected);
        } else if (!available.isEmpty() || !protectedOnes.isEmpty() || nearby.isEmpty()) {
            vHeader.showInRange(vAnimateToolbar, available.size(), protectedOnes.size(), 0);
        } else {
            // nearby is the list from the last load. onHotspotListLoaded updates the adapter but
            // not this header, which changes only on the next showScanResults call.
            vHeader.showInDistance(vAnimateToolbar, nearby.size());
        }
        // The loading state is cleared on every call, even when the scan returned no results.
        vHeader.setLoadingData(false);
    }

    /**
     * Keeps the given cards in their order and drops the nulls; with no non-null card, the section
     * gets an empty list.
     */
    private static List<NetworkListItem> shown(NetworkListItem... cards) {
        List<NetworkListItem> shown = new ArrayList<>();
        for (NetworkListItem card : cards) {
            if (card != null) {
                shown.add(card);
            }
        }
        return shown;
    }

    @Override
    public void onScanFinished() {
        // The callback is ignored while the fragment is not added to an activity.
        if (isAdded()) {
            showScanResults();
        }
    }

    @Override
    public void onHotspotListLoaded(List<WifiAccessPoint> wifiAccessPoints) {
        // A list that arrives before the view exists is dropped entirely; it is not even kept in
        // nearby.
        if (adapter != null) {
            nearby = wifiAccessPoints != null ? wifiAccessPoints : new ArrayList<WifiAccessPoint>();
            // The manager hands a read-only list; the adapter sorts, trims and marks its own copy.
            adapter.setNearbyHotspots(new ArrayList<>(nearby));
        }
    }

    /**
     * Ignored here: this screen reacts only to loaded hotspot lists.
     */
    @Override
    public void onHotspotResult(HotspotManager.HotspotSource hotspotSource) {
    }

    @Override
    public void onHotspotResultWithFlag(HotspotManager.HotspotSource hotspotSource, boolean hasSharedWifi) {
    }

    @Override
    public void onHotspotListResult(List<MapMarkerData> markers) {
    }

    // NetworksAdapter.NetworkListener

    @Override
    public void onItemClicked(int position) {
    }

    @Override
    public void onProductClicked(Product2 product) {
        // Tries each package in order and stops at the first one that launches; if none does, or
        // the list is empty, the Play URI is opened.
        for (String packageName : product.getPackageNames()) {
            if (PackageUtils.launchApp(getActivity(), packageName)) {
                return;
            }
        }
        PackageUtils.openUri(getActivity(), product.getPlayUri());
    }

    /**
     * A network in range is joined (asking for its password when needed); one farther away opens
     * its detail.
     */
    @Override
    public void onHotspotClicked(WifiAccessPoint hotspot) {
        if (hotspot.getScanResult() != null) {
            ShareLauncher.launch(getActivity(), false, hotspot, ShareFragment.ShareType.Connect);
        } else {
            HotspotDetailActivity.start(getActivity(), hotspot);
        }
    }

    @Override
    public void onPromoClicked(NetworkListItem promo, PromoCards.CardType cardType, SuiteProduct network, WifiAccessPoint hotspot) {
        // A card tied to a product always wins: its app is opened or its store page shown, and the
        // card type is not looked at.
        if (network != null) {
            openProduct(network.getPackageName());
            return;
        }
        // A card with neither a type nor a product does nothing.
        if (cardType == null) {
            return;
        }
        switch (cardType) {
            case OfflineDownload:
            case OfflineUpdate:
                OfflineModeActivity.start(getActivity(), false);
                break;
            case SecurityCheck:
                SecurityCheckAnimActivity.start(getActivity(), hotspot);
                break;
            // Both card types start the same AddUnknown share flow.
            case ShareWifi:
            case IsPrivate:
                ShareLauncher.launch(getActivity(), true, hotspot, ShareFragment.ShareType.AddUnknown);
                break;
            // Same call as tapping a network in range in onHotspotClicked.
            case ReEnterPassword:
                ShareLauncher.launch(getActivity(), false, hotspot, ShareFragment.ShareType.Connect);
                break;
            case CustomizeNotification:
                NotificationsActivity.start(getActivity());
                break;
            case BetaTester:
                BrowserLauncher.openUrl(getActivity(), getString(R.string.config_beta_group_url));
                break;
            case ShareAwf:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.feed_card_share_body));
                startActivity(Intent.createChooser(share, getString(R.string.feed_card_share_title)));
                break;
            // Card types without a case here do nothing when tapped.
            default:
                break;
        }
    }

    @Override
    public void onSmartConnectClicked() {
        OneTapActivity.start(getActivity());
    }

    private void openProduct(String packageName) {
        // Falls back to the Play Store only when the app cannot be launched.
        if (!PackageUtils.launchApp(getActivity(), packageName)) {
            PlayStoreHelper.openPlayStore(getActivity(), packageName, null);
        }
    }

    // AroundMeParallax.ActionListener

    @Override
    public void onPrimaryConnect() {
        // Opens the same screen as onSmartConnectClicked.
        OneTapActivity.start(getActivity());
    }

    @Override
    public void onPrimaryInDistance() {
        MapActivity.start(getActivity());
    }

    @Override
    public void onSpeedTest(WifiAccessPoint connected) {
        SpeedAnimActivity.start(getActivity(), connected);
    }

    @Override
    public void onLogin(WifiAccessPoint connected) {
        CaptiveLoginActivity.start(getActivity(), connected, CaptiveLoginFragment.CaptiveAction.CONNECT);
    }

    @Override
    public void onMore(WifiAccessPoint connected) {
        // Shown with the fragment's own manager under the tag "bottom_action_dialog".
        new BottomActionDialog(connected).show(getFragmentManager(), "bottom_action_dialog");
    }

    @Override
    public void onShareClose(WifiAccessPoint connected) {
        vHeader.hideShareDialog();
    }

    @Override
    public void onShareAnswer(WifiAccessPoint connected, boolean answer) {
        // The prompt closes whatever the answer; only a yes starts the AddUnknown share for the
        // connected network.
        vHeader.hideShareDialog();
        if (answer) {
            ShareLauncher.launch(getActivity(), true, connected, ShareFragment.ShareType.AddUnknown);
        }
    }

    @Override
    public void onHeaderTop(WifiAccessPoint connected) {
        // A tap while no connected network is passed is ignored.
        if (connected != null) {
            HotspotDetailActivity.start(getActivity(), connected);
        }
    }
}
