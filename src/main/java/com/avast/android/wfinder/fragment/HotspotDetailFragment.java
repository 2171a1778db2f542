/*
 * Shows the detail screen for one Wi-Fi access point as a RecyclerView of typed items under a
 * header, backed by a ScannerPresenter. The hotspot comes serialized in the arguments built by
 * createArguments. The adapter is created in onCreate and filled in onViewCreated, after which the
 * presenter pushes fresher data through showDetail and showLoading. Actions from the items arrive
 * as application messages in handleMessage, which launches other screens or edits the item list.
 * onResume and the update helpers add or remove the conditional items to match current Wi-Fi and
 * SecureLine state.
 */
package com.avast.android.wfinder.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.EditLocationActivity;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.activity.ReportProblemActivity;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.activity.SpeedAnimActivity;
import com.avast.android.wfinder.adapters.hotspotdetail.HeaderScrollListener;
import com.avast.android.wfinder.adapters.hotspotdetail.HotspotDetailAdapter;
import com.avast.android.wfinder.adapters.hotspotdetail.HotspotDetailItem;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.feed.FeedLoadHelper;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.BrowserLauncher;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.HotspotDetailView;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.NavigationLauncher;
import com.avast.android.wfinder.proto.PackageUtils;
import com.avast.android.wfinder.proto.ScannerPresenter;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.ShepherdHelper;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.SecureLineConnection;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

public class HotspotDetailFragment extends BasePresenterFragment<HotspotDetailView, ScannerPresenter> implements HeaderScrollListener, HotspotDetailView {
    @Bind(R.id.toolbar_detail_back)
    MaterialMenuView vMaterialActionIcon;

    @Bind(R.id.root_layout)
    ViewGroup vRootLayout;

    @Bind(R.id.list)
    RecyclerView vRecyclerView;

    /**
     * Created in onCreate and so kept across view recreation; onDestroyView detaches it from the
     * RecyclerView.
     */
    private HotspotDetailAdapter adapter;
    private WifiAccessPoint hotspot;

    /**
     * A Handler created with no arguments posts to the looper of the thread that constructs the
     * fragment; it is used here for the delayed expand.
     */
    private Handler handler = new Handler();

    public static HotspotDetailFragment newInstance(Bundle args) {
        HotspotDetailFragment fragment = new HotspotDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * scrollTo is an item type to scroll to after layout, or -1 for none.
     */
    public static Bundle createArguments(WifiAccessPoint hotspot, int scrollTo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_WIFI_DATA", hotspot);
        bundle.putInt("BUNDLE_SCROLL_TO", scrollTo);
        return bundle;
    }

    @Override
    public Class<ScannerPresenter> getPresenterClass() {
        return ScannerPresenter.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments built by createArguments; the hotspot is deserialized from them once
        // per fragment instance.
        hotspot = (WifiAccessPoint) getArguments().getSerializable("BUNDLE_WIFI_DATA");
        adapter = new HotspotDetailAdapter(getBaseActivity(), getFragmentManager());
        adapter.setHasStableIds(true);

        // for preload
        if (ShepherdHelper.isAdOnNetworkOn()) {
            FeedLoadHelper feedLoadHelper = ServiceLocator2.getService(FeedLoadHelper.class);
            FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);
            feedLoadHelper.startFeedLoading(feedManager.getAroundMeFeedId());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView(R.layout.fragment_hotspot_detail);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Registers this fragment as the presenter's view, before requestDetails below can call
        // back into showDetail or showLoading.
        setModel(this);
        StatusBarUtils.applyStatusBarPadding(vRootLayout);

        // Bundle.getInt returns 0 when the key is missing, so only arguments from createArguments
        // carry the -1 "no scroll" value.
        int scrollTo = getArguments().getInt("BUNDLE_SCROLL_TO");

        vMaterialActionIcon.setVisibility(View.VISIBLE);
        vMaterialActionIcon.setState(MaterialMenuDrawable.IconState.ARROW);

        // The custom manager only changes smooth scrolling. The scrollToPosition call further down
        // jumps directly and is unaffected.
        SnappingLinearLayoutManager layoutManager = new SnappingLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        vRecyclerView.setLayoutManager(layoutManager);
        vRecyclerView.setAdapter(adapter);

        // first item is ad if on
        if (ShepherdHelper.isAdOnNetworkOn()){
            adapter.addItem(HotspotDetailItem.createAds(hotspot));
        }
        adapter.addItem(HotspotDetailItem.createSpeed(hotspot));

        adapter.addItem(HotspotDetailItem.createSecurity(hotspot, false));
        // Connections and map items exist only for custom-named hotspots. When a scroll target is
        // given, the map is held back here and inserted after the delay below.
        if (hotspot.hasCustomName()){
            adapter.addItem(HotspotDetailItem.createConnections(hotspot));

            if (scrollTo == -1) {
                adapter.addItem(HotspotDetailItem.createMap(hotspot));
            }
        }
        if (hotspot.getScanResult() != null) {
            adapter.addItem(HotspotDetailItem.createWifiInfo(hotspot));
        }

        // The SecureLine item is shown only when SecureLineConnection reports it unsupported, the
        // same rule updateSecureLineItem applies later.
        if (!ServiceLocator2.getService(SecureLineConnection.class).isSupported()) {
            adapter.addItem(HotspotDetailItem.createSecureLine(hotspot));
        }

        if (hotspot.hasCustomName()) {
            adapter.addItem(HotspotDetailItem.createReport(hotspot));
        }

        if (hotspot.canBeForgotten(true)) {
            adapter.addItem(HotspotDetailItem.createForget(hotspot));
        }

        adapter.attachHeader(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_hotspot_detail_header, vRecyclerView, false),
                vRecyclerView);

        adapter.bindHotspot(hotspot);

        adapter.setScrollListener(this);

        getPresenter().requestDetails(hotspot);

        // indexOfType gives an item's index without the header, so one is added when a header is
        // attached. For example, with a header and the requested type at item index 2, the list
        // scrolls to position 3.
        if (scrollTo != -1) {
            int position;
            if (adapter.hasHeader()) {
                position = adapter.indexOfType(scrollTo) + 1;
            } else {
                position = adapter.indexOfType(scrollTo);
            }

            vRecyclerView.scrollToPosition(position);

            // After 700 ms the security item is expanded and, for custom-named hotspots, the
            // held-back map item is inserted right after the item of type 9.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.expandSecurity();

                    if (hotspot.hasCustomName()) {
                        int index = adapter.indexOfType(9);
                        adapter.insertItem(index + 1, HotspotDetailItem.createMap(hotspot));
                    }
                }
            }, 700);
        }
    }

    @Override
    protected void addSnackbar(SimpleSnackbar snackbar) {
        // cancel snackbar
    }

    @Override
    public boolean onBackPressed(boolean cameFromBackButton) {
        // Back always finishes the host activity and reports false.
        getActivity().finish();
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so it is detached from the RecyclerView. Its scroll
        // listener is cleared so onScrolled is not called on this fragment after
        // vMaterialActionIcon has been nulled by unbind.
        vRecyclerView.setAdapter(null);
        ButterKnife.unbind(this);
        adapter.setScrollListener(null);
    }

    /**
     * Handle application messages.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Every case acts only while the fragment is added. All cases return true except the
        // online case, which breaks and also lets super handle the message.
        switch (msg.what) {
            case R.id.message_connectivity_online:
                if (isAdded()) {
                    refreshAdapter();
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.msg_cached_profiles:
                if (isAdded()) {
                    // Re-derives the connected flag from the cached network list before
                    // re-evaluating the forget item.
                    hotspot.updateConnectedFlag(WifiUtils.getCachedNetworks());
                    updateForgetItem();
                    refreshAdapter();
                }
                return true;

            case R.id.msg_connect:
                if (isAdded()) {
                    ShareLauncher.launch(getActivity(), false, hotspot, ShareFragment.ShareType.Connect);
                }
                return true;

            case R.id.msg_edit_wifi_location:
                if (isAdded()) {
                    EditLocationActivity.start(getActivity(),
                            hotspot, false);
                }
                return true;

            case R.id.msg_edited_position_hotspot:
                if (isAdded() && msg.obj != null && msg.obj instanceof WifiAccessPoint && adapter != null) {
                    // Replaces the hotspot with the edited copy carried in msg.obj and refreshes
                    // only the map item.
                    hotspot = (WifiAccessPoint) msg.obj;
                    adapter.updateMapHotspot(hotspot);
                }

                return true;

            case R.id.msg_forget_network:
                if (isAdded()) {
                    // If canBeForgotten(false) holds, the stored profile is cleared and
                    // msg_forget_current_hotspot is broadcast. Otherwise the user is sent to the
                    // system Wi-Fi settings with a toast naming the SSID. Either way the type 8
                    // forget item is removed and the hotspot's flag is cleared.
                    if (hotspot.canBeForgotten(false)) {
                        // remove from list
                        adapter.removeType(8);
                        WifiUtils.clearWifiProfile(hotspot.getSsid());

                        ServiceLocator2
                                .getService(MessageDispatcher.class)
                                .sendEmptyMessage(R.id.msg_forget_current_hotspot);

                    } else {
                        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                        Toast.makeText(getActivity(),
                                getString(R.string.hotspot_detail_forget_network_toast, hotspot.getSsid()), Toast.LENGTH_SHORT).show();
                        adapter.removeType(8);
                    }
                    hotspot.clearFlagged();
                    refreshAdapter();
                }
                return true;

            case R.id.msg_navigate:
                if (isAdded()) {
                    NavigationLauncher.navigate(getActivity(),
                            hotspot.getLatitude(), hotspot.getLongitude(), "walking");
                }
                return true;

            case R.id.msg_open_map:
                if (isAdded()) {
                    MapActivity.start(getActivity(), hotspot);
                }
                return true;

            case R.id.msg_refresh_from_db:
                if (isAdded()) {
                    getPresenter().toggleFavorite(hotspot);
                }
                return true;

            case R.id.msg_report_problem_open:
                if (isAdded()) {
                    ReportProblemActivity.start(getActivity(), hotspot);
                }
                return true;

            case R.id.msg_secure_line_open:
                if (isAdded()) {
                    // A non-null msg.obj opens the installed SecureLine app, or its store page if
                    // it is not installed. A null obj always opens the store page. The store query
                    // is the package name followed by the referrer string.
                    if (msg.obj != null) {
                        if (DeviceUtils.isSecurelineInstalled(getActivity())) {
                            PackageUtils.launchAppOrDebug(getActivity(), SuiteProduct.SECURELINE.getPackageName());
                        } else {
                            BrowserLauncher.openMarket(getActivity(), SuiteProduct.SECURELINE.getPackageName() +
                                    getString(R.string.more_by_avast_referrer));
                        }
                    } else {
                        // always open secure line page in store
                        BrowserLauncher.openMarket(getActivity(), SuiteProduct.SECURELINE.getPackageName() +
                                getString(R.string.more_by_avast_referrer));
                    }
                }

                return true;

            case R.id.msg_start_security:
                if (isAdded()) {
                    SecurityCheckAnimActivity.start(getActivity(),
                            hotspot);
                }
                return true;

            case R.id.msg_start_speed_test:
                if (isAdded()) {
                    SpeedAnimActivity.start(getActivity(),
                            hotspot);
                }
                return true;

        }
        return super.handleMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null only if onCreate has not run. Otherwise the configured-network cache
        // is refreshed, the info, forget and SecureLine items are re-evaluated, and the list
        // redraws once.
        if (adapter != null) {
            WifiUtils.cacheConfiguredNetworks();
            updateInfoItem();
            updateForgetItem();
            updateSecureLineItem();
            adapter.notifyDataSetChanged();
        }
    }

    private void refreshAdapter() {
        adapter.bindHotspot(hotspot);
    }

    @Override
    public void showDetail(WifiAccessPoint hotspot) {
        this.hotspot = hotspot;
        adapter.setHotspotForAll(this.hotspot);
    }

    @Override
    public void showLoading() {
        if (isAdded()) {
            refreshAdapter();
            updateInfoItem();
            updateForgetItem();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the type 4 info item present exactly when the hotspot has a scan result. hasType
     * prevents adding a second copy.
     */
    private void updateInfoItem() {
        if (hotspot.getScanResult() == null) {
            adapter.removeType(4);
        } else if (!adapter.hasType(4)) {
            adapter.addWifiInfo(hotspot);
        }
    }

    /**
     * Keeps the type 6 SecureLine item present exactly when SecureLine is unsupported.
     */
    public void updateSecureLineItem() {
        if (ServiceLocator2.getService(SecureLineConnection.class).isSupported()) {
            adapter.removeType(6);
        } else if (!adapter.hasType(6)) {
            adapter.addSecureLine(hotspot);
        }
    }

    /**
     * Keeps the type 8 forget item present exactly when canBeForgotten(true) holds.
     */
    private void updateForgetItem() {
        if (hotspot.canBeForgotten(true)) {
            if (!adapter.hasType(8)) {
                adapter.addForget(hotspot);
            }
        } else {
            if (adapter.hasType(8)) {
                adapter.removeType(8);
            }
        }
    }

    @Override
    public void onScrolled(float scrollY, int maxScroll) {
        float scroll = maxScroll - scrollY;
        if (scroll <= vMaterialActionIcon.getHeight()) {
            float difference = scroll - vMaterialActionIcon.getHeight();
            vMaterialActionIcon.setTranslationY(difference);
        } else {
            vMaterialActionIcon.setTranslationY(0);
        }
    }


    @OnClick(R.id.toolbar_detail_back)
    public void onBackOrCancelClick() {
        onBackPressed(true); // click on burger
        AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_close", null, null);
    }

    /**
     * A vertical layout manager whose smoothScrollToPosition runs a SnappingScroller, so a
     * smoothly scrolled target comes to rest at the top of the list.
     */
    public class SnappingLinearLayoutManager extends LinearLayoutManager {

        public SnappingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new SnappingScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private class SnappingScroller extends LinearSmoothScroller {
            public SnappingScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        }

    }

}
