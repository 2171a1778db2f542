/*
 * Shows the results of a finished discovery as a list that mixes device rows with feed cards.
 * onCreate reads the device map and SSID passed through createArguments and builds a
 * DiscoveryFeedAdapter around the feed's card adapter, or null if the feed is not available.
 * onViewCreated clears the discovery notifications and fills the adapter in a fixed order: user
 * device, first card, gateway, then the other devices with cards after the fourth and eighth.
 * Finally it attaches a header. While the list scrolls, onScrolled moves the back icon with the
 * header.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedAdapterProvider;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.discovery.DiscoveryFeedAdapter;
import com.avast.android.wfinder.adapters.hotspotdetail.HeaderScrollListener;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ScanView;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiPresenter;
import com.avast.android.wfinder.service.discovery.DiscoveryDevice;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DiscoveryFeedFragment extends BasePresenterFragment<ScanView, WifiPresenter> implements
        HeaderScrollListener, ScanView {

    public static DiscoveryFeedFragment newInstance(Bundle args) {
        DiscoveryFeedFragment fragment = new DiscoveryFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArguments(ConcurrentHashMap<String, DiscoveryDevice> devices, String ssid) {
        Bundle bundle = new Bundle();
        // These keys must match the ones onCreate reads back.
        bundle.putSerializable("BUNDLE_DISCOVERY_DEVICES", devices);
        bundle.putString("BUNDLE_SSID", ssid);
        return bundle;
    }

    @Bind(R.id.toolbar_detail_back)
    MaterialMenuView vMaterialActionIcon;
    @Bind(R.id.root_layout)
    ViewGroup vRootLayout;
    @Bind(R.id.list)
    RecyclerView vRecyclerView;

    private Map<String, DiscoveryDevice> devices;

    private DiscoveryFeedAdapter feedAdapter;

    private String ssid;

    @Override
    public Class<WifiPresenter> getPresenterClass() {
        return WifiPresenter.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // The map was stored as a Serializable, so the cast to Map is unchecked.
        devices = (Map<String, DiscoveryDevice>) bundle.getSerializable("BUNDLE_DISCOVERY_DEVICES");
        ssid = bundle.getString("BUNDLE_SSID");

        // Stays null when the provider is null or getFeedData throws IllegalStateException. The
        // device adapter is built either way.
        FeedCardRecyclerAdapter cardAdapter = null;
        try {
            FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);
            FeedAdapterProvider feedAdapterProvider = Feed.getInstance()
                    .getFeedData(feedManager.getDiscoveryDeviceFeedId(), feedManager.createCards());

            if (feedAdapterProvider != null) {
                cardAdapter = feedAdapterProvider.getAdapter(null);
            }

        } catch (IllegalStateException e) {
            Logger.error("DiscoveryFeedFragment.getFeedData() error", e);
        }

        feedAdapter = new DiscoveryFeedAdapter(getBaseActivity(), cardAdapter);
        // Stable ids let the RecyclerView keep track of rows by id across updates.
        feedAdapter.setHasStableIds(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_feed_discovery);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setModel(this);

        StatusBarUtils.applyStatusBarPadding(vRootLayout);
        vMaterialActionIcon.setVisibility(View.VISIBLE);
        vMaterialActionIcon.setState(MaterialMenuDrawable.IconState.ARROW);

        // remove notification and temporary persistent notification
        ServiceLocator2.getService(WifiNotifications.class).cancelDiscoveryNotification();
        ServiceLocator2.getService(PermanentNotification.class).resetState();

        vRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        vRecyclerView.setAdapter(feedAdapter);

        // first, add user's device
        for (DiscoveryDevice device : devices.values()) {
            // The break means only the first user device found is added.
            if (device.isUserDevice()) {
                feedAdapter.addDevice(device);
                break;
            }
        }

        // after user's device, add first feed card
        feedAdapter.addFirstFeedCard();

        // then add the gateway
        for (DiscoveryDevice device : devices.values()) {
            if (device.isGateway()) {
                feedAdapter.addDevice(device);
                break;
            }
        }

        // add all others, skipping gw and user devices
        int sortedDeviceCounter = 0;
        // These flags make sure each extra card is inserted only once.
        boolean[] feedCardAdded = new boolean[]{false, false};
        for (DiscoveryDevice device : devices.values()) {
            if (device.isUserDevice() || device.isGateway()) {
                continue;
            }
            ++sortedDeviceCounter;

            feedAdapter.addDevice(device);

            // second feed card after the fourth device, third after the eighth
            if (sortedDeviceCounter > 3 && !feedCardAdded[0]) {
                feedAdapter.addSecondFeedCard();
                feedCardAdded[0] = true;
            }
            // With ten other devices, the second card follows device 4 and the third follows
            // device 8. With three, neither card is added.
            if (sortedDeviceCounter > 7 && !feedCardAdded[1]) {
                feedAdapter.addThirdFeedCard();
                feedCardAdded[1] = true;
            }
        }

        // The header is inflated with the list as its parent for layout params, but it is not
        // attached there directly.
        feedAdapter.attachTo(LayoutInflater.from(getContext())
                .inflate(R.layout.item_discovery_devices_header, vRecyclerView, false), vRecyclerView);

        // The header count is the full map size, including the user device and the gateway.
        feedAdapter.bindHotspotInfo(ssid, devices.size());
        feedAdapter.setScrollListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter is detached before unbinding nulls the list field.
        vRecyclerView.setAdapter(null);
        ButterKnife.unbind(this);
        feedAdapter.setScrollListener(null);
    }

    @OnClick(R.id.toolbar_detail_back)
    public void onBackOrCancelClick() {
        getActivity().finish();
    }

    @Override
    public void addSnackbar(SimpleSnackbar simpleSnackbar) {
    }

    @Override
    public void onScrolled(float scrolledDistance, int maxHeaderDisplacement) {
        // keep the icon above the header as it scrolls away
        float diff = maxHeaderDisplacement - scrolledDistance;
        // For example, with displacement 200, scrolled 170 and icon height 48, diff is 30. That is
        // at most 48, so the icon moves up by 18. With scrolled 100, diff is 100 and the
        // translation stays 0.
        if (diff <= vMaterialActionIcon.getHeight()) {
            diff -= vMaterialActionIcon.getHeight();
            vMaterialActionIcon.setTranslationY(diff);
        } else {
            vMaterialActionIcon.setTranslationY(0);
        }
    }
}
