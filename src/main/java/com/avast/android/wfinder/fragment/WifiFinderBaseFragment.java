/*
 * Binds a hotspot detail panel, held inside a sliding-up panel layout, to a view model of type T
 * and serves as that model's view. Actions from the panel are routed to the view model or to the
 * speed, security, scan and notification helpers. Handler messages carry connectivity changes,
 * connect results, security and speed progress, and venue picks back to the panel. The toolbar,
 * detail back button and current snackbar are shown or hidden together as the panel slide offset
 * crosses set thresholds. Flags set by connect results and by onShowDetail are read when the panel
 * next reaches EXPANDED, where the matching dialog is shown.
 */
package com.avast.android.wfinder.fragment;

import android.content.ActivityNotFoundException;
import android.location.Address;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.shepherd.core.internal.DebugLog;
import com.avast.android.tracking.helper.AHelper;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.ReportProblemActivity;
import com.avast.android.wfinder.activity.SelectVenueActivity;
import com.avast.android.wfinder.api.foursquare.model.Category;
import com.avast.android.wfinder.api.foursquare.model.Location;
import com.avast.android.wfinder.api.foursquare.model.Venue;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.DataStore;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.model.HotspotClusterItem;
import com.avast.android.wfinder.model.WifiModel;
import com.avast.android.wfinder.model.view.IWifiView;
import com.avast.android.wfinder.service.SecurityHelper;
import com.avast.android.wfinder.service.logs.CsvLogService;
import com.avast.android.wfinder.service.notification.NotificationService;
import com.avast.android.wfinder.statistics.scanner.ScanHelper;
import com.avast.android.wfinder.statistics.speed.SpeedHelper;
import com.avast.android.wfinder.util.HotspotMapRenderer;
import com.avast.android.wfinder.util.NavigationUtils;
import com.avast.android.wfinder.util.WifiUtils;
import com.avast.android.wfinder.view.AddToDbDialogView;
import com.avast.android.wfinder.view.FloatingActionButton;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.detailpanel.ConnectState;
import com.avast.android.wfinder.view.detailpanel.OnDetailPanelEventListener;
import com.avast.android.wfinder.view.detailpanel.WifiDetailPanelView;
import com.avast.android.wfinder.wifi.model.ClusterAreaItem;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.avast.android.wfinder.wifi.model.WifiSecurityType;
import com.google.maps.android.clustering.ClusterManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import eu.inmite.android.fw.App;
import eu.inmite.android.fw.SL;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Base class for Wifi Finder fragments.
 */
public abstract class WifiFinderBaseFragment<T extends WifiModel> extends ViewModelBaseFragment<IWifiView, T> implements IWifiView, SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Two animations per target: pair 1 moves the detail back button, pair 2 the toolbar, pair 3
     * the current snackbar. Each is a separate instance because each gets its own listener in
     * onViewCreated.
     */
    private Animation mAnimAbSlideUp1;
    private Animation mAnimAbSlideDown1;
    private Animation mAnimAbSlideUp2;
    private Animation mAnimAbSlideDown2;
    private Animation mAnimAbSlideDown3;
    private Animation mAnimAbSlideUp3;

    // Protected views
    protected SlidingUpPanelLayout vSlidingUpPanelLayout;
    /**
     * Detail panel for the selected hotspot; most view-model results end up here through setData
     * or setConnectedState.
     */
    protected WifiDetailPanelView vPanelView;

    // Control flags
    private boolean mAnimTitle = false;
    /**
     * True while the back button counts as shown; mAnimTitle is true while the toolbar counts as
     * hidden. onPanelSlide flips both so each show or hide animation starts once per threshold
     * crossing, not on every slide callback.
     */
    private boolean mAnimBackBtn = false;
    /**
     * Set when the hotspot is added to AWF, cleared on a failed connection, and read on the next
     * EXPANDED state to show the "password added" dialog.
     */
    private boolean mShowNetworkAddedDialog = false;
    /**
     * Set by onShowDetail on a failed connection; read and cleared on the next EXPANDED state,
     * where the failure dialog may be shown.
     */
    private boolean mShowConnectionFailedDialog = false;

    // Private views
    private View vDetailBack;
    private FloatingActionButton vFabAction;
    private ViewGroup vOverlayArea;

    // Misc Variables
    private String mShowNetworkAddedPassword;
    /**
     * Time of the last onShowDetail call; isInConnectionState treats the following second as still
     * connecting, and zero as never.
     */
    private long mLastConnectionStopTimestamp;
    /**
     * Type from the last connect result, replayed by scrollToAddToDbDialog(ScanResult) together
     * with mLastStateAddToDb.
     */
    public AddToDbDialogView.Type mLastType;

    /**
     * Kept so hideDialogConnectionFailed can dismiss the dialog that showDialogConnectionFailed
     * opened.
     */
    DialogFragment mDialogConnectionFailed;

    /**
     * True from scrollToAddToDbDialog until a connect result arrives or the panel reaches
     * EXPANDED; while true, isInConnectionState reports true.
     */
    public boolean mIsInAddToDBDialog = false;

    /**
     * addToDb flag of the last connect result, used as connectAfterAddingPassword when the dialog
     * is reopened.
     */
    public boolean mLastStateAddToDb = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Animations are loaded here, but their listeners are attached in onViewCreated, because
        // those listeners use views that exist only from then on.
        mAnimAbSlideUp1 = AnimationUtils.loadAnimation(getProjectActivity(), R.anim.ab_slide_up);
        mAnimAbSlideDown1 = AnimationUtils.loadAnimation(getProjectActivity(), R.anim.ab_slide_down);
        mAnimAbSlideUp2 = AnimationUtils.loadAnimation(getProjectActivity(), R.anim.ab_slide_up);
        mAnimAbSlideDown2 = AnimationUtils.loadAnimation(getProjectActivity(), R.anim.ab_slide_down);
        mAnimAbSlideDown3 = AnimationUtils.loadAnimation(getProjectActivity(), R.anim.ab_slide_down);
        mAnimAbSlideUp3 = AnimationUtils.loadAnimation(getProjectActivity(), R.anim.ab_slide_up);

        // One interpolator instance is shared by all six animations.
        FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
        mAnimAbSlideUp1.setInterpolator(interpolator);
        mAnimAbSlideDown1.setInterpolator(interpolator);
        mAnimAbSlideUp2.setInterpolator(interpolator);
        mAnimAbSlideDown2.setInterpolator(interpolator);
        mAnimAbSlideDown3.setInterpolator(interpolator);
        mAnimAbSlideUp3.setInterpolator(interpolator);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Init views
        initViews(view);

        // View fields are looked up before super.onViewCreated, so they are already set if the
        // superclass calls back into this fragment.
        super.onViewCreated(view, savedInstanceState);

        // Link sliding panel layout
        vSlidingUpPanelLayout.setScrollableView(vPanelView.getScrollableContainer(), vPanelView.getScrollableTopHeader(), getResources().getDimensionPixelSize(R.dimen.overlay_view_height));
        vSlidingUpPanelLayout.setEnableDragViewTouchEvents(true);
        vSlidingUpPanelLayout.setClickView(vPanelView.getClickView());
        // Makes this fragment receive onPanelSlide, onPanelStateChanged and
        // onPanelInnerScrollChanged from the panel layout.
        vSlidingUpPanelLayout.setPanelSlideListener(this);

        // Link parallax views
        vPanelView.setParallaxViews(
                (ImageView) view.findViewById(R.id.vPanelImage),
                (ViewGroup) view.findViewById(R.id.vPanelHeaderForeground),
                (ViewGroup) view.findViewById(R.id.vPanelHeaderBackground),
                (TextView) view.findViewById(R.id.vPanelBigTitle),
                (TextView) view.findViewById(R.id.vPanelSubtitle)
        );

        // Hide panel in default state
        vSlidingUpPanelLayout.hidePanel();

        // Setup panel events
        vPanelView.setActionsListener(new OnDetailPanelEventListener() {

            @Override
            public void onConnectWifi(WifiAccessPointItem apData) {
                // A connect request goes only to the view model; the panel learns the outcome
                // later through onWifiConnect, onWifiOutOfRange or the connect-result message.
                getViewModel().onConnectWifi(apData);
            }

            @Override
            public void onOutOfRange(WifiAccessPointItem apData) {
                try {
                    // Starts walking navigation to the hotspot's coordinates. If no activity can
                    // take the request, a toast is shown and the error is tracked, so the click
                    // never crashes the fragment.
                    NavigationUtils.launchNavigation(getActivity(), apData.getLatitude(), apData.getLongitude(), "walking");
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(App.getInstance(), R.string.toast_error_no_navigaton_app, Toast.LENGTH_LONG).show();

                    AHelper.trackScreenView("MAP_VIEW");
                    AHelper.trackEvent("Error_message",
                            "Gmaps_missing",
                            "MAP_VIEW",
                            null);
                }
            }

            @Override
            public void startBrowsing() {
                getViewModel().onStartBrowsing();
            }

            @Override
            public void onHotspotChange(WifiAccessPointItem newApData) {
                // The share button depends on the hotspot shown, so it is checked again whenever
                // the panel switches hotspots.
                updateAddToAWFButton(newApData);
            }

            @Override
            public void onMeasureClick() {
                // Speed measurement
                WifiAccessPointItem selectedHotspot = getViewModel().getSelectedHotspot();
                // With no selected hotspot the click does nothing; the same guard applies to the
                // security check below.
                if (selectedHotspot != null) {
                    SL.get(SpeedHelper.class).startMeasuring(selectedHotspot);
                }
            }

            @Override
            public void onCheckNowClick() {
                // Security check
                WifiAccessPointItem selectedHotspot = getViewModel().getSelectedHotspot();
                if (selectedHotspot != null) {
                    SL.get(SecurityHelper.class).runSecurityCheck(selectedHotspot);
                }
            }

            @Override
            public void onMenuItemClick(MenuItem item) {
                // Handles the panel's overflow menu; unknown item ids are ignored.
                switch (item.getItemId()) {

                    case R.id.wf_option_report_problem:
                        // Report problem
                        WifiAccessPointItem wifiAccessPointItem = getViewModel().getSelectedHotspot();

                        // The selected hotspot is passed as is, even when it is null.
                        ReportProblemActivity.call(getProjectActivity(), wifiAccessPointItem);
                        break;

                    case R.id.wf_option_mark_public:
                        // Mark public network
                        getViewModel().markPublicNetwork();
                        // A network just marked public can be shared, so the share button is shown
                        // straight away.
                        vPanelView.setShowShareButton(true);
                        break;

                    case R.id.wf_option_forget:
                        // Forget network
                        WifiAccessPointItem accessPointItem = getViewModel().getSelectedHotspot();
                        if (accessPointItem != null) {
                            // Forgets the saved profile for the SSID. The overflow menu is
                            // refreshed even when no hotspot was selected.
                            WifiUtils.clearWifiProfile(accessPointItem.getSsid());
                            Toast.makeText(App.getInstance(), R.string.toast_msg_hotspot_forgotten, Toast.LENGTH_LONG).show();
                        }
                        vPanelView.updateOverflow();
                        break;
                }
            }

            @Override
            public boolean onPoiDialogClick(boolean confirmed) {
                // confirmed=true takes the first loaded POI; false opens the venue picker, and its
                // result comes back as message_select_venue_result.
                ArrayList<Venue> lastLoadedPOIs = DataStore.getInstance().getLastLoadedPOIs();

                if (confirmed) {
                    // Select first showed POI
                    if (lastLoadedPOIs != null && lastLoadedPOIs.size() > 0) {
                        Venue venue = lastLoadedPOIs.get(0);
                        Location location = venue.getLocation();
                        ArrayList<Category> categories = venue.getCategories();
                        int categoriesSize = categories.size();
                        if (categoriesSize > 0) {
                            // The last category is used: for categories [A, B, C], C's id and name
                            // go to updatePoi. A venue with no categories is skipped here, unlike
                            // the picker path in handleMessage.
                            Category category = categories.get(categoriesSize - 1);
                            getViewModel().updatePoi(venue.getId(), category.getId(), category.getName(), venue.getName(), location.getLat(), location.getLng());
                        }
                    }
                } else {
                    // The picker is offered only when there is a choice, meaning at least two
                    // loaded POIs, and only with a selected hotspot id.
                    if (lastLoadedPOIs != null && lastLoadedPOIs.size() > 1) {
                        String hotspotUuid = getViewModel().getSelectedHotspotId();
                        if (hotspotUuid != null) {
                            SelectVenueActivity.call(getProjectActivity(), R.id.message_select_venue_result, hotspotUuid);
                        }
                    }
                }
                // Always reports the click as handled, whichever branch ran.
                return true;
            }

            @Override
            public void onRate(boolean isUpVote) {
                if (isUpVote) {
                    getViewModel().onRateUp();
                } else {
                    getViewModel().onRateDown();
                }
            }

            @Override
            public void onShowDetail(boolean isConnectionSuccess) {
                // Starts the one-second window in which isInConnectionState stays true, so slide
                // callbacks from the expand below do not animate the toolbar.
                mLastConnectionStopTimestamp = System.currentTimeMillis();
                // On failure any pending "network added" dialog is dropped and the failure dialog
                // is armed for the next EXPANDED state.
                if (!isConnectionSuccess) {
                    mShowNetworkAddedDialog = false;
                    mShowNetworkAddedPassword = null;
                    mShowConnectionFailedDialog = true;
                }

                // The panel is expanded before the view model is told the detail is loaded.
                expandDetailPanel(true);
                getViewModel().onLoadedDetail();

                WifiFinderBaseFragment<T> baseFragment = WifiFinderBaseFragment.this;
                // Only a MapFragment subclass has its map made visible here.
                if (baseFragment instanceof MapFragment) {
                    ((MapFragment) baseFragment).setMapFragmentVisible(true);
                }
            }

            @Override
            public void onItsPrivateClick() {
                trackEvent("Tap_on_private");
                setCurrentHotspotPrivate();
            }

            @Override
            public void onYesAddToDBClick() {
                trackEvent("Tap_on_yes");
                WifiAccessPointItem selectedHotspot = getViewModel().getSelectedHotspot();

                // Needs a selected hotspot, its BSSID and a matching scan result. Missing hotspot
                // or BSSID is logged; a missing scan result silently does nothing.
                if (selectedHotspot != null) {
                    String bssid = selectedHotspot.getBssid();
                    if (bssid != null) {
                        ScanHelper scanHelper = SL.get(ScanHelper.class);
                        ScanResult scanResultToBeConnected = scanHelper.findScanByBSSID(bssid);

                        if (scanResultToBeConnected != null) {
                            // Opens the add-to-DB dialog as AddUnknown and connects after the
                            // password is entered.
                            scrollToAddToDbDialog(scanResultToBeConnected, true, AddToDbDialogView.Type.AddUnknown);
                        }
                    } else {
                        DebugLog.e("onYesAddToDBClick failed (bssid null)");
                    }
                } else {
                    DebugLog.e("onYesAddToDBClick failed (selectedHotspot null)");
                }
            }
        });

        vDetailBack = ButterKnife.findById(view, R.id.vDetailBack);
        vDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail back button is handled like a back press, with true as the argument.
                onBackPressed(true);
            }
        });

        mAnimAbSlideUp1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The back button stays laid out while it slides up and is removed only when the
                // animation ends.
                vDetailBack.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The snackbar is not held at its slid-up position; it is hidden through toggleVisibility
        // when the animation ends.
        mAnimAbSlideUp3.setFillAfter(false);
        mAnimAbSlideUp3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SimpleSnackbar currentSnackbar = mSnackbarManager.getCurrentSnackbar();
                if (currentSnackbar != null) {
                    currentSnackbar.toggleVisibility(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mAnimAbSlideDown3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The snackbar is shown as it starts sliding down, unless snackbars are being
                // suppressed, as they are during connecting and the add-to-DB dialog.
                SimpleSnackbar currentSnackbar = mSnackbarManager.getCurrentSnackbar();
                if (currentSnackbar != null) {
                    if (!mSnackbarManager.isIgnoreSnackbarShow()) {
                        currentSnackbar.toggleVisibility(true);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Link FAB
        vPanelView.setFloatingActionButton(vFabAction);

        // Link overlay
        vPanelView.setDetailOverlay(vOverlayArea);

        mAnimAbSlideUp2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // As with the back button, the toolbar becomes GONE only after sliding up.
                vToolbar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mAnimAbSlideDown2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The toolbar must be visible when the slide-down starts, or the animation would
                // not be seen.
                vToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Assign as model-view listener
        setView(this);

        // Update state
        getViewModel().connectionStateChanged();
    }

    /**
     * Initializes all necessary views
     */
    private void initViews(View view) {
        // Each view is cast to its expected type; a layout missing one of these ids makes the
        // later calls in onViewCreated fail.
        vPanelView = (WifiDetailPanelView) (ButterKnife.findById(view, R.id.vPanelView));
        vSlidingUpPanelLayout = (SlidingUpPanelLayout) ButterKnife.findById(view, R.id.vSlidingUpPanelLayout);
        vFabAction = (FloatingActionButton) ButterKnife.findById(view, R.id.vFabAction);
        vOverlayArea = (ViewGroup) ButterKnife.findById(view, R.id.vOverlayArea);
    }

    /**
     * @return true if details connection is showed on the screen
     */
    protected boolean isInConnectionState() {
        // True for up to 1000 ms after the last onShowDetail: shown at t=5000, a check at 5800 is
        // true and one at 6200 is false.
        boolean connected = mLastConnectionStopTimestamp != 0
                && System.currentTimeMillis() - mLastConnectionStopTimestamp <= TimeUnit.SECONDS.toMillis(1);

        // Connecting counts when the panel reports it, within the one-second window, or while the
        // add-to-DB dialog is open.
        return vPanelView.isInConnectionState() || connected || mIsInAddToDBDialog;
    }

    /**
     * Empty hook called at the end of hideToolbar; onShowToolbar below is its pair for
     * showToolbar.
     */
    public void onHideToolbar() {
    }

    public void onShowToolbar() {
    }

    public void showToolbar(boolean animate) {
        // The snackbar slides down together with the toolbar; its listener decides whether it is
        // actually shown.
        animateCurrentSnackbar(mAnimAbSlideDown3);

        if (animate) {
            // Animates when the toolbar is not visible, or when an earlier toolbar animation is
            // still running, so a show can interrupt a slide-up in progress.
            if (vToolbar.getVisibility() != View.VISIBLE || (vToolbar.getAnimation() != null && !vToolbar.getAnimation().hasEnded())) {
                vToolbar.startAnimation(mAnimAbSlideDown2);
            }
        } else {
            vToolbar.setVisibility(View.VISIBLE);
        }

        // Snackbars are allowed again only once no connection or add-to-DB dialog is in progress.
        if (!isInConnectionState()) {
            mSnackbarManager.setIgnoreSnackbarShow(false);
        }

        onShowToolbar();
    }

    public void showToolbar() {
        showToolbar(true);
    }

    public void hideToolbar(boolean animate) {
        if (animate) {
            // A suppressed snackbar is not animated up, because it is not being shown.
            if (!mSnackbarManager.isIgnoreSnackbarShow()) {
                animateCurrentSnackbar(mAnimAbSlideUp3);
            }

            // Only a visible toolbar is animated; the animation listener sets it GONE at the end.
            if (vToolbar.getVisibility() == View.VISIBLE) {
                vToolbar.startAnimation(mAnimAbSlideUp2);
            }
        } else {
            vToolbar.setVisibility(View.GONE);
        }

        onHideToolbar();
    }

    public void hideToolbar() {
        hideToolbar(true);
    }

    public void hideDetailBack() {
        // The slide-up listener removes the button at the end; the drawer indicator is turned back
        // on right away.
        vDetailBack.startAnimation(mAnimAbSlideUp1);
        setDrawerIndicatorEnabled(true);
    }

    public void showDetailBack(boolean animate) {
        // Made visible before the optional slide-down, so showDetailBack(false) shows it
        // instantly; the drawer indicator is turned off while it is shown.
        vDetailBack.setVisibility(View.VISIBLE);
        if (animate) {
            vDetailBack.startAnimation(mAnimAbSlideDown1);
        }
        setDrawerIndicatorEnabled(false);
    }

    @Override
    public void showPoiDialog(Venue venue) {
        vPanelView.setPoiDialog(venue);
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().onPause();
    }

    @Override
    public void showAddToDbDialog(ScanResult scanResult, boolean connectAfterAddingPassword) {
        // A null type lets scrollToAddToDbDialog choose the dialog type itself.
        scrollToAddToDbDialog(scanResult, connectAfterAddingPassword, null);
    }

    /**
     * Locks the drawer closed, suppresses snackbars, hides the panel and toolbar, and shows the
     * back button without animation before the dialog animation starts.
     */
    public void scrollToAddToDbDialog(ScanResult scanResult, boolean connectAfterAddingPassword, AddToDbDialogView.Type type) {
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mSnackbarManager.setIgnoreSnackbarShow(true);
        vSlidingUpPanelLayout.hidePanel();
        hideToolbar();
        showDetailBack(false);
        mIsInAddToDBDialog = true;
        if (type == null) {
            // Type selection for a null type: connectAfterAddingPassword=true gives AddUnknown;
            // otherwise a private network gives ConnectPrivate and any other network gives
            // Connect.
            AddToDbDialogView.Type dialogType = getViewModel().isPrivateNetwork() ? AddToDbDialogView.Type.ConnectPrivate : AddToDbDialogView.Type.Connect;
            startFadeInConnectDialogAnimation(scanResult, connectAfterAddingPassword, connectAfterAddingPassword ? AddToDbDialogView.Type.AddUnknown : dialogType);
        } else {
            startFadeInConnectDialogAnimation(scanResult, connectAfterAddingPassword, type);
        }
    }

    /**
     * Empty here; scrollToAddToDbDialog calls it last, so an override can animate the dialog in.
     */
    public void startFadeInConnectDialogAnimation(ScanResult scanResult, boolean connectAfterAddingPassword, AddToDbDialogView.Type type) {
    }

    /**
     * Empty here; called when the panel reaches EXPANDED while the add-to-DB dialog flag is set.
     */
    public void stopConnectDialogAnimation() {

    }

    @Override
    public void startConnectingAnimation(boolean connectAfterAddingPassword) {
        // Same screen changes as scrollToAddToDbDialog, except that the back button is hidden with
        // its animation; the argument is not read.
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mSnackbarManager.setIgnoreSnackbarShow(true);
        vSlidingUpPanelLayout.hidePanel();
        hideToolbar();
        hideDetailBack();
    }

    /**
     * Set current hotspot as private AP
     */
    private void setCurrentHotspotPrivate() {
        // Hides the share button and clears the share notification, matching the private mark.
        getViewModel().markPrivateNetwork();
        vPanelView.setShowShareButton(false);
        SL.get(NotificationService.class).clearShare();
    }

    /**
     * Set current hotspot as added to AWF
     */
    private void setCurrentHotspotAddedToAWF(String password) {
        // Besides marking the hotspot, stores the flag and password so the EXPANDED state can put
        // the password on the hotspot and show the dialog.
        getViewModel().markAddedToAWF();
        vPanelView.setShowShareButton(false);
        SL.get(NotificationService.class).clearShare();
        mShowNetworkAddedDialog = true;
        mShowNetworkAddedPassword = password;
    }

    /**
     * Show dialog about the network being added
     */
    private void showDialogNetworkAdded() {
        // Request code 4, not cancelable, with one OK button; showAllowingStateLoss lets it appear
        // even after the fragment's state has been saved.
        SimpleDialogFragment
                .createBuilder(getContext(), getFragmentManager())
                .setTitle(getString(R.string.dialog_title_password_added))
                .setMessage(getString(R.string.dialog_msg_password_added))
                .setCancelable(false)
                .setCancelableOnTouchOutside(false)
                .setNegativeButtonText(eu.inmite.android.fw.R.string.ok)
                .setRequestCode(4)
                .showAllowingStateLoss();
    }

    /**
     * Show dialog about connection failing
     */
    private void showDialogConnectionFailed() {
        // Request code 5 with two buttons; the dialog is kept so hideDialogConnectionFailed can
        // dismiss it.
        mDialogConnectionFailed = SimpleDialogFragment
                .createBuilder(getContext(), getFragmentManager())
                .setTitle(getString(R.string.dialog_title_connection_failed))
                .setMessage(getString(R.string.dialog_msg_connection_failed))
                .setCancelable(false)
                .setCancelableOnTouchOutside(false)
                .setNegativeButtonText(R.string.dialog_btn_connection_failed_neg)
                .setPositiveButtonText(R.string.dialog_btn_connection_failed_pos)
                .setRequestCode(5)
                .showAllowingStateLoss();
    }

    public void hideDialogConnectionFailed() {
        // Does nothing if the failure dialog was never shown.
        if (mDialogConnectionFailed != null) {
            mDialogConnectionFailed.dismissAllowingStateLoss();
        }
    }

    public void connectOpenWifi(final WifiAccessPointItem wifiAccessPointItem) {
        // The connect is posted to the panel layout's queue, so it runs on the UI thread after the
        // current event finishes.
        vSlidingUpPanelLayout.post(new Runnable() {
            @Override
            public void run() {
                getViewModel().onConnectWifi(wifiAccessPointItem);
            }
        });
    }

    public void scrollToAddToDbDialog(ScanResult scanResult) {
        // Reopens the dialog with the values of the last connect result; before any result they
        // are false and null, so the type is chosen as for a null type.
        scrollToAddToDbDialog(scanResult, mLastStateAddToDb, mLastType);
    }

    private void trackEvent(String action) {
        AHelper.trackScreenView("PASSWORD_INSERTING");
        // Every add-password event is tracked under the same screen and category; only the action
        // varies.
        AHelper.trackEvent("Add_password", action, null, null);
    }

    public void expandDetailPanel(boolean animate) {
        showDetailBack(animate);
        hideToolbar(animate);
        vSlidingUpPanelLayout.expandPanel(animate);
        // Both flags are set to their shown/hidden state, so a later slide back to 0.1 or below
        // runs showToolbar exactly once.
        mAnimBackBtn = true;
        mAnimTitle = true;
    }

    /**
     * Check if "Add to AWF" button should be shown or not
     *
     * @param ap Wifi Access Point data
     */
    private void updateAddToAWFButton(final WifiAccessPointItem ap) {
        // The answer comes through the listener, so the button state changes when the view model
        // reports, not on return.
        getViewModel().isShowAddToAWFButton(ap, new IResultListener<Boolean>() {

            @Override
            public void onResult(Boolean result) {
                // In the OutOfRangeUnknown state the share button is always hidden, whatever the
                // view model answers.
                boolean isOutOfRangeUnknown = (vPanelView.getConnectedState() == ConnectState.OutOfRangeUnknown);

                if (isOutOfRangeUnknown) {
                    vPanelView.setShowShareButton(false);
                } else {
                    // Otherwise it is shown only when the view model says yes and the hotspot's
                    // security type is PASSWORD.
                    boolean showShareButton = result && ap.getSecurityType() == WifiSecurityType.PASSWORD;
                    vPanelView.setShowShareButton(showShareButton);
                }
            }
        });
    }

    @Override
    public void setData(WifiAccessPointItem ap) {
        // After the panel gets the hotspot, any running or finished speed measurement and security
        // check are shown again.
        vPanelView.setData(ap);
        checkMeasurement(ap);
        checkSecurity(ap);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Both the offline and the online message make the view model re-read the connection
            // state.
            case eu.inmite.android.fw.R.id.message_connectivity_offline:
            case eu.inmite.android.fw.R.id.message_connectivity_online:
                getViewModel().connectionStateChanged();
            break;

            case R.id.message_wifi_connect_result:
                // The result is stored before the view model is called, so
                // scrollToAddToDbDialog(ScanResult) can replay it; ReportProblem dialogs are
                // flagged to the view model.
                AddToDbDialogView.AddToDbResult addToDbResult = (AddToDbDialogView.AddToDbResult) msg.obj;
                mLastStateAddToDb = addToDbResult.addToDb;
                mLastType = addToDbResult.type;
                getViewModel().onConnectWifi(addToDbResult.scanResult, addToDbResult.password, addToDbResult.addToDb, addToDbResult.type == AddToDbDialogView.Type.ReportProblem);

                // An AddUnknown result without addToDb marks the hotspot private; any result with
                // addToDb marks it added to AWF and stores the password.
                if (addToDbResult.type == AddToDbDialogView.Type.AddUnknown) {
                    if (!addToDbResult.addToDb) {
                        setCurrentHotspotPrivate();
                    }
                }

                if (addToDbResult.addToDb) {
                    setCurrentHotspotAddedToAWF(addToDbResult.password);
                }

                mIsInAddToDBDialog = false;
                // Only this case returns directly; every other case breaks and also passes the
                // message to super.handleMessage.
                return true;

            case R.id.message_security_progress_update:
                // Progress from a check of another hotspot is not shown on this panel.
                if (getViewModel().isCurrentHotspotChecked()) {
                    SecurityHelper.SecurityProgressUpdate securityProgressUpdate = (SecurityHelper.SecurityProgressUpdate) msg.obj;
                    vPanelView.startSecurityCheck(securityProgressUpdate.getPercentage());
                }
            break;

            case R.id.message_security_started:
                if (getViewModel().isCurrentHotspotChecked()) {
                    vPanelView.startSecurityCheck(0);
                }
            break;

            case R.id.message_security_finished:
                // Uses wasCurrentHotspotChecked because the check has ended by now. With null
                // results the progress indicator is still stopped, but no issues are stored.
                if (getViewModel().wasCurrentHotspotChecked()) {
                    Object obj = msg.obj;
                    if (obj != null) {
                        final SecurityResults results = (SecurityResults) obj;
                        getViewModel().setSecurityCheckResultToCurrentHotspot(results);
                        vPanelView.showSecurityIssues(results);
                    }
                    vPanelView.stopSecurityCheck();
                }
            break;

            case R.id.message_security_connected:
                vPanelView.updateTabs();
            break;

            case R.id.message_speed_proper_bssid_started:
                if (getViewModel().isCurrentHotspotMeasuring(false)) {
                    vPanelView.startSpeedMeasuring();
                }
            break;

            case R.id.message_speed_progress_update:
                // The message object is the success flag of the measurement.
                final boolean success = (Boolean) msg.obj;
                vPanelView.stopSpeedMeasuring(success, true, false);
            break;

            case R.id.message_speed_stopped:
                vPanelView.stopSpeedMeasuring(true, true, true);
            break;

            case R.id.message_wifi_network_added:
                // After a network is added, the share button is checked again for the network the
                // device is on now.
                ScanResult currentWifiScanData = WifiUtils.getCurrentWifiScanData();
                if (currentWifiScanData != null) {
                    updateAddToAWFButton(new WifiAccessPointItem(currentWifiScanData));
                }
            break;

            case R.id.message_select_venue_result:
                // Venue chosen in the picker: the last category is used, or, with none, a null
                // category id and an empty name.
                Venue venue = (Venue) msg.obj;
                Location location = venue.getLocation();
                ArrayList<Category> categories = venue.getCategories();
                if (!categories.isEmpty()) {
                    Category category = categories.get(categories.size() - 1);
                    getViewModel().updatePoi(venue.getId(), category.getId(), category.getName(), venue.getName(), location.getLat(), location.getLng());
                } else {
                    getViewModel().updatePoi(venue.getId(), null, "", venue.getName(), location.getLat(), location.getLng());
                }
            break;
        }

        return super.handleMessage(msg);
    }

    @Override
    public void onWifiConnect() {
        // Acts only on an actual state change, so repeated callbacks do not redraw the panel or
        // query the view model again.
        ConnectState connectState = ConnectState.Connect;
        if (vPanelView.getConnectedState() != connectState) {
            vPanelView.setConnectedState(connectState, vSlidingUpPanelLayout.isPanelExpanded());
            updateAddToAWFButton(getViewModel().getSelectedHotspot());
        }
    }

    @Override
    public void onWifiStartBrowsing() {
        ConnectState connectState = ConnectState.StartBrowsing;
        if (vPanelView.getConnectedState() != connectState) {
            vPanelView.setConnectedState(connectState, vSlidingUpPanelLayout.isPanelExpanded());
            updateAddToAWFButton(getViewModel().getSelectedHotspot());
        }
    }

    @Override
    public void onWifiOutOfRange() {
        // A known hotspot goes to OutOfRange. An unknown one goes to OutOfRangeUnknown and shows a
        // connection-failure toast, once per change into that state.
        ConnectState connectState = getViewModel().isCurrentHotspotKnown() ? ConnectState.OutOfRange : ConnectState.OutOfRangeUnknown;
        if (vPanelView.getConnectedState() != connectState) {
            if (connectState == ConnectState.OutOfRangeUnknown) {
                Toast.makeText(App.getInstance(), R.string.toast_connecting_fail, Toast.LENGTH_LONG).show();
            }
            vPanelView.setConnectedState(connectState, vSlidingUpPanelLayout.isPanelExpanded());
            updateAddToAWFButton(getViewModel().getSelectedHotspot());
        }
    }

    /**
     * Check if current network is measuring and updates GUI for measurement
     *
     * @param ap Wifi Access Point data
     */
    public void checkMeasurement(WifiAccessPointItem ap) {
        // A running measurement starts the indicator and a finished one shows the result;
        // otherwise the panel is left as it is.
        if (ap.isCurrentHotspotMeasuring(false)) {
            // Measurement is running
            vPanelView.startSpeedMeasuring();
        } else if (ap.isMeasuredSpeed()) {
            // Measurement is done
            vPanelView.stopSpeedMeasuring(true);
        }
    }

    /**
     * Check if current network is being scanned for security and updates GUI for security scan
     *
     * @param ap Wifi Access Point data
     */
    public void checkSecurity(WifiAccessPointItem ap) {
        // Security check is running
        if (SL.get(SecurityHelper.class).isSecurityTaskRunning() && ap.isCurrentHotspotChecked()) {
            // Resumes the indicator at the helper's current percentage only when a check is
            // running and it is for this hotspot; in every other case the indicator is stopped.
            int percentage = SL.get(SecurityHelper.class).getPercentage();
            vPanelView.startSecurityCheck(percentage);
        } else {
            vPanelView.stopSecurityCheck();
        }
    }

    @Override
    protected void onShowSnackbar(SimpleSnackbar snackbar) {
        // While the panel is expanded or connecting, a new snackbar that replaces a current one is
        // suppressed before the base class shows it.
        if ((vSlidingUpPanelLayout.isPanelExpanded() || isInConnectionState()) && mSnackbarManager.getCurrentSnackbar() != null) {
            setIgnoreSnackbarShow(true);
        }
        super.onShowSnackbar(snackbar);
    }

    /**
     * The map-related view methods below do nothing or return null here.
     */
    @Override
    public void showClusters(List<ClusterAreaItem> clusters) {

    }

    @Override
    public void onLocationSearchResult(List<Address> address) {

    }

    @Override
    public void onLocationSearchException(Exception ex) {

    }

    @Override
    public void zoomToMyLocation(android.location.Location location) {

    }

    @Override
    public void setMapProgressBarVisibility(boolean visible) {

    }

    @Override
    public ClusterManager<HotspotClusterItem> getClusterManager() {
        // No cluster manager at this level; callers get null.
        return null;
    }

    @Override
    public HotspotMapRenderer getHotspotMapRenderer() {
        // No map renderer at this level; callers get null.
        return null;
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.SlideState newState) {
        switch (newState) {
            case COLLAPSED:
                // Refresh actionbar menu
                if (getProjectActivity() != null) {
                    // The activity may be gone by the time the panel collapses, so it is checked
                    // before the menu is rebuilt.
                    getProjectActivity().invalidateOptionsMenu();
                }

                // Snackbars are not refreshed while a connection is in progress.
                if (!isInConnectingAnimation()) {
                    updateSnackBars();
                }
                break;

            case HIDDEN:
                // Logs that the hotspot detail was closed whenever the panel is hidden.
                SL.get(CsvLogService.class).storeLog("close_view", "hotspot_detail");
                break;

            case EXPANDED:
                // Each pending dialog flag is cleared before it is acted on, so it runs only once
                // per expansion.
                if (mShowNetworkAddedDialog) {
                    mShowNetworkAddedDialog = false;
                    WifiAccessPointItem selectedHotspot = getViewModel().getSelectedHotspot();
                    if (selectedHotspot != null) {
                        selectedHotspot.setPassword(mShowNetworkAddedPassword);
                        setData(selectedHotspot);
                    }

                    showDialogNetworkAdded();
                }

                if (mShowConnectionFailedDialog) {
                    mShowConnectionFailedDialog = false;
                    String currentSSID = WifiUtils.getCurrentWifiSSID();
                    WifiAccessPointItem wifiAccessPointItem = getViewModel().getSelectedHotspot();
                    // The failure dialog is skipped when the device is already on the selected
                    // hotspot's SSID: selected "X" with current SSID "X" shows nothing, and a null
                    // SSID on either side shows it.
                    if (currentSSID == null || wifiAccessPointItem == null || !currentSSID.equals(wifiAccessPointItem.getSsid())) {
                        showDialogConnectionFailed();
                    }
                }

                // Reaching EXPANDED ends the add-to-DB dialog state and its animation.
                if (mIsInAddToDBDialog) {
                    mIsInAddToDBDialog = false;
                    stopConnectDialogAnimation();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The panel's listener is cleared before the views are torn down, so panel events no
        // longer reach this fragment.
        vPanelView.setActionsListener(null);
        super.onDestroyView();
    }

    @Override
    public void onPanelInnerScrollChanged(View panelView, boolean isOnTop) {
        // The action button is fixed in position while the inner content is scrolled away from the
        // top.
        vPanelView.fixActionButtonPosition(!isOnTop);
    }

    @Override
    public boolean isSlidingPanelOpened() {
        return vSlidingUpPanelLayout.isPanelExpanded();
    }

    @Override
    public boolean isInConnectingAnimation() {
        // Connecting here means the same as isInConnectionState.
        return isInConnectionState();
    }

    @Override
    public void onPanelSlide(View view, float offset) {
        // Slide callbacks can still arrive after the view is destroyed; they are ignored then.
        if (getView() == null) {
            return;
        }

        // The drawer can open only while the panel is fully down at offset 0; any positive offset
        // locks it closed.
        if (offset == 0) {
            setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else if (offset > 0) {
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // While connecting, the drawer lock is still updated, but toolbar and back-button
        // animations are skipped.
        if (isInConnectionState()) {
            return;
        }

        // Thresholds: at 0.1 or below the toolbar is shown; between 0.1 and 0.9 the toolbar and
        // back button are hidden; at 0.9 or above the back button is shown. Dragging 0 → 0.5 →
        // 0.95 hides the toolbar, then shows the back button; dragging back to 0.5 hides the
        // button and to 0.05 shows the toolbar.
        if (offset <= 0.1f) {
            if (mAnimTitle) {

                showToolbar();
                mAnimTitle = false;
            }
        } else if (offset > 0.1f && offset < 0.9f) {
            if (!mAnimTitle) {

                hideToolbar();
                mAnimTitle = true;
            }

            if (mAnimBackBtn) {
                hideDetailBack();
                mAnimBackBtn = false;
            }
        } else if (offset >= 0.9f) {
            if (!mAnimBackBtn) {

                showDetailBack(true);
                mAnimBackBtn = true;
            }
        }
    }

    private void animateCurrentSnackbar(Animation animation) {
        // With no current snackbar, no animation is started.
        SimpleSnackbar currentSnackbar = mSnackbarManager.getCurrentSnackbar();
        if (currentSnackbar != null) {
            currentSnackbar.startAnimation(animation);
        }
    }

    @Override
    public void setCompassRotation(float rotation) {
        // The compass angle is passed straight to the detail panel.
        vPanelView.setCompassRotation(rotation);
    }
}
