/*
 * Shows a live device-discovery screen: a radar scan, the current SSID and a device counter that
 * animates as devices are found. Progress arrives as Messages in handleMessage. Each found device
 * queues the next count in pendingCounts and starts a two-step animation, count out and then pulse
 * in. The two listeners chain these steps until the queue is empty. The all-found message stores
 * the device map, and reportCompletion updates the notifications once the map is loaded and no
 * count animation is running. The screen moves on to the feed or error activity on a back click,
 * an error, onHide after loading, or onResume once discovery has stopped while a feed is pending.
 */
package com.avast.android.wfinder.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.DiscoveryFeedActivity;
import com.avast.android.wfinder.activity.DiscoveryFeedErrorActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.DiscoveryPresenter;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ProfileView;
import com.avast.android.wfinder.proto.ResultCallback;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.VendorMacHelper;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.discovery.DiscoveryDevice;
import com.avast.android.wfinder.service.discovery.DiscoveryService;
import com.avast.android.wfinder.view.RadarScanView;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.VisibilityCallback;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryDevicesFragment extends BasePresenterFragment<ProfileView, DiscoveryPresenter> implements ProfileView, VisibilityCallback {

    public static DiscoveryDevicesFragment newInstance(Bundle args) {
        DiscoveryDevicesFragment fragment = new DiscoveryDevicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle newArguments() {
        return new Bundle();
    }

    @Bind(R.id.tv_devices_count)
    TextView tvDeviceCount;

    @Bind(R.id.tv_ssid)
    TextView tvSsid;

    @Bind(R.id.toolbar_detail_back)
    MaterialMenuView vDetailBack;
    @Bind(R.id.radar)
    RadarScanView vRadar;

    /**
     * Counts waiting to be shown, oldest first. onDeviceFound fills it, and each count animation
     * removes one entry, so a burst of finds shows every number in turn. For example, three quick
     * finds give [1,2,3]. The first animation shows 1, and the pulse end sees [2,3] left and
     * starts again.
     */
    private final CopyOnWriteArrayList<Integer> pendingCounts = new CopyOnWriteArrayList<>();

    /**
     * Filled from DiscoveryService in onResume or onBackClick, or from the all-found message.
     * reportCompletion reads its size, and it is passed on to the feed activity.
     */
    private ConcurrentHashMap<String, DiscoveryDevice> devices;

    /**
     * Running total, reset to the service map's size on resume and raised by one for each found
     * device.
     */
    private int deviceCount;
    private String ssid;
    private AnimatorListenerAdapter countAnimationListener;

    private AnimatorListenerAdapter pulseAnimationListener;
    /**
     * True from the start of animateCountOut until the pulse animation ends. It stops a second
     * animation from overlapping and holds back reportCompletion.
     */
    private boolean countAnimating;
    /**
     * Set only by setDevices. It gates both reportCompletion and the move to the feed in onHide.
     */
    private boolean devicesLoaded;
    /**
     * Set in onShow after discovery is started, so onResume can open the feed once the service has
     * stopped.
     */
    private boolean feedPending;

    private VendorMacHelper deviceSaver;

    @Override
    public Class<DiscoveryPresenter> getPresenterClass() {
        return DiscoveryPresenter.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_discovery);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views must be bound before any of the calls below use them.
        ButterKnife.bind(this, view);

        setModel(this);

        StatusBarUtils.applyStatusBarPadding(view.findViewById(R.id.statusbar_space));

        // This fragment, a VisibilityCallback, listens to the radar. onShow starts discovery and
        // onHide leaves for the feed.
        vRadar.setRadarListener(this);
        vRadar.startScan();

        initListeners();

        tvDeviceCount.setText(Integer.toString(0));
        if (WifiUtils.isNetworkConnected()) {
            ssid = WifiUtils.getCurrentSsid();
            tvSsid.setText(ssid);
        } else {
            // With no network the screen goes straight to the error activity and finishes.
            onDiscoveryError();
        }

        hideToolbar();

        vDetailBack.setVisibility(View.VISIBLE);
        // The X state marks the icon as the control that stops the scan.
        vDetailBack.setState(MaterialMenuDrawable.IconState.X);

        // if not running
        if (!DiscoveryService.isRunning()) {
            // show progress notifications
            ServiceLocator2.getService(WifiNotifications.class).notifyDiscoveredDevices(WifiNotifications.NotificationState.Progress, 0);
            ServiceLocator2.getService(PermanentNotification.class).setDiscoveryRunning(true, 0);
            AnalyticsTracker.trackEvent("ANIMATIONS", "Animation_start", "Discovery devices", null);

            // reload feed
            FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);
            // Loads ahead the same feed id that DiscoveryFeedFragment later reads its cards from.
            feedManager.loadFeed(feedManager.getDiscoveryDeviceFeedId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resyncs the count and radar blips with the service's current map. A zero count leaves
        // the counter at what it shows.
        if (DiscoveryService.isRunning()) {
            devices = DiscoveryService.getDevices();
            deviceCount = devices.size();
            if (deviceCount > 0) {
                tvDeviceCount.setText(Integer.toString(deviceCount));
                vRadar.setBlipCount(deviceCount);
            }
        } else {
            // If discovery already ended after onShow started it, the screen goes straight to the
            // feed with the service's devices.
            if (feedPending && getActivity() != null) {
                DiscoveryFeedActivity.start(getActivity(), DiscoveryService.getDevices(), ssid);
                getActivity().finish();
            }
        }
    }

    private void initListeners() {
        // animate in after counter animated out
        countAnimationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The animation can end after the fragment is detached, when its views may be
                // unbound.
                if (DiscoveryDevicesFragment.this.isAdded()) {
                    // add blip to view
                    vRadar.addBlipAtSweep();

                    // update textview content
                    if (!pendingCounts.isEmpty()) {
                        tvDeviceCount.setText(Integer.toString(pendingCounts.get(0)));
                        pendingCounts.remove(0);
                    }

                    // animate pulse in
                    animatePulseIn();
                }
            }
        };

        // after pulse animation completed
        pulseAnimationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (DiscoveryDevicesFragment.this.isAdded()) {
                    // Cleared before the queue is checked, so animateCountOut can start again and
                    // reportCompletion can pass its check.
                    countAnimating = false;

                    // next in queue?
                    if (!pendingCounts.isEmpty()) {
                        // animate next
                        animateCountOut();
                    } else {
                        reportCompletion();
                    }
                }
            }
        };
    }

    @Override
    public void addSnackbar(SimpleSnackbar simpleSnackbar) {
    }

    @Override
    public boolean onBackPressed(boolean fromActionBar) {
        // Clears both notifications and stops discovery before the default back handling.
        ServiceLocator2.getService(WifiNotifications.class).cancelDiscoveryNotification();
        ServiceLocator2.getService(PermanentNotification.class).resetState();
        getPresenter().stopDiscovery();
        AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "Discovery devices", null);
        return super.onBackPressed(fromActionBar);
    }

    @OnClick(R.id.toolbar_detail_back)
    public void onBackClick() {
        // Disabled so that a second tap cannot stop discovery and navigate again.
        vDetailBack.setEnabled(false);
        getPresenter().stopDiscovery();
        devices = DiscoveryService.getDevices();
        // With devices found, vendor names are filled in asynchronously before the feed opens. The
        // callback checks isAdded because the fragment may be gone by then. An empty map leads to
        // the error screen.
        if (devices.size() > 0) {
            // add vendors etc asynchronously
            deviceSaver = new VendorMacHelper();
            deviceSaver.fillVendorsAsync(devices, new ResultCallback<Void>() {
                @Override
                public void onResult(Void data) {
                    if (isAdded() && getActivity() != null) {
                        vRadar.fadeOut();

                        DiscoveryFeedActivity.start(getActivity(), devices, ssid);
                        getActivity().finish();
                    }
                }
            });
        } else {
            vRadar.fadeOut();

            // no devices, show error
            DiscoveryFeedErrorActivity.start(getActivity());
            getActivity().finish();
        }
        AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "Discovery devices", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The radar is released and the counter's animation cleared before unbind nulls these
        // fields.
        vRadar.release();
        tvDeviceCount.clearAnimation();
        ButterKnife.unbind(this);
    }

    /**
     * For example, with deviceCount 2 it queues 3. If an animation is already running, the 3 waits
     * until the pulse listener picks it up.
     */
    public void onDeviceFound() {
        // update count
        pendingCounts.add(++deviceCount);
        animateCountOut();
    }

    /**
     * Only one chain runs at a time. It scales the counter to 1.2 and fades it out over 300 ms,
     * then the listener swaps in the next number.
     */
    private void animateCountOut() {
        if (!countAnimating && isAdded()) {
            countAnimating = true;
            tvDeviceCount.animate().scaleY(1.2f).scaleX(1.2f).alpha(0)
                    .setDuration(300)
                    .setListener(countAnimationListener)
                    .start();
        }
    }

    /**
     * The counter restarts at 20% size and grows back to full size and opacity over 300 ms.
     */
    private void animatePulseIn() {
        tvDeviceCount.setScaleX(0.2f);
        tvDeviceCount.setScaleY(0.2f);

        tvDeviceCount.animate().scaleY(1f).scaleX(1f).alpha(1)
                .setDuration(300)
                .setListener(pulseAnimationListener)
                .start();
    }

    public void setDevices(ConcurrentHashMap<String, DiscoveryDevice> devices) {
        this.devices = devices;
        devicesLoaded = true;
        // May do nothing if a count animation is running. The pulse listener calls
        // reportCompletion again once the queue empties.
        reportCompletion();
    }

    public void onDiscoveryError() {
        if (getActivity() != null) {
            vRadar.fadeOut();

            // show error
            DiscoveryFeedErrorActivity.start(getActivity());
            getActivity().finish();
        }
    }

    private void reportCompletion() {
        // Whichever comes last, the all-found message or the final pulse end, triggers completion.
        if (isAdded() && devicesLoaded && !countAnimating) {
            vRadar.fadeOut();

            ServiceLocator2.getService(WifiNotifications.class).notifyDiscoveredDevices(WifiNotifications.NotificationState.Completed, devices.size());
            ServiceLocator2.getService(PermanentNotification.class).setDiscoveryRunning(false, devices.size());
        }
    }

    @Override
    public void onShow() {
        // feedPending is set only when discovery was actually started.
        if (isAdded() && WifiUtils.isNetworkConnected()) {
            getPresenter().startDiscovery();
            feedPending = true;
        }
    }

    @Override
    public void onHide() {
        // Leaves for the feed only after the all-found message has delivered the map.
        if (getActivity() != null && devicesLoaded) {
            DiscoveryFeedActivity.start(getActivity(), devices, ssid);
            getActivity().finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case R.id.msg_discovery_device_found:
                onDeviceFound();
                break;
            case R.id.msg_discovery_device_all_found:
                Object obj = msg.obj;
                // A null payload is ignored, so devicesLoaded stays false.
                if (obj != null) {
                    @SuppressWarnings("unchecked")
                    ConcurrentHashMap<String, DiscoveryDevice> devices = (ConcurrentHashMap<String, DiscoveryDevice>) obj;
                    setDevices(devices);
                }
                break;
            case R.id.msg_discovery_device_error:
                onDiscoveryError();
                break;
        }
        // Every message is also passed to the base class, including the ones handled here.
        return super.handleMessage(msg);
    }
}
