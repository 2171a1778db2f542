/*
 * Runs a connection attempt to one Wi-Fi hotspot, animates its progress and then hands off to a
 * result screen. onCreate reads the arguments built by createArguments. onViewCreated asks the
 * presenter to connect, starts the circular progress animation and starts a ConnectionChecker
 * built with this fragment as its listener. The success and failure callbacks, and the back
 * button, set a badge and call requestStop on the progress bar. Its stop listener picks the result
 * text and colour from connectSucceeded, addToDb and hasShared, then either starts a second
 * sharing pass or navigates away. Most steps are posted with a delay on a Handler, and each posted
 * step first checks isAdded.
 */
package com.avast.android.wfinder.fragment;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.ConnectFeedActivity;
import com.avast.android.wfinder.activity.EditLocationActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.ConnectionChecker;
import com.avast.android.wfinder.proto.ConnectionStateListener;
import com.avast.android.wfinder.proto.InternetVerifier;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.ResultCallback;
import com.avast.android.wfinder.proto.HotspotActionPresenter;
import com.avast.android.wfinder.proto.MapSettingsView;
import com.avast.android.wfinder.service.LastLocationProvider;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.connect.CircularWifiProgressBar;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

public class ConnectFragment extends BasePresenterFragment<MapSettingsView, HotspotActionPresenter>
        implements ConnectionStateListener, MapSettingsView {

    @Bind(R.id.connect_root)
    ViewGroup vRootLayout;

    @Bind(R.id.toolbar_detail_back)
    MaterialMenuView vMaterialActionIcon;

    @Bind(R.id.circularProgress)
    CircularWifiProgressBar vConnectProgress;

    @Bind(R.id.tv_description)
    TextView vHotspotDescription;

    @Bind(R.id.tv_result_description)
    TextView vHotspotResultDescription;

    @Bind(R.id.tv_ssid)
    TextView vHotspotSsid;

    @Bind(R.id.tv_weak_signal)
    TextView vWeakSignal;

    /**
     * Built with this fragment, the ConnectionStateListener; started with the target SSID in
     * onViewCreated and stopped on back.
     */
    private ConnectionChecker connectAnimationHelper;

    /**
     * Used only for open networks, to check internet access before the connected badge is shown.
     */
    private InternetVerifier connectionChecker;

    /**
     * Set true only in onConnectionSuccessful; the stop listener reads it to pick the result, and
     * it is passed on to the feed screen.
     */
    private boolean connectSucceeded;

    /**
     * From the BUNDLE_ADD_TO_DB argument; when true, a successful connect is followed by a sharing
     * pass, and navigateToFeed may open the location editor or remove the hotspot.
     */
    private boolean addToDb;

    private WifiAccessPoint wifiData;

    /**
     * A ReportProblem value makes the presenter's connect call receive true as its last argument.
     */
    private ShareFragment.ShareType shareType;

    private int shareColor;

    private int successColor;

    private int failedColor;

    private Handler handler = new Handler();

    /**
     * Three frames each for the off and on states, passed to the progress bar together.
     */
    private static final int[] wifiOffIcons = {
            R.drawable.wifi_ic_off_1,
            R.drawable.wifi_ic_off_2,
            R.drawable.wifi_ic_off_3
    };
    private static final int[] wifiOnIcons = {
            R.drawable.wifi_ic_on_1,
            R.drawable.wifi_ic_on_2,
            R.drawable.wifi_ic_on_3
    };

    /**
     * Set by showConnected when addToDb is true, so the next stop starts the sharing pass;
     * showShareBadge clears it so the stop after that finishes normally.
     */
    private boolean hasShared = false;

    public static ConnectFragment newInstance(Bundle args) {
        ConnectFragment fragment = new ConnectFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Internet-check result recorded by showConnected (false for secured networks, which are not
     * checked) and passed to the feed screen.
     */
    private boolean sharedFlag;

    /**
     * Keys must match those read in onCreate; the share type and hotspot are stored as
     * Serializable values.
     */
    public static Bundle createArguments(boolean addToDb,  WifiAccessPoint wifiData, ShareFragment.ShareType shareType) {
        Bundle b = new Bundle();
        b.putBoolean("BUNDLE_ADD_TO_DB", addToDb);
        b.putSerializable("BUNDLE_TYPE", shareType);
        b.putSerializable("BUNDLE_WIFI_DATA", wifiData);

        return b;
    }

    public ConnectFragment() {

    }

    @Override
    public Class<HotspotActionPresenter> getPresenterClass() {
        return HotspotActionPresenter.class;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Arguments must be present, as set through newInstance with createArguments; with none,
        // this line throws.
        addToDb     = args.getBoolean("BUNDLE_ADD_TO_DB");
        wifiData    = (WifiAccessPoint) args.getSerializable("BUNDLE_WIFI_DATA");
        shareType   = (ShareFragment.ShareType) args.getSerializable("BUNDLE_TYPE");

        connectAnimationHelper = new ConnectionChecker(this);
        connectionChecker = new InternetVerifier(null);
        shareColor = AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.connect_share);
        successColor = AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.connect_success);
        failedColor = AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.connect_failed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_connect);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setModel and before the view calls below use the fields.
        ButterKnife.bind(this, view);
        setModel(this);
        vMaterialActionIcon.setVisibility(View.VISIBLE);
        vMaterialActionIcon.setState(MaterialMenuDrawable.IconState.ARROW);
        StatusBarUtils.applyStatusBarPadding(vRootLayout);

        // Starts the actual connection through the presenter, using the hotspot's stored
        // passphrase.
        getPresenter().connect(wifiData, wifiData.getPassphrase(), false, shareType == ShareFragment.ShareType.ReportProblem);

        // The icon was just set to an arrow; animating it to X presents the button as cancel while
        // the attempt runs.
        vMaterialActionIcon.animateState(MaterialMenuDrawable.IconState.X);

        vHotspotSsid.setText(wifiData.getSsid());

        vConnectProgress.setIcons(wifiOffIcons, wifiOnIcons);
        // Each stop with selectedAnimation true picks one of four outcomes. Success with addToDb
        // and hasShared shows connected text and starts the sharing pass without navigating.
        // Success with addToDb but not hasShared shows the shared text. Success without addToDb
        // shows connected text and resets the notification. Failure shows failed text and resets
        // the notification. The last three then navigate.
        vConnectProgress.setOnStopListener(new CircularWifiProgressBar.OnStopListener() {
            @Override
            public void onStop(boolean selectedAnimation) {
                if (!isAdded())
                    return;
                if (selectedAnimation) {
                    PermanentNotification pn = ServiceLocator2.getService(PermanentNotification.class);
                    if (connectSucceeded) {
                        if (addToDb) {
                            if (hasShared) {
                                setResultColor(successColor);
                                vHotspotResultDescription.setText(getString(R.string.connect_anim_connected));
                                showSharing();
                                // Skips navigateToFeed: showSharing restarts the animation, and
                                // its later stop, with hasShared cleared by then, comes back
                                // through the else branch.
                                return;
                            } else {
                                setResultColor(shareColor);
                                vHotspotResultDescription.setText(getString(R.string.connect_anim_shared));
                                hideWeakSignal();
                            }
                        } else {
                            setResultColor(successColor);
                            vHotspotResultDescription.setText(getString(R.string.connect_anim_connected));
                            pn.setConnecting(null);
                            pn.resetState();
                        }
                    } else {
                        setResultColor(failedColor);
                        vHotspotResultDescription.setText(getString(R.string.connect_anim_failed));
                        connectSucceeded = false;
                        pn.setConnecting(null);
                        pn.resetState();
                    }

                    hideWeakSignal();
                    navigateToFeed();
                }
            }
        });
        vConnectProgress.start();
        connectAnimationHelper.startCheck(wifiData.getSsid());
        // getSignalLevel returns 1 both with no scan result and for the lowest level, so either
        // case shows the weak-signal hint.
        if (getSignalLevel() == 1) {
            showWeakSignal();
        }
        AnalyticsTracker.trackEvent("ANIMATIONS", "Animation_start", "Connect", null);
        ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_13_1);
    }

    private void navigateToFeed() {
        // The 700 ms delay leaves the result text on screen before the screen is left.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded())
                    return;
                // True when the device's current SSID is no longer the hotspot just connected to.
                boolean connectionChanged = !DeviceUtils.equalsSafe(WifiUtils.getCurrentSsid(),
                        wifiData.getSsid());
                // When addToDb is true: on the same network with a recent location known, the
                // location editor opens instead of the feed. If the network changed, the hotspot
                // is removed and a share failure is tracked. In the remaining cases the sharing
                // notification is switched off and the feed opens.
                if (addToDb) {
                            if (!connectionChanged) {
                                if (ServiceLocator2.getService(LastLocationProvider.class).getRecentLocation(false) != null) {
                                    EditLocationActivity.start(ConnectFragment.this.getContext(), wifiData, true);
                                    ConnectFragment.this.getActivity().finish();
                                    return;
                                }
                            } else {
                                getPresenter().removeHotspot(wifiData);
                                AnalyticsTracker.trackEvent("SHARE_HOTSPOT", "Share_failed", "Connect", null);
                                ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_14_2);

                            }
                    ServiceLocator2.getService(PermanentNotification.class).setSharingRunning(false);
                }

                // Reached on every path except the location-editor one.
                ConnectFeedActivity.start(getContext(), connectSucceeded, addToDb, wifiData,
                        sharedFlag);
                getActivity().finish();
            }

        }, 700);
    }

    /**
     * Replaces the progress description with the coloured result text.
     */
    private void setResultColor(int color) {
        vHotspotResultDescription.setTextColor(color);
        vHotspotResultDescription.setVisibility(View.VISIBLE);
        vHotspotDescription.setVisibility(View.GONE);
    }

    @Override
    protected void addSnackbar(SimpleSnackbar snackbar) {
        // ignore
    }

    @Override
    public boolean onBackPressed(boolean isFromButton) {
        // Marks the attempt as failed on the progress bar and stops the checker.
        vConnectProgress.setBadgeIcon(R.drawable.badge_failed);
        vConnectProgress.requestStop(getSignalLevel(), true);
        connectAnimationHelper.stop();
        AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "Connect", null);
        return false;
    }

    @OnClick(R.id.toolbar_detail_back)
    public void onBackOrCancelClick() {
        onBackPressed(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; delayed callbacks that may run later rely on isAdded, and
        // the internet-check callback also checks vConnectProgress for null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onConnectionFailed(String ssid) {
        if (!isAdded()) {
            return;
        }

        // Uses the same 700 ms delay as the success path before stopping the animation with the
        // failed badge.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded())
                    return;
                vConnectProgress.setBadgeIcon(R.drawable.badge_failed);
                vConnectProgress.requestStop(getSignalLevel(), true);
            }
        }, 700);
    }

    @Override
    public void onConnectionSuccessful(String ssid) {
        if (!isAdded()) {
            return;
        }

        // Set at once rather than in the delayed step, so a stop caused by back before that step
        // still counts as success.
        connectSucceeded = true;
        FeedManager fm = ServiceLocator2.getService(FeedManager.class);
        // Starts loading the feed before the screen navigates to it.
        fm.loadFeed(fm.getUberConnectFeedId());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded())
                    return;

                // Missing data or secured networks skip the internet check and pass false; open
                // networks are checked asynchronously and pass the result. For example, an open
                // network with no internet ends with sharedFlag false.
                if (wifiData == null || !wifiData.isOpen()) {
                    showConnected(false);
                } else {
                    connectionChecker.verifyInternetAsync(new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean result) {
                            // The result can arrive after the view was unbound, hence the extra
                            // null check on a bound view.
                            if (!isAdded() || vConnectProgress == null)
                                return;
                            showConnected(result);
                        }

                    });
                }
            }
        }, 700);
    }

    /**
     * Records the flag, arms the sharing pass when addToDb is true, then stops the animation with
     * the connected badge.
     */
    private void showConnected(boolean sharedConnectionValue) {
        sharedFlag = sharedConnectionValue;
        if (addToDb) {
            hasShared = true;
        }
        vConnectProgress.setBadgeIcon(R.drawable.badge_connected);
        vConnectProgress.requestStop(getSignalLevel(), true);
    }

    private void showSharing() {
        // One second after the connected text, restores the description, recolours the circle in
        // the share colour and restarts the animation; the notification switches from connecting
        // to sharing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded())
                    return;
                vHotspotResultDescription.setVisibility(View.GONE);
                vHotspotDescription.setVisibility(View.VISIBLE);
                vHotspotDescription.setText(getString(R.string.connect_anim_sharing));

                vConnectProgress.setCircleProgressColor(AndroidCompat.getColorCompat(AppContext.getInstance(), R.color.connect_share));
                vConnectProgress.start();
                showShareBadge();
                ServiceLocator2.getService(PermanentNotification.class).setConnecting(null);
                ServiceLocator2.getService(PermanentNotification.class).setSharingRunning(true);
            }
        }, 1000);
    }

    private void showShareBadge() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded())
                    return;

                    // Cleared before requestStop, so this stop takes the shared branch and
                    // navigates instead of starting another pass. Timeline: success stop, then
                    // 1000 ms, then 2500 ms to this stop, then 700 ms to navigation.
                    hasShared = false;
                    vConnectProgress.setBadgeIcon(R.drawable.badge_share);
                    vConnectProgress.requestStop(getSignalLevel(), true);


            }
        }, 2500);
    }

    private void showWeakSignal() {
        // Attached with setAnimation, which is why hideWeakSignal clears the animation before
        // hiding the view.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.connect_weak_signal);
        vWeakSignal.setVisibility(View.VISIBLE);
        vWeakSignal.setAnimation(animation);
    }

    private void hideWeakSignal() {
        vWeakSignal.clearAnimation();
        vWeakSignal.setVisibility(View.GONE);
    }

    /**
     * Maps the scan result's level to 1 to 3: calculateSignalLevel with 3 levels gives 0 to 2,
     * plus 1. For example, a reading in the lowest band gives 1, treated as weak; with no scan
     * result the value stays 1.
     */
    private int getSignalLevel() {
        int showLevel = 1;
        ScanResult r = wifiData.getScanResult();
        if (r != null) {
            showLevel += WifiManager.calculateSignalLevel(r.level, 3);
        }
        return showLevel;
    }

}
