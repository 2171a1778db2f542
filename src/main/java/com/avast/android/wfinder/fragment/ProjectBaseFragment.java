/*
 * Holds behaviour shared by the app's fragments. Between onAttach and onDetach the fragment is
 * registered with the MessageDispatcher, so handleMessage receives app-wide message ids. onCreate
 * obtains the ApiService unless the app has an error message. A per-fragment SnackbarManager holds
 * SimpleSnackbar notices keyed by R.id values. refreshSnackbars re-evaluates offline, Wi-Fi,
 * location and Play Services conditions on every resume, and handleMessage applies single changes
 * as they arrive. Subclasses must build their view through createContentView, or onStart throws;
 * initToolbar wires a toolbar from the layout into the hosting BaseActivity.
 */
package com.avast.android.wfinder.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.BaseActivity;
import com.avast.android.wfinder.core.ProjectApp;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.BaseFragment;
import com.avast.android.wfinder.proto.BrowserLauncher;
import com.avast.android.wfinder.proto.CountryListRepository;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.SnackbarManager;

public class ProjectBaseFragment extends BaseFragment implements Handler.Callback {

    /**
     * Looked up lazily by initToolbar; if a subclass assigns it first, the lookup is skipped.
     */
    protected Toolbar toolbar;
    protected TextView toolbarTitle;
    /**
     * Each snackbar is keyed by an R.id value, so dismiss(id, ...) can target the one created by
     * the matching show helper.
     */
    protected SnackbarManager snackbarQueue = new SnackbarManager();

    private Handler handler = new Handler();

    /**
     * Set only in createContentView and never reset; onStart checks it.
     */
    private boolean viewCreated;

    /**
     * Stays null when the app reported an error message at create time, so users of this field
     * must allow for null.
     */
    protected ApiService hotspotService;

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!((ProjectApp) AppContext.getApp()).hasErrorMessage()) {
            hotspotService = ServiceLocator2.getService(appContext, ApiService.class);
        }

        // Set true if you want to provide options menu for this fragment
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        Logger.debug("ProjectBaseFragment.onAttach() - " + this);
        super.onAttach(activity);
        // Registering on attach and removing on detach limits message delivery to the time the
        // fragment has an activity.
        ServiceLocator2.getService(appContext, MessageDispatcher.class).addCallback(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ServiceLocator2.getService(appContext, MessageDispatcher.class).removeCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProjectApp app = (ProjectApp) AppContext.getApp();
        if (!app.shouldSkipInit()) {
            app.getComponentRegistry().accept(this);
        }
    }

    public void initToolbar(View view, boolean shouldDisplayHomeAsUp) {
        // An existing toolbar is reused; otherwise it is found in the given view, and a layout
        // without R.id.toolbar leads to an IllegalStateException.
        if (toolbar == null) {
            toolbar = ButterKnife.findById(view, R.id.toolbar);
        }
        if (toolbar == null) {
            throw new IllegalStateException("You must add common_toolbar.xml in layout If you use initToolbar!");
        }
        // Padding from StatusBarUtils is applied only when isTranslucentWindow() reports a
        // transparent or translucent status bar.
        if (isTranslucentWindow()) {
            StatusBarUtils.applyStatusBarPadding(toolbar);
        }
        if (toolbarTitle == null) {
            toolbarTitle = ButterKnife.findById(view, R.id.toolbar_title);
        }
        // The action bar's own title is turned off and the activity title is copied into
        // toolbarTitle instead. toolbarTitle is used without a null check, so the layout must
        // contain R.id.toolbar_title.
        getBaseActivity().setSupportActionBar(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(shouldDisplayHomeAsUp);
        getBaseActivity().getSupportActionBar().setHomeButtonEnabled(true);
        getBaseActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(getBaseActivity().getTitle());
    }

    public void hideToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    public SnackbarManager getSnackbarManager() {
        return snackbarQueue;
    }

    /**
     * Uses -1 as actionId and an empty listener; nothing is shown while the fragment has no view.
     */
    public void showOfflineModeSnackbar() {
        if (getView() != null) {
            showSnackbar(R.id.snackbar_offline_mode_active, R.string.offline_mode_active, -1, new SimpleSnackbar.SimpleSnackbarListener() {
            });
        }
    }

    public void showLocationOffSnackbar() {
        if (getView() != null) {
            showSnackbar(R.id.snackbar_no_location, R.string.message_location_service_error, R.string.snackbar_enable, new SimpleSnackbar.SimpleSnackbarListener() {
                @Override
                public void onAction(SimpleSnackbar snackbar) {
                    getBaseActivity().startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        }
    }

    public void showNoWifiSnackbar() {
        if (getView() != null) {
            // Suppressed while offline data is in use; in that state refreshSnackbars shows the
            // offline-mode snackbar instead.
            if (!ServiceLocator2.getService(CountryListRepository.class).isUsingOfflineData()) {
                showSnackbar(R.id.snackbar_no_wifi, R.string.message_wifi_error, R.string.snackbar_enable, new SimpleSnackbar.SimpleSnackbarListener() {
                    @Override
                    public void onAction(SimpleSnackbar snackbar) {
                        WifiUtils.setWifiEnabled(true);
                        snackbar.hideAnimated();
                    }
                });
            }
        }
    }

    public void showPlayServicesSnackbar() {
        // Nothing is shown when dismiss(id, false) returns true for this id. showSnackbar makes
        // the same check again.
        if (getView() != null && !snackbarQueue.dismiss(R.id.snackbar_play_services, false)) {
            showSnackbar(R.id.snackbar_play_services, R.string.message_play_service_error, R.string.snackbar_update, new SimpleSnackbar.SimpleSnackbarListener() {
                @Override
                public void onAction(SimpleSnackbar snackbar) {
                    snackbar.hideAnimated();
                    BrowserLauncher.openPackageStore(getActivity(), "com.google.android.gms");
                }
            });
        }
    }

    public void showLocationErrorSnackbar() {
        if (getView() != null && !snackbarQueue.dismiss(R.id.snackbar_location_available, false)) {
            showSnackbar(R.id.snackbar_location_available, R.string.message_location_error, -1, new SimpleSnackbar.SimpleSnackbarListener() {

                @Override
                public void onAction(SimpleSnackbar snackbar) {
                    snackbar.hideAnimated();
                }
            });
        }
    }

    /**
     * Builds and queues a snackbar only when dismiss(snackId, false) returns false for its id. The
     * offline and location-error helpers pass -1 as actionId, where the others pass a button label
     * string.
     */
    public void showSnackbar(int snackId, int messageId, int actionId, SimpleSnackbar.SimpleSnackbarListener listener) {
        if (!snackbarQueue.dismiss(snackId, false)) {
            SimpleSnackbar snackbar = new SimpleSnackbar(getContext());
            snackbar.configure(snackId, messageId, actionId);
            snackbar.addListener(listener);
            addSnackbar(snackbar);
        }
    }

    protected void addSnackbar(SimpleSnackbar snackbar) {
        snackbarQueue.show(snackbar);
    }

    /**
     * Subclasses can return false to make refreshSnackbars a no-op.
     */
    protected boolean isSnackbarEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        Logger.debug("ProjectBaseFragment.onResume() - " + getClass().getSimpleName());
        super.onResume();
        // Runs on every resume, so a change made in system settings (for example through the
        // location snackbar's action) is reflected on return.
        refreshSnackbars();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fails fast unless the layout was built through createContentView.
        if (!viewCreated) {
            throw new RuntimeException("You must use createView() method in onCreateView() to build layout properly in this app");
        }

    }

    public void refreshSnackbars() {
        if (isSnackbarEnabled()) {
            // Immediate display is switched off while the checks below queue or dismiss snackbars,
            // and switched back on at the end.
            snackbarQueue.setShowImmediately(false);

            AppSettings settings = ServiceLocator2.getService(AppSettings.class);

            // When offline - show offline snackbar, otherwise wifi snackbar
            if (ServiceLocator2.getService(CountryListRepository.class).isUsingOfflineData()) {
                showOfflineModeSnackbar();
            } else {
                // Online: the no-Wi-Fi snackbar follows the current Wi-Fi state, and the
                // offline-mode snackbar is dismissed.
                if (WifiUtils.isWifiEnabled2()) {
                    snackbarQueue.dismiss(R.id.snackbar_no_wifi, true);
                } else {
                    showNoWifiSnackbar();
                }
                snackbarQueue.dismiss(R.id.snackbar_offline_mode_active, true);
            }

            if (DeviceUtils.isLocationEnabled()) {
                snackbarQueue.dismiss(R.id.snackbar_no_location, true);
                // Example: location enabled, the compass service registered for location,
                // getLastLocation() null. The no-location snackbar is then dismissed and the
                // location-error snackbar shown; with a known last location it is dismissed
                // instead.
                if (ServiceLocator2.getService(CompassService.class).isLocationRegistered() && (ServiceLocator2.getService(CompassService.class).getLastLocation() == null)) {
                    showLocationErrorSnackbar();
                } else {
                    snackbarQueue.dismiss(R.id.snackbar_location_available, true);
                }
            } else {
                showLocationOffSnackbar();
            }

            // Dismissed when the setting reports an update, otherwise shown.
            if (settings.isGooglePlayServicesUpdate()) {
                snackbarQueue.dismiss(R.id.snackbar_play_services, true);
            } else {
                showPlayServicesSnackbar();
            }

            snackbarQueue.setShowImmediately(true);
        }
    }

    // inflates the given layout into a full-size container and marks the view as created
    protected View createContentView(int layoutId) {
        // Setting the flag here is what lets onStart pass.
        viewCreated = true;
        FrameLayout content = new FrameLayout(getActivity());
        content.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // attachToRoot is true, so the inflated layout becomes a child of the full-size
        // FrameLayout, and that container is returned.
        getActivity().getLayoutInflater().inflate(layoutId, content, true);
        return content;
    }

    @Override
    public Context getContext() {
        // Returns the activity, which is null while the fragment is detached; snackbar
        // construction and the server-error toast use this context.
        return getActivity();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each handled id returns true; any other id returns false.
        switch (msg.what) {
            case R.id.message_connectivity_offline:
                // The offline message is acted on only if NetworkStatus confirms there is no
                // connection. The offline snackbar then replaces the no-Wi-Fi one.
                if (!ServiceLocator2.getService(NetworkStatus.class).isConnected2()) {
                    showOfflineModeSnackbar();
                    snackbarQueue.dismiss(R.id.snackbar_no_wifi, true);
                }
                return true;

            case R.id.message_connectivity_online:
                // Rechecks connectivity. The offline-mode snackbar is dismissed only when offline
                // data is no longer in use, because showing it also depends on that repository
                // flag.
                if (ServiceLocator2.getService(NetworkStatus.class).isConnected2()){
                    if (WifiUtils.isWifiEnabled2()) {
                        snackbarQueue.dismiss(R.id.snackbar_no_wifi, true);
                    }
                    if (!ServiceLocator2.getService(CountryListRepository.class).isUsingOfflineData()){
                        snackbarQueue.dismiss(R.id.snackbar_offline_mode_active, true);
                    }
                }
                return true;

            case R.id.msg_connectivity_wifi_disabled:
                showNoWifiSnackbar();
                return true;

            case R.id.msg_connectivity_wifi_enabled:
                snackbarQueue.dismiss(R.id.snackbar_no_wifi, true);
                return true;

            case R.id.msg_show_server_error:
                Toast.makeText(getContext(), getString(R.string.message_server_error), Toast.LENGTH_SHORT).show();
                return true;

            case R.id.msg_play_services_not_update:
                showPlayServicesSnackbar();
                return true;

            case R.id.msg_play_services_update:
                // Reruns the full refresh, which dismisses the Play Services snackbar if the
                // setting now reports an update.
                refreshSnackbars();
                return true;

            case R.id.msg_location_available_no:
                showLocationErrorSnackbar();
                return true;

            case R.id.msg_location_available_yes:
                snackbarQueue.dismiss(R.id.snackbar_location_available, true);
                return true;

            case R.id.msg_offline_update:
                // Consumed without any action.
                return true;

            case R.id.msg_location_off:
                showLocationOffSnackbar();
                return true;

            case R.id.msg_location_on:
                snackbarQueue.dismiss(R.id.snackbar_no_location, true);
                return true;
            default:
                break;
        }
        return false;
    }

    public SnackbarManager getSnackbarQueue() {
        return snackbarQueue;
    }

    public boolean isTranslucentWindow() {
        // True if either check holds; initToolbar uses it to decide on status-bar padding.
        return StatusBarUtils.isStatusBarTransparent(getActivity().getWindow()) || StatusBarUtils.hasTranslucentStatusFlag(getActivity().getWindow());
    }
}
