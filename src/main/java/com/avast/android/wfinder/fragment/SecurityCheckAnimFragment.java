/*
 * Runs the animated security check for one Wi-Fi hotspot: it resolves the hotspot, fades in the
 * content, starts the circular progress bar and asks the presenter to start the scan. The
 * presenter answers through handleMessage, where three-item progress windows drive the slot
 * animations and a finished scan, like the toolbar button, picks resultState and calls showResult.
 * showResult sets a badge and asks the progress bar to stop. The bar's stop listener then writes
 * the status text and, after delayMs, finishes the activity and opens the feed activity with
 * resultState, deferring that to onResume when the fragment is not resumed.
 */
package com.avast.android.wfinder.fragment;

import android.animation.Animator;
import android.content.res.Resources;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.AroundMeActivity;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.activity.SecurityCheckAnimFeedActivity;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AnimatorEndListener;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.SecurityCheckPresenter;
import com.avast.android.wfinder.proto.SecurityCheckResult;
import com.avast.android.wfinder.proto.SecurityCheckView;
import com.avast.android.wfinder.proto.SecurityScanController;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.ViewUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.SecurityCheckStatusBar;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.connect.CircularWifiProgressBar;
import com.balysv.materialmenu.MaterialMenuView;

public class SecurityCheckAnimFragment extends BasePresenterFragment<SecurityCheckView, SecurityCheckPresenter> implements SecurityCheckView {

    /**
     * Icon sets handed to the progress bar in onViewCreated, one drawable each.
     */
    private static final int[] SHIELD_ICONS_1 = {
            R.drawable.security_shield_1
    };

    private static final int[] SHIELD_ICONS_2 = {
            R.drawable.security_shield_2
    };

    // vertical distance between the previous and the current status slot
    private static int slotOffset = 0;

    /**
     * These fields are filled by the view binder in onViewCreated and set to null in
     * onDestroyView, so they are valid only between those two calls.
     */
    @Bind(R.id.tv_description) TextView vDescription;
    @Bind(R.id.view_previous) SecurityCheckStatusBar vPrevious;
    @Bind(R.id.view_current) SecurityCheckStatusBar vCurrent;
    @Bind(R.id.view_next) SecurityCheckStatusBar vNext;
    @Bind(R.id.view_next_next) SecurityCheckStatusBar vNextNext;
    @Bind(R.id.issues_bar) ViewGroup vIssuesBar;
    @Bind(R.id.toolbar_detail_back) MaterialMenuView vDetailBack;
    @Bind(R.id.root_container) ViewGroup vRootLayout;
    @Bind(R.id.circularProgress) CircularWifiProgressBar vCheckProgress;
    @Bind(R.id.main_content) View vMainContent;
    @Bind(R.id.tv_ssid) TextView tvSsid;
    /**
     * Holds one of the SECURITY_CHECK_* labels and starts as the error label, so a stop without a
     * chosen result shows as an error. It selects the badge, text color and text, and it is passed
     * to the feed activity.
     */
    private String resultState = "SECURITY_CHECK_ERROR";
    /**
     * Set by the first showResult call; later calls skip their body, so the first result keeps its
     * badge and delay.
     */
    private boolean delayApplied;
    /**
     * Wait between the progress bar's finished stop and leaving the screen; set by showResult,
     * which is passed 1500 at every call site.
     */
    private long delayMs;
    private Handler handler;
    /**
     * Holds the most recently posted delayed task, either the exit to the feed or the final result
     * step of animateSlots.
     */
    private Runnable pendingRunnable;
    /**
     * Set when the delayed exit fires while the fragment is not resumed; onResume then performs
     * the exit.
     */
    private boolean resumeFinishPending;

    public static SecurityCheckAnimFragment newInstance(WifiAccessPoint hotspot) {
        SecurityCheckAnimFragment fragment = new SecurityCheckAnimFragment();
        fragment.setArguments(createArguments(hotspot));
        return fragment;
    }

    /**
     * The hotspot is stored as a Serializable under the key that onCreate reads back.
     */
    public static Bundle createArguments(WifiAccessPoint hotspot) {
        Bundle b = new Bundle();
        b.putSerializable("BUNDLE_CURRENT_HOTSPOT", hotspot);
        return b;
    }

    @Override
    public Class<SecurityCheckPresenter> getPresenterClass() {
        return SecurityCheckPresenter.class;
    }

    @Override
    public void addSnackbar(SimpleSnackbar snackbar) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments built by newInstance or createArguments; the hotspot inside may still
        // be null.
        WifiAccessPoint hotspot = (WifiAccessPoint) getArguments().getSerializable("BUNDLE_CURRENT_HOTSPOT");
        // Without a hotspot in the arguments, fall back to the last saved access point, then to
        // the scan result of the current connection.
        if (hotspot == null) {

            hotspot = ServiceLocator2
                    .getService(AppSettings.class).getLastApFromDbJson();
            if (hotspot != null) {
                // A saved hotspot that is not connected is replaced by the current connection's
                // scan result. With no scan result, the screen closes, the map opens for the saved
                // hotspot and the presenter receives null.
                if (!hotspot.isConnected()) {
                    ScanResult currentScanResult = WifiUtils.getCurrentScanResult();
                    if (currentScanResult != null) {
                        hotspot = new WifiAccessPoint(currentScanResult);
                    } else {
                        getActivity().finish();
                        MapActivity.start(getContext(), hotspot, true, true);
                        hotspot = null;
                    }
                }
            } else {
                ScanResult currentScanResult = WifiUtils.getCurrentScanResult();
                if (currentScanResult != null) {
                    hotspot = new WifiAccessPoint(currentScanResult);
                } else {
                    // No saved hotspot and no current connection: the screen closes, the around-me
                    // screen opens, and hotspot stays null.
                    getActivity().finish();
                    AroundMeActivity.start(getContext(), true, true);
                }
            }
        }
        // May pass null; onViewCreated then skips the intro, so the scan is not started from this
        // fragment.
        getPresenter().setHotspot(hotspot);

        // A no-argument Handler uses the looper of the creating thread; it runs the delayed exit
        // and the posted result steps.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_security_check_anim);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of the bound view fields below.
        ButterKnife.bind(this, view);
        setModel(this);

        StatusBarUtils.applyStatusBarPadding(view.findViewById(R.id.statusbar_space));

        WifiAccessPoint hotspot = getPresenter().getHotspot();
        vCheckProgress.setIcons(SHIELD_ICONS_1, SHIELD_ICONS_2);
        // Only a stop that reached its end (progressFinished) shows the outcome and schedules
        // leaving the screen.
        vCheckProgress.setOnStopListener(new CircularWifiProgressBar.OnStopListener() {
            @Override
            public void onStop(boolean progressFinished) {
                if (progressFinished) {
                    vDescription.setTextColor(getStatusTextColor());
                    vDescription.setText(getStatusStringRes());
                    ViewUtils.setBoldFont(vDescription, true);
                    vIssuesBar.animate().alpha(0f).setDuration(500).start();
                    // A cancel resets the permanent notification; any other result only marks the
                    // check as no longer running.
                    if (resultState == "SECURITY_CHECK_CANCELED") {
                        ServiceLocator2.getService(PermanentNotification.class).resetState();
                    } else {
                        ServiceLocator2.getService(PermanentNotification.class).setSecurityCheckRunning(false);
                    }
                    // Leaves the screen delayMs later, for example 1500 ms after the stop. If the
                    // fragment is then not both resumed and added, the exit waits for onResume
                    // through resumeFinishPending.
                    pendingRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (isResumed() && isAdded()) {
                                getActivity().finish();
                                SecurityCheckAnimFeedActivity.start(getActivity(), resultState, getPresenter().getHotspot());
                            } else {
                                resumeFinishPending = true;
                            }
                        }
                    };
                    handler.postDelayed(pendingRunnable, delayMs);
                }
            }
        });
        // With a hotspot, the screen shows its SSID, plays the intro that starts the scan and
        // shows the back arrow, which the intro later turns into an X.
        if (hotspot != null) {
            tvSsid.setText(getPresenter().getHotspot().getSsid());

            startIntroAnimation();
            getBaseActivity().reportScreen();
            vDetailBack.setVisibility(View.VISIBLE);
            vDetailBack.setState(com.balysv.materialmenu.MaterialMenuDrawable.IconState.ARROW);
        }
        // Runs whether or not a hotspot was found.
        getPresenter().refreshFeed();
        AnalyticsTracker.trackEvent("ANIMATIONS", "Animation_start", "Security check", null);

        ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_13_2);
    }

    @Override
    public void onDestroyView() {
        // After the base class call, unbind sets every bound view field to null.
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @Override
    public boolean onBackPressed(boolean viewPagerConsumed) {
        // Hardware back stores the SSID and cancels the scan but does not set resultState or call
        // showResult; navigation is left to the base class.
        WifiAccessPoint hotspot = getPresenter().getHotspot();
        if (hotspot != null) {
            ServiceLocator2.getService(AppSettings.class).setNewWifiSecurityCheckSsid(hotspot.getSsid());
        }
        getPresenter().cancelSecurityCheck();
        AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "Security check", null);
        return super.onBackPressed(viewPagerConsumed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes an exit that the delayed task could not perform while the fragment was not
        // resumed.
        if (resumeFinishPending) {
            resumeFinishPending = false;
            getActivity().finish();
            SecurityCheckAnimFeedActivity.start(getActivity(), resultState, getPresenter().getHotspot());
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Only logs; the scan itself is started from the intro animation.
            case R.id.msg_security_run_security_check:
                if (getPresenter().isSecure()) {
                    logDebug("START");
                    logDebug("VPN ACTIVE " + String.valueOf(getPresenter().isSecurityCheckDone()));
                }
                break;
            case R.id.msg_security_progress_update:
                SecurityScanController.ScanProgress progress = (SecurityScanController.ScanProgress) msg.obj;
                if (progress != null) {
                    SecurityCheckResult[] checks = progress.getChecks();
                    // A progress carries a window of previous, current and next check results, and
                    // windows of any other length are ignored. A finished progress places the
                    // slots without animation; otherwise they are animated.
                    if (checks.length == 3) {
                        if (progress.isFinished()) {
                            showInitialSlots(checks[0], checks[1], checks[2]);
                        } else {
                            animateSlots(checks[0], checks[1], checks[2]);
                        }
                    }
                }
                break;
            case R.id.msg_security_scanner_finished:
                // The message that the Stop button's cancel sends leaves the canceled state.
                if (resultState == "SECURITY_CHECK_CANCELED") {
                    break;
                }
                // Every branch except a result of this hotspot's scan with at least one issue
                // ends the animation as an error here. With issues present the results are saved,
                // and the stop is left to the slot updates.
                if (getPresenter().isVulnerable()) {

                    if (msg.obj != null) {
                        SecurityResults results = (SecurityResults) msg.obj;
                        if (results.getIssues().size() == 0) {
                            resultState = "SECURITY_CHECK_ERROR";
                            showResult(1500);
                        } else {
                            getPresenter().saveResults(results);
                        }
                    } else {
                        resultState = "SECURITY_CHECK_ERROR";
                        showResult(1500);
                    }
                } else {
                    resultState = "SECURITY_CHECK_ERROR";
                    showResult(1500);
                }
                logDebug("STOP");
                break;
        }
        // Every message, handled or not, is passed on to the base class.
        return super.handleMessage(msg);
    }

    @OnClick(R.id.toolbar_detail_back)
    public void onBackClick() {
        WifiAccessPoint hotspot = getPresenter().getHotspot();
        if (hotspot != null) {
            ServiceLocator2.getService(AppSettings.class).setNewWifiSecurityCheckSsid(hotspot.getSsid());
        }
        getPresenter().cancelSecurityCheck();
        resultState = "SECURITY_CHECK_CANCELED";
        showResult(1500);

        AnalyticsTracker.trackEvent("ANIMATIONS", "Tap_stop", "Security check", null);
    }

    /**
     * Places a progress window on the slots without animation. The four cases depend on which of
     * previous and next are present, and any window with a null current does nothing. Previous and
     * next are dimmed to 0.4 alpha, current is fully opaque, and the previous slot also shows its
     * icon.
     */
    private void showInitialSlots(SecurityCheckResult prev, SecurityCheckResult cur, SecurityCheckResult next) {

        if (prev == null && cur != null && next == null) {
            logDebug("REFRESH " + cur.getLabel() + "-" + String.valueOf(cur.isProblematic()));
            vCurrent.setText(cur.getLabel());
            vCurrent.setAlpha(1f);
        } else if (prev == null && cur != null && next != null) {
            logDebug("REFRESH " + cur.getLabel() + "-" + String.valueOf(cur.isProblematic()) + ", " + next.getLabel() + "-" + String.valueOf(next.isProblematic()));
            vCurrent.setText(cur.getLabel());
            vCurrent.setAlpha(1f);
            vNext.setText(next.getLabel());
            vNext.setAlpha(0.4f);
        } else if (prev != null && cur != null && next != null) {
            logDebug("REFRESH " + prev.getLabel() + "-" + String.valueOf(prev.isProblematic()) + ", " + cur.getLabel() + "-" + String.valueOf(cur.isProblematic()) + ", " + next.getLabel() + "-" + String.valueOf(next.isProblematic()));
            vPrevious.setText(prev.getLabel());
            vPrevious.setAlpha(0.4f);
            vPrevious.setImg(prev.getIconResource());
            vCurrent.setText(cur.getLabel());
            vCurrent.setAlpha(1f);
            vNext.setText(next.getLabel());
            vNext.setAlpha(0.4f);
        } else if (prev != null && cur != null && next == null) {
            logDebug("REFRESH " + prev.getLabel() + "-" + String.valueOf(prev.isProblematic()) + ", " + cur.getLabel() + "-" + String.valueOf(cur.isProblematic()) + ", ");
            vPrevious.setText(prev.getLabel());
            vPrevious.setAlpha(0.4f);
            vPrevious.setImg(prev.getIconResource());
            vCurrent.setText(cur.getLabel());
            vCurrent.setAlpha(1f);
            vNext.setText("");

            vCurrent.setImg(cur.getIconResource());
            // A completed check counts as OK; otherwise the label comes from the results held by
            // the scan controller service.
            if (getPresenter().isSecurityCheckDone()) {
                resultState = "SECURITY_CHECK_OK";
            } else {
                resultState = SecurityScanController.getStateLabel(ServiceLocator2.getService(SecurityScanController.class).getSecurityResults());

            }
            // Posting makes showResult run after the current message has been handled.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showResult(1500);
                }
            });
        }
    }

    /**
     * Advances the slot column by one check with animation. The first window (null, x, null) fades
     * the current label in, and (null, x, y) places the next labels using 0 as the duration
     * argument. Full windows shift the slots by slotOffset over 800 ms. The end callback then puts
     * translationY back to 0 and moves the labels down one slot, so the same four views are
     * reused. Each callback checks isAdded because it fires after the animation ends.
     */
    public void animateSlots(final SecurityCheckResult first, final SecurityCheckResult second, final SecurityCheckResult third) {
        if (isAdded()) {
            if (first == null && second != null && third == null) {
                logDebug(second.getLabel() + "-" + String.valueOf(second.isProblematic()));
                vCurrent.setText(second.getLabel());
                vCurrent.setAlpha(0f);
                fadeInView(vCurrent, 0, null);
            } else if (first == null && second != null && third != null) {
                logDebug(second.getLabel() + "-" + String.valueOf(second.isProblematic()) + ", " + third.getLabel() + "-" + String.valueOf(third.isProblematic()));
                vNext.setText(second.getLabel());
                vNextNext.setText(third.getLabel());
                vPrevious.setAlpha(0f);
                vNextNext.animateStatus(0.4f, 0, slotOffset, new AnimatorEndListener(new AnimatorEndListener.AnimationEndCallback() {
                    @Override
                    public void onFinished(Animator animation) {
                        if (isAdded()) {
                            resetCurrentSlot(second);
                            resetNextSlot(third);
                            hideView(vNextNext);
                        }
                    }
                }));
            } else if (first != null && second != null && third != null) {
                logDebug(first.getLabel() + "-" + String.valueOf(first.isProblematic()) + ", " + second.getLabel() + "-" + String.valueOf(second.isProblematic()) + ", " + third.getLabel() + "-" + String.valueOf(third.isProblematic()));

                // The icon of the check that just ended is set before the shift. Afterwards
                // resetPreviousSlot carries it to vPrevious, and resetCurrentSlot clears the
                // current icon.
                vCurrent.setImg(first.getIconResource());
                vNextNext.setText(third.getLabel());
                vPrevious.animateStatus(0f, 800, slotOffset, null);
                vCurrent.animateStatus(0.4f, 800, slotOffset, null);
                vNextNext.animateStatus(0.4f, 800, slotOffset, null);
                vNext.animateStatus(1f, 800, slotOffset, new AnimatorEndListener(new AnimatorEndListener.AnimationEndCallback() {
                    @Override
                    public void onFinished(Animator animation) {
                        if (isAdded()) {
                            resetPreviousSlot(first);
                            resetCurrentSlot(second);
                            resetNextSlot(third);
                            hideView(vNextNext);
                        }
                    }
                }));
            } else if (first != null && second != null && third == null) {
                logDebug(first.getLabel() + "-" + String.valueOf(first.isProblematic()) + ", " + second.getLabel() + "-" + String.valueOf(second.isProblematic()) + ", ");

                vCurrent.setImg(first.getIconResource());
                vPrevious.animateStatus(0f, 800, slotOffset, null);
                vCurrent.animateStatus(0.4f, 800, slotOffset, null);
                vNext.animateStatus(1f, 800, slotOffset, new AnimatorEndListener(new AnimatorEndListener.AnimationEndCallback() {
                    @Override
                    public void onFinished(Animator animation) {
                        if (isAdded()) {

                            resetPreviousSlot(first);
                            resetCurrentSlot(second);

                            hideView(vNext);
                            hideView(vNextNext);
                            pendingRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (isAdded()) {
                                        vCurrent.setImg(second.getIconResource());
                                        if (getPresenter().isSecurityCheckDone()) {
                                            resultState = "SECURITY_CHECK_OK";
                                        } else {
                                            // This branch reads the results stored on the
                                            // presenter's hotspot rather than those of the scan
                                            // controller service.
                                            resultState = SecurityScanController.getStateLabel(getPresenter().getHotspot().getSecurityResults());
                                        }
                                        showResult(1500);
                                    }
                                }
                            };
                            handler.postDelayed(pendingRunnable, 4000);


                        }
                    }
                }));
            }
        }
    }

    /**
     * The main content fades in after a 500 ms delay. Only when that ends are the slot positions
     * measured and the scan started, so the screen positions are read after the content is shown.
     */
    private void startIntroAnimation() {
        fadeInView(vMainContent, 500, new AnimatorEndListener(new AnimatorEndListener.AnimationEndCallback() {
            @Override
            public void onFinished(Animator animation) {
                if (isAdded()) {
                    vDetailBack.animateState(com.balysv.materialmenu.MaterialMenuDrawable.IconState.X);

                    int curPos[] = new int[2];
                    vCurrent.getLocationOnScreen(curPos);

                    int prePos[] = new int[2];
                    vPrevious.getLocationOnScreen(prePos);

                    // For example, a previous slot top at y=300 and a current slot top at y=420
                    // give slotOffset -120, one slot upward.
                    slotOffset = prePos[1] - curPos[1];

                    vCheckProgress.start();

                    // A check that is already done skips scanning: the state is preset to OK and
                    // the presenter is asked to stop.
                    if (getPresenter().isSecurityCheckDone()) {
                        resultState = "SECURITY_CHECK_OK";
                        getPresenter().stopSecurityCheck();
                    } else {
                        getPresenter().startSecurityCheck();
                    }
                }
            }
        }));
    }

    /**
     * Clears the icon, so the current slot shows no result icon until the next shift sets one.
     */
    private void resetCurrentSlot(SecurityCheckResult result) {
        vCurrent.setText(result.getLabel());
        vCurrent.setImg(0);
        vCurrent.setTranslationY(0);
        vCurrent.setAlpha(1);
    }

    /**
     * Unlike the current slot, the previous slot keeps the finished check's icon and stays dimmed.
     */
    private void resetPreviousSlot(SecurityCheckResult result) {
        vPrevious.setText(result.getLabel());
        vPrevious.setImg(result.getIconResource());
        vPrevious.setTranslationY(0);
        vPrevious.setAlpha(0.4f);
    }

    private void resetNextSlot(SecurityCheckResult result) {
        vNext.setText(result.getLabel());
        vNext.setTranslationY(0);
        vNext.setAlpha(0.4f);
    }

    /**
     * Makes a slot invisible and returns it to its resting position for reuse.
     */
    private void hideView(View view) {
        view.setAlpha(0);
        view.setTranslationY(0);
    }

    /**
     * The ViewPropertyAnimator starts on its own on the next frame. setListener replaces any
     * earlier listener on that view's animator, and null clears it.
     */
    private void fadeInView(View view, long delay, Animator.AnimatorListener listener) {
        view.animate()
                .alpha(1)
                .setStartDelay(delay)
                .setDuration(500)
                .setListener(listener);
    }

    /**
     * INFECTED uses the vulnerable color, and every other label that is not OK, including
     * VULNERABLE, CANCELED and ERROR, uses the unsafe color.
     */
    private int getStatusTextColor() {
        Resources res = getResources();
        switch (resultState) {
            case "SECURITY_CHECK_OK":
                return res.getColor(R.color.security_safe_text);
            case "SECURITY_CHECK_INFECTED":
                return res.getColor(R.color.security_vulnerable_text);
            default:
                return res.getColor(R.color.security_unsafe_text);
        }
    }

    /**
     * Any label not listed, including the initial ERROR state, maps to the speed-problem feed
     * text.
     */
    private int getStatusStringRes() {
        switch (resultState) {
            case "SECURITY_CHECK_OK":
                return R.string.security_check_animation_feed_safe;
            case "SECURITY_CHECK_VULNERABLE":
                return R.string.security_check_animation_feed_vulnerable;
            case "SECURITY_CHECK_CANCELED":
                return R.string.security_check_animation_feed_canceled;
            case "SECURITY_CHECK_INFECTED":
                return R.string.security_check_animation_feed_infected;
            default:
                return R.string.feed_card_speed_problem;
        }
    }

    /**
     * The body runs once per fragment: the first call fixes delayMs and the badge, and requestStop
     * then leads to the stop listener set in onViewCreated. A label with no case sets no badge but
     * still stops the bar.
     */
    private void showResult(final long delay) {
        if (!delayApplied) {
            delayApplied = true;
            delayMs = delay;
            switch (resultState) {
                case "SECURITY_CHECK_OK":
                    vCheckProgress.setBadgeIcon(R.drawable.security_badge_safe);
                    break;
                case "SECURITY_CHECK_VULNERABLE":
                    vCheckProgress.setBadgeIcon(R.drawable.security_badge_warn);
                    break;
                case "SECURITY_CHECK_CANCELED":
                case "SECURITY_CHECK_ERROR":
                    vCheckProgress.setBadgeIcon(R.drawable.security_badge_wrong);
                    break;
                case "SECURITY_CHECK_INFECTED":
                    vCheckProgress.setBadgeIcon(R.drawable.security_badge_excl);
                    break;
            }
            vCheckProgress.requestStop(1, true);
        }
    }


    /**
     * All debug output goes to the logger under one tag.
     */
    private void logDebug(String text) {
        Logger.log("SecurityAnim", text);
    }
}
