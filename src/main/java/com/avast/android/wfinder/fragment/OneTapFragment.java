/*
 * Runs the one-tap connect screen. onViewCreated binds the views, starts the circular progress
 * animation and asks BestConnectionHelper to run its tests, after which the OneTapView callbacks
 * update the shown network, the candidate counter and the status text. Final states from setStatus
 * go through updateProgress, which asks the progress bar to stop; the bar then calls onStop, which
 * either fades out and moves to the next candidate or opens OneTapFeedActivity. The callbacks
 * share connectionState, the current and total counts, ssid, signalLevel and the skipped and
 * internetVerified flags. Navigation requested while the fragment is not resumed is kept in
 * pendingNavigation and replayed by onResume.
 */
package com.avast.android.wfinder.fragment;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.TextViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.OneTapFeedActivity;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.BestConnectionHelper;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.ConnectionStates.ConnectionState;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.OneTapPresenter;
import com.avast.android.wfinder.proto.OneTapView;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.connect.CircularWifiProgressBar;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Screen for the one-tap connect flow. The presenter reports each candidate network, progress and
 * status here. The circular progress bar calls back through onStop(boolean) when its stop animation ends.
 */
public class OneTapFragment extends BasePresenterFragment<OneTapView, OneTapPresenter>
        implements OneTapView, CircularWifiProgressBar.OnStopListener {

    /**
     * Both arrays hold three icons, and signalLevel, which updateProgress passes to the progress
     * bar, ranges from 1 to 3.
     */
    private static final int[] wifiOffIcons = {R.drawable.wifi_ic_off_1, R.drawable.wifi_ic_off_2, R.drawable.wifi_ic_off_3};
    private static final int[] wifiOnIcons = {R.drawable.wifi_ic_on_1, R.drawable.wifi_ic_on_2, R.drawable.wifi_ic_on_3};

    @Bind(R.id.toolbar_detail_back)
    MaterialMenuView vBackArrow;

    @Bind(R.id.otc_root)
    ViewGroup vRootLayout;

    @Bind(R.id.circularProgress)
    CircularWifiProgressBar vConnectProgress;

    @Bind(R.id.tv_ssid)
    TextView tvSsid;

    @Bind(R.id.tv_description)
    TextView tvDescription;

    @Bind(R.id.skip)
    TextView tvSkip;

    @Bind(R.id.count)
    TextView tvCount;

    @Bind(R.id.progress_wifi)
    MaterialProgressBar vProgressBar;

    /**
     * Runs the delayed steps in onStop(boolean). It is bound to the Looper of the thread that constructs
     * the fragment.
     */
    private Handler handler = new Handler();

    /**
     * Last state passed to setStatus, null until the first call; onStop and onSkipClick branch on
     * it.
     */
    private ConnectionState connectionState;
    /**
     * Set by showProgress; updateProgress compares the two counts to decide whether candidates
     * remain.
     */
    private int currentCount = 0;
    private int totalCount = 0;
    /**
     * Derived in onConnecting, 1 to 3; it starts at 1 so a stop requested before any onConnecting
     * still has a level.
     */
    private int signalLevel = 1;
    private String ssid;

    /**
     * Resolved once in onViewCreated and reused for the description text and the progress circle.
     */
    private int neutralColor;
    private int connectColor;
    private int verifyColor;
    private int failedColor;

    /**
     * Navigation requested while not resumed; onResume replays it and then clears it, so it runs
     * at most once.
     */
    private PendingNavigation pendingNavigation = null;
    /**
     * Set by onSkipClick to ignore further skip taps, and cleared again when setStatus receives
     * SKIPPED.
     */
    private boolean skipped;
    /**
     * Set only by the INTERNET_VERIFIED status and read when onStop opens the feed.
     */
    private boolean internetVerified = false;

    public static OneTapFragment newInstance() {
        OneTapFragment fragment = new OneTapFragment();
        fragment.setArguments(createArguments());
        return fragment;
    }

    public static Bundle createArguments() {
        return new Bundle();
    }

    @Override
    public Class<OneTapPresenter> getPresenterClass() {
        return OneTapPresenter.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_one_tap_connect);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because every line below uses the bound fields; setModel(this)
        // hands this fragment, as OneTapView, to the base class.
        ButterKnife.bind(this, view);
        setModel(this);

        neutralColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.otc_neutral);
        connectColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.otc_connect);
        verifyColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.otc_verify);
        failedColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.otc_failed);

        vBackArrow.setColor(AndroidCompat.getColorCompat(AppContext.getContext(), R.color.text_inverse));
        vBackArrow.setVisibility(View.VISIBLE);
        vBackArrow.setState(MaterialMenuDrawable.IconState.X);

        StatusBarUtils.applyStatusBarPadding(vRootLayout);

        // The stop animation's end is reported back through onStop; start begins the animation
        // before the tests are started.
        vConnectProgress.setIcons(wifiOffIcons, wifiOnIcons);
        vConnectProgress.setOnStopListener(this);
        vConnectProgress.setCircleProgressColor(connectColor);
        vConnectProgress.start();
        ServiceLocator2.getService(BestConnectionHelper.class).runTests();

        AnalyticsTracker.trackEvent("ANIMATIONS", "Animation_start", "OTC", null);
        ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_13_6);
    }

    /**
     * Left empty, so snackbars offered to this screen are not shown.
     */
    @Override
    public void addSnackbar(SimpleSnackbar snackbar) {
    }

    @OnClick(R.id.toolbar_detail_back)
    public void onToolbarBackClicked() {
        // Ends the running test and tracks the stop before the activity is finished.
        onBackPressed(true);
        getActivity().finish();
        // Counts as connected only if the device's current SSID equals the last candidate from
        // onConnecting; ssid is still null if onConnecting never ran.
        boolean connected = DeviceUtils.equalsSafe(WifiUtils.getCurrentSsid(), ssid);
        // directOpen is true here, unlike the feed opened from onStop.
        openFeedOrQueue(connected, ssid, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why startConnectAnimation and
        // showVerifyingColor check vConnectProgress for null.
        ButterKnife.unbind(this);
        ServiceLocator2.getService(BestConnectionHelper.class).clearListener();
    }

    @Override
    public boolean onBackPressed(boolean upFromToolbar) {
        ServiceLocator2.getService(BestConnectionHelper.class).finishTest();
        AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "OTC", null);
        return super.onBackPressed(upFromToolbar);
    }

    @Override
    public void onConnecting(final String ssid, final int signalLevel) {
        tvSsid.setText(ssid);
        this.ssid = ssid;

        this.signalLevel = getSignalLevel(signalLevel);
        // tvSsid and tvDescription are faded out in onStop before the next candidate and come back
        // to full opacity here.
        fadeIn(tvSsid, 200, 0);
        fadeIn(tvDescription, 200, 0);
        fadeIn(tvSkip, 200, 0);

        logMessage("Ssid " + ssid);
    }

    @Override
    public void showProgress(final int current, final int total) {
        currentCount = current;
        totalCount = total;
        // One candidate or none hides the counter and the bar; for example, current 3 and total 5
        // show "3 / 5" with the bar at 3 of a maximum 5.
        if (total <= 1) {
            tvCount.setVisibility(View.GONE);
            vProgressBar.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(current + " / " + total);
            vProgressBar.setMax(total);
            vProgressBar.setProgress(current);
            vProgressBar.setVisibility(View.VISIBLE);
        }

        logMessage("Count " + current + " / " + total);
    }

    @Override
    public void setStatus(final String message, final ConnectionState connectionState, boolean close) {

        // The state is logged and handled first. It is stored only after the switch, and onStop(boolean)
        // and onSkipClick read that stored value.
        logMessage(connectionState.name());
        switch (connectionState) {
            case TESTING_CONNECTION:
                // Each new test restarts the connect animation in the connect color.
                tvDescription.setText(message);
                startConnectAnimation();
                tvDescription.setTextColor(neutralColor);
                TextViewCompat.setTextAppearance(tvDescription, R.style.AWF_OneTapConnectRegular);
                break;
            case CONNECTED:
                tvDescription.setText(message);
                tvDescription.setTextColor(connectColor);
                TextViewCompat.setTextAppearance(tvDescription, R.style.AWF_OneTapConnectBold);
                break;
            // The failed and no-internet cases keep the old text; onStop replaces it with the
            // presenter's description once the stop animation ends.
            case CONNECTION_FAILED:
                TextViewCompat.setTextAppearance(tvDescription, R.style.AWF_OneTapConnectBold);
                updateProgress(false, false);
                break;
            case VERIFYING_INTERNET:
                tvDescription.setText(message);
                tvDescription.setTextColor(neutralColor);
                TextViewCompat.setTextAppearance(tvDescription, R.style.AWF_OneTapConnectRegular);
                showVerifyingColor();
                break;
            case INTERNET_VERIFIED:
                TextViewCompat.setTextAppearance(tvDescription, R.style.AWF_OneTapConnectBold);
                vConnectProgress.setBadgeIcon(R.drawable.badge_connected);
                // Read by onStop when it opens the feed, and not reset in this class, so a
                // verified network stays reported as connected.
                internetVerified = true;
                // Verification ends the round: updateProgress stops the bar with true whatever the
                // counts are.
                updateProgress(true, false);
                break;
            case NO_INTERNET_AVAILABLE:
            case NO_INTERNET_CAPTIVE_PORTAL:
                TextViewCompat.setTextAppearance(tvDescription, R.style.AWF_OneTapConnectBold);
                vConnectProgress.setBadgeIcon(R.drawable.badge_failed);
                updateProgress(false, false);
                break;
            case SKIPPED:
                tvDescription.setText(message);
                tvDescription.setTextColor(neutralColor);
                TextViewCompat.setTextAppearance(tvDescription, R.style.AWF_OneTapConnectRegular);
                // Clears the flag set by onSkipClick; the SKIPPED state stored below still blocks
                // onSkipClick until another state arrives.
                skipped = false;
                // Passing skipped as true lets updateProgress finish the test when this was the
                // last candidate.
                updateProgress(false, true);
                break;
            default:
                break;
        }
        this.connectionState = connectionState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // directOpen true marks a queued showMessage; other entries came from openFeedOrQueue and
        // are replayed through openFeedResult, which passes directOpen false.
        if (pendingNavigation != null) {
            if (pendingNavigation.directOpen) {
                showMessage(pendingNavigation.message);
            } else {
                openFeedResult(pendingNavigation.connected, pendingNavigation.message);
            }
            pendingNavigation = null;
        }
    }

    @Override
    public void onTestedCount(int total) {
        logMessage("onConnected");
    }

    @Override
    public void onNoResults() {
        logMessage("onConnectionFailed");
    }

    @Override
    public void onNextCandidate() {
        // Clears the network name and counter until the next onConnecting and showProgress fill
        // them.
        tvSsid.setText("");
        tvCount.setText("");
        logMessage("noWifiWithInternetInRange");
    }

    @Override
    public void showMessage(String msg) {
        // Opens the feed at once if resumed; otherwise it queues an entry with directOpen true, so
        // onResume calls this method again.
        if (isResumed()) {
            getActivity().finish();
            OneTapFeedActivity.start(getActivity(), true, msg, true, false);
        } else {
            pendingNavigation = new PendingNavigation(true, msg, true);
        }
    }

    @Override
    public void showNoOpenNetworks() {
        tvDescription.setText(getString(R.string.one_tap_desc_no_open_wifi_in_range));
        // Goes to the feed as not connected with an empty message, queued if the fragment is not
        // resumed.
        openFeedResult(false, "");
        logMessage("noOpenNetworksInRange");
    }

    @OnClick(R.id.skip)
    public void onSkipClick() {
        // Skipping is ignored after a verified connection, while SKIPPED is the stored state, or
        // while a skip is already pending; a null connectionState before any status passes the
        // check.
        if (connectionState != ConnectionState.SKIPPED && !skipped
                && connectionState != ConnectionState.INTERNET_VERIFIED) {
            skipped = true;
            getPresenter().startBestConnection();
        }
    }

    private void startConnectAnimation() {
        // vConnectProgress is null once onDestroyView has unbound the views.
        if (vConnectProgress != null) {
            vConnectProgress.setCircleProgressColor(connectColor);
            vConnectProgress.start();
        }
    }

    private void showVerifyingColor() {
        if (vConnectProgress != null) {
            vConnectProgress.setCircleProgressColor(verifyColor);
        }
    }

    private void fadeIn(View view, long duration, long startDelay) {
        // Animates only while the fragment is attached to an activity; otherwise the call does
        // nothing.
        if (isAdded()) {
            view.animate().setDuration(duration).setStartDelay(startDelay).alpha(1.0f);
        }
    }

    private void fadeOut(View view, long duration, long startDelay) {
        if (isAdded()) {
            view.animate().setDuration(duration).setStartDelay(startDelay).alpha(0.0f);
        }
    }

    /**
     * Does nothing unless added. With connected false and 2 of 5 tested, the bar stops with false
     * as requestStop's second argument. At 5 of 5 it stops with true and, if skipped, the test is
     * finished. When current exceeds total, nothing is requested.
     */
    private void updateProgress(boolean connected, boolean skipped) {
        if (isAdded()) {
            if (connected) {
                vConnectProgress.requestStop(signalLevel, true);
            } else {
                if (currentCount < totalCount) {
                    vConnectProgress.requestStop(signalLevel, false);
                } else if (currentCount == totalCount) {
                    vConnectProgress.requestStop(signalLevel, true);
                    if (skipped) {
                        ServiceLocator2.getService(BestConnectionHelper.class).finishTest();
                    }
                }
            }
        }
    }

    /**
     * Called by the progress bar when its stop animation is over; either opens the feed
     * or fades out the current network and moves on to the next one.
     */
    @Override
    public void onStop(boolean cancelled) {
        // Every state except SKIPPED shows the presenter's description; only INTERNET_VERIFIED
        // uses the verify color, and the others use the failed color.
        if (connectionState == ConnectionState.INTERNET_VERIFIED) {
            tvDescription.setText(getPresenter().describeStatus(connectionState));
            tvDescription.setTextColor(verifyColor);
        } else if (connectionState == ConnectionState.CONNECTION_FAILED) {
            tvDescription.setText(getPresenter().describeStatus(connectionState));
            tvDescription.setTextColor(failedColor);
        } else if (connectionState != ConnectionState.SKIPPED) {
            tvDescription.setText(getPresenter().describeStatus(connectionState));
            tvDescription.setTextColor(failedColor);
        }

        // With cancelled false, the text fades and the animation restarts after one second, and
        // stopBestConnection is called one second later, 2000 ms after this call in all.
        if (!cancelled) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each delayed step checks isAdded because the fragment may have been removed
                    // during the wait.
                    if (isAdded()) {
                        // Fade out SSID and description
                        fadeOut(tvSsid, 200, 0);
                        fadeOut(tvDescription, 200, 0);

                        // Start OTC animation
                        vConnectProgress.start();

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) {
                                    getPresenter().stopBestConnection();
                                }
                            }
                        }, 1000);
                    }
                }
            }, 1000);
        } else {
            // With cancelled true, the feed opens after one second with internetVerified and the
            // last ssid as the message, not as a direct open.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        openFeedOrQueue(internetVerified, ssid, false);
                    }
                }
            }, 1000);
        }
    }

    private void openFeedResult(boolean connected, String message) {
        // Result navigation always passes directOpen false.
        openFeedOrQueue(connected, message, false);
    }

    /**
     * The current activity is finished before the feed activity is started from it. When not
     * resumed, the stored entry has directOpen false, so onResume replays it through
     * openFeedResult.
     */
    private void openFeedOrQueue(boolean connected, String message, boolean directOpen) {
        if (isResumed()) {
            getActivity().finish();
            OneTapFeedActivity.start(getActivity(), connected, message, false, directOpen);
        } else {
            pendingNavigation = new PendingNavigation(connected, message, false);
        }
    }

    /**
     * calculateSignalLevel with three levels returns 0, 1 or 2, so a weak -95 dBm reading gives 0
     * + 1 = 1 and a strong -50 dBm reading gives 2 + 1 = 3.
     */
    private int getSignalLevel(int current) {
        return WifiManager.calculateSignalLevel(current, 3) + 1;
    }

    private void logMessage(String message) {
        Logger.log("OneTapFragmentConnector", message);
    }

    /**
     * Holds one deferred navigation, which onResume reads and then discards.
     */
    private class PendingNavigation {
        public boolean connected;
        public String message;
        public boolean directOpen;

        public PendingNavigation(boolean connected, String message, boolean directOpen) {
            this.connected = connected;
            this.message = message;
            this.directOpen = directOpen;
        }
    }
}
