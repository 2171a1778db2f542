/*
 * Shows the Wi-Fi networks in range as one sectioned list and opens the map for a tapped network.
 * An AllNetworksInRangeModel view model drives the screen through the IAllNetworksInRange
 * callbacks. Only showWifiConnected clears the adapter, so it must come before showWifiAvailable
 * and showWifiNearby append their sections. Each callback ends in checkWifiInRange, which picks
 * between the list and the empty-state swipe layout from the Wi-Fi state and the latest scan
 * results. A swipe on either layout, or either of two handler messages, calls onRefresh to start a
 * scan, and updateScan stops both spinners. The adapter and WifiManager are created in onCreate,
 * but the bound views exist only between onViewCreated and onDestroyView.
 */
package com.avast.android.wfinder.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.avast.android.tracking.helper.AHelper;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.adapters.NetworksAdapter;
import com.avast.android.wfinder.model.AllNetworksInRangeModel;
import com.avast.android.wfinder.model.view.IAllNetworksInRange;
import com.avast.android.wfinder.service.logs.CsvLogService;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

import eu.inmite.android.fw.App;
import com.avast.android.wfinder.proto.ServiceLocator2;

import java.util.List;

/**
 * Used for displaying list of wifis in range
 */
public class AllNetworksInRangeFragment extends ViewModelBaseFragment<IAllNetworksInRange, AllNetworksInRangeModel>
	implements SwipeRefreshLayout.OnRefreshListener, IAllNetworksInRange {

    /**
     * The two swipe layouts share one refresh listener, and checkWifiInRange shows one or the
     * other, the empty one when there is nothing to list.
     */
    @Bind(R.id.swipe_refresh)
    com.avast.android.wfinder.view.SwipeRefreshLayout vSwipeRefreshLayout;

    @Bind(R.id.swipe_refresh_empty)
    com.avast.android.wfinder.view.SwipeRefreshLayout vSwipeRefreshEmptyLayout;

    @Bind(R.id.list_networks)
    ListView vNetworks;

    @Bind(R.id.layout_no_wifi)
    ViewGroup vNoWifiLayout;

    @Bind(R.id.layout_no_networks)
    ViewGroup vNoNetworksLayout;

    @Bind(R.id.progress_bar)
    ProgressBar vProgressBar;

    /**
     * Created in onCreate and kept across view recreation; the section callbacks append to it and
     * only showWifiConnected clears it.
     */
    private NetworksAdapter mNetworksAdapter;

    private WifiManager mWifiManager;


    public static AllNetworksInRangeFragment newInstance() {
		AllNetworksInRangeFragment fragment = new AllNetworksInRangeFragment();
		fragment.setArguments(getBundle());
		return fragment;
	}

	public static Bundle getBundle() {
		return new Bundle();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWifiManager = (WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE);
        mNetworksAdapter = new NetworksAdapter(getProjectActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = createView(R.layout.fragment_all_networks_in_range);
		initToolbar(v);
		return v;
	}

	@Override
	public Class<AllNetworksInRangeModel> getViewModelClass() {
		return AllNetworksInRangeModel.class;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

        vNetworks.setAdapter(mNetworksAdapter);

		vSwipeRefreshLayout.setColorSchemeResources(R.color.color_primary_blue);
		vSwipeRefreshLayout.setOnRefreshListener(this);

		vSwipeRefreshEmptyLayout.setColorSchemeResources(R.color.color_primary_blue);
		vSwipeRefreshEmptyLayout.setOnRefreshListener(this);

		// The fragment registers as the view model's view only after the bound views exist, since
		// every callback touches them.
		setView(this);
	}

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().onPause();
    }

    @Override
    public void showWifiConnected(NetworksAdapter.ScanResultWrapper connectedWifi) {
        // For a null connectedWifi the list simply starts without a connected section.
        mNetworksAdapter.clear();

        if (connectedWifi != null) {
            // The second argument differs per section header: 0 here, 1 for the known header and 2
            // for the nearby header.
            mNetworksAdapter.addHeader(getResources().getString(R.string.connected_network_header), 0);
            mNetworksAdapter.add(connectedWifi);
        }
        checkWifiInRange();
    }

    @Override
    public void showWifiAvailable(List<NetworksAdapter.ScanResultWrapper> knownWifiList,
            List<NetworksAdapter.ScanResultWrapper> unknownWifiList) {

        // With both lists empty, the known header is followed by an empty placeholder item instead
        // of rows; known and unknown networks share that one header.
        if (knownWifiList.isEmpty() && unknownWifiList.isEmpty()) {
            mNetworksAdapter.addHeader(getResources().getString(R.string.known_networks_header), 1);
            mNetworksAdapter.addEmptyItem();

        } else {
            mNetworksAdapter.addHeader(getResources().getString(R.string.known_networks_header), 1);
            mNetworksAdapter.addAll(knownWifiList);
            mNetworksAdapter.addAll(unknownWifiList);
        }
        checkWifiInRange();
    }

    @Override
    public void showWifiNearby(List<NetworksAdapter.ScanResultWrapper> nearbyWifiList) {

        // An empty nearby list leaves out the whole section, header included.
        if (!nearbyWifiList.isEmpty()) {
            mNetworksAdapter.addHeader(getResources().getString(R.string.nearby_networks_header), 2);
            mNetworksAdapter.addAll(nearbyWifiList);
        }
        checkWifiInRange();
    }

    @Override
    public void setProgressBarVisible(boolean visible) {
        // The bar shows only while loading with no network rows yet. For example, visible true
        // with getNetworkItemCount 3 hides it, so a refresh over a filled list shows only the
        // swipe spinner.
        vProgressBar.setVisibility(visible && mNetworksAdapter.getNetworkItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
	public void updateScan() {
		// Both spinners are stopped because either layout may have started the refresh.
		vSwipeRefreshLayout.setRefreshing(false);
		vSwipeRefreshEmptyLayout.setRefreshing(false);

		// potom co nalinguje data, odanimuje pridavani itemu
		vNetworks.post(new Runnable() {
			@Override
			public void run() {
				mNetworksAdapter.setFadeAnimationEnabled(false);
			}
		});
	}

    @OnClick(R.id.button_switch_to_map)
    public void onSwitchToMapClick(View v) {
        MapActivity.start(getActivity());
    }

    @OnItemClick(R.id.list_networks)
    public void onItemClick(int position) {
        // Header rows are ignored. A row may carry a stored item or only a raw ScanResult, and in
        // the second case an item is built from it.
        final NetworksAdapter.ScanResultWrapper wrapper = mNetworksAdapter.getItem(position);
        if (wrapper.headerText != null) {
            return;
        }
        WifiAccessPointItem wifi = wrapper.wifiAccessPointItem;
        if (wifi == null && wrapper.scanResult != null) {
            wifi = new WifiAccessPointItem(wrapper.scanResult);
        }
        if (wifi != null) {
            // Only a known hotspot has a position to zoom to; the map opens on the user for the others.
            if (wifi.isKnownWifi()) {
                // The hotspot id, SSID and coordinates travel as query parameters of the intent's
                // data URI, with MapActivity as the explicit target.
                startActivity(new Intent("avast.wfinder.intent.action.MAP_VIEW", new Uri.Builder()
                        .appendQueryParameter("hotspotId", wifi.getId()).appendQueryParameter("ssid", wifi.getSsid())
                        .appendQueryParameter("latitude", String.valueOf(wifi.getLatitude()))
                        .appendQueryParameter("longitude", String.valueOf(wifi.getLongitude())).build(),
                        getActivity(), MapActivity.class));
            } else {
                MapActivity.start(getActivity());
            }
            // Known and unknown networks are both tracked; a row with neither an item nor a scan
            // result does nothing at all.
            trackTapOnItem(wifi);
        }
    }

    private void trackTapOnItem(WifiAccessPointItem apData) {
        if (apData != null) {
            // The action text depends on isInDistanceRange, and the label comes from
            // getSubTitleForGA.
            AHelper.trackEvent("Hotspot type", apData.isInDistanceRange() ? "NearbyTap in range" : "NearbyTap out of range", apData.getSubTitleForGA(), null);
        }
    }

	private void trackRefresh() {
		AHelper.trackEvent("WiFi_Nearby", "Swipe_to_refresh", null, null);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Both message codes trigger a refresh, and the message is still passed on to the base
		// class afterwards.
		switch (msg.what) {
			case 2131689490:
			case 2131689491:
				onRefresh();
				break;
		}
		return super.handleMessage(msg);
	}

	@Override
	public void onShowSnackbar(SimpleSnackbar snackbar) {
		snackbar.setBottomPosition(true);
		super.onShowSnackbar(snackbar);
	}

	@Override
	public void onResume() {
		super.onResume();
		AHelper.trackScreenView("WIFI_NEARBY");
		// The matching close_view entry is written in onStop.
		ServiceLocator2.getService(CsvLogService.class).storeLog("open_view", "wifi_in_range");
	}

	@Override
	public void onStop() {
		super.onStop();
		ServiceLocator2.getService(CsvLogService.class).storeLog("close_view", "wifi_in_range");
	}

	// Check if there are any WiFis in range, if not, show "No Wi-Fi networks found" window
	public void checkWifiInRange() {
		// Three outcomes are possible. With Wi-Fi off, the empty layout shows without the
		// no-networks panel. With Wi-Fi on and at least one scan result, the list shows. With
		// Wi-Fi on and null or empty results, the empty layout shows with the no-networks panel.
		// The scan results are read even when Wi-Fi turns out to be off.
		List<ScanResult> scanResults = mWifiManager.getScanResults();
		if (!WifiUtils.isWifiEnabled2()) {
			vNoNetworksLayout.setVisibility(View.GONE);
			vSwipeRefreshEmptyLayout.setVisibility(View.VISIBLE);
			vSwipeRefreshLayout.setVisibility(View.GONE);
		} else if (scanResults != null && !scanResults.isEmpty()) {
			vSwipeRefreshEmptyLayout.setVisibility(View.GONE);
			vSwipeRefreshLayout.setVisibility(View.VISIBLE);
		} else {
			vNoNetworksLayout.setVisibility(View.VISIBLE);
			vSwipeRefreshEmptyLayout.setVisibility(View.VISIBLE);
			vSwipeRefreshLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binder's unbind sets the view fields to null, which is what onRefresh's null check
		// guards against.
		ButterKnife.unbind(this);
	}

	@Override
	public void onRefresh() {
		// With Wi-Fi on, the spinners keep running until the scan outcome leads to updateScan.
		// With Wi-Fi off no scan starts, so the layout state is refreshed and the spinners are
		// stopped right here, but only while views are bound, since a handler message can arrive
		// without them.
		if (WifiUtils.isWifiEnabled2()) {
			mWifiManager.startScan();
		} else {
			if (vSwipeRefreshLayout != null && vSwipeRefreshEmptyLayout != null) {
				checkWifiInRange();
				vSwipeRefreshLayout.setRefreshing(false);
				vSwipeRefreshEmptyLayout.setRefreshing(false);
			}
		}
		// Every refresh is tracked, whether it came from a swipe or a message.
		trackRefresh();
	}
}
