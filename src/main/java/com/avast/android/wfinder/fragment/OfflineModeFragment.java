/*
 * Shows the list of offline country packs and drives their download, update and delete through a
 * presenter, acting as that presenter's view. The presenter pushes state in through
 * showOfflineList and the per-country callbacks, and these hand it on to the adapter. User taps
 * come back through accept, the adapter's delete and update callbacks, the list header and the
 * toolbar. Confirmations are SimpleDialogFragments whose request code picks the branch in
 * onPositiveButtonClicked, and the chosen country, size and network count wait in fields between
 * showing a dialog and its confirmation. Connectivity messages swap the list for a no-Wi-Fi layout
 * and back.
 */
package com.avast.android.wfinder.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.BottomBarActivity;
import com.avast.android.wfinder.activity.OfflineModeDetailActivity;
import com.avast.android.wfinder.adapters.PairAction;
import com.avast.android.wfinder.adapters.offline.CountryDownload;
import com.avast.android.wfinder.adapters.offline.HeaderInfo;
import com.avast.android.wfinder.adapters.offline.OfflineHeaderAdapter;
import com.avast.android.wfinder.adapters.offline.OfflineItem;
import com.avast.android.wfinder.adapters.offline.OfflineModeAdapter;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.db.model.OfflineCountriesTable;
import com.avast.android.wfinder.offline.ScrollVisibilityHelper;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.Browser;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.CountryListRepository;
import com.avast.android.wfinder.proto.CountryNames;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.OfflineCountriesPresenter;
import com.avast.android.wfinder.proto.OfflineHeaderListener;
import com.avast.android.wfinder.proto.OfflineView;
import com.avast.android.wfinder.proto.ResultCallback;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.view.AnimateToolbar;
import com.avast.android.wfinder.view.LetterHeaderDecoration;
import com.avast.android.wfinder.view.RecyclerViewFastScroller;
import com.avast.android.wfinder.view.SimpleSnackbar;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Requires a BottomBarActivity host, checked in onAttach, and arguments built by createArguments,
 * read in onCreate.
 */
public class OfflineModeFragment extends BasePresenterFragment<OfflineView, OfflineCountriesPresenter> implements SwipeRefreshLayout.OnRefreshListener, PairAction<OfflineItem, View>, OfflineModeAdapter.OfflineActionListener, ISimpleDialogListener, OfflineView, OfflineHeaderListener, ScrollVisibilityHelper.VisibilityListener, AnimateToolbar.ToolbarListener {

    @Bind(R.id.list)
    RecyclerView vCountries;

    @Bind(R.id.fastscroller)
    RecyclerViewFastScroller vFastScroller;

    @Bind(R.id.aroundme_no_wifi)
    ViewGroup vNoWifiLayout;

    @Bind(R.id.progressBarContent)
    View vProgressBar;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout vSwipeRefreshLayout;

    @Bind(R.id.root_layout)
    ViewGroup vRootLayout;

    @Bind(R.id.aroundme_enable_wifi)
    Button vEnableWifi;

    @Bind(R.id.aroundme_description)
    TextView vNoWifiLayoutDesc;

    @Bind(R.id.animate_toolbar)
    AnimateToolbar vAnimateToolbar;

    @Bind(R.id.statusbar_space)
    View vStatusBarSpace;

    /**
     * Holds the download, update and activation dialogs once shown. Callers check that it is not
     * still added before showing another, so these dialogs do not stack.
     */
    private DialogFragment dialog;

    private final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();

    private OfflineModeAdapter adapter;

    private LetterHeaderDecoration itemDecoration;

    /**
     * Country from the arguments to open once the list arrives. showOfflineList taps it once and
     * sets it back to null, so later list updates do not reopen it.
     */
    private String downloadPack;

    /**
     * One-shot flag from the arguments. The first non-animated list calls setDownloadEnabled and
     * clears it.
     */
    private boolean checkForUpdates;

    /**
     * Suppresses the update dialog for the first pass of the animate-or-initial check only,
     * because showOfflineList resets it to false.
     */
    private boolean notShowUpdateDialog;

    /**
     * Country, size in megabytes and network count for the pending download. The download branch
     * of onPositiveButtonClicked reads them back.
     */
    private String selectedCountry;

    private float selectedSizeMb;

    private int selectedPosition;

    /**
     * False until the first showOfflineList. The first list always runs the update check, even
     * when animate is false.
     */
    private boolean initialLoadDone;

    private BottomBarActivity activity;

    /**
     * Reports the list's scroll visibility to this fragment, but only between onStart and onStop.
     */
    private ScrollVisibilityHelper stateMonitor = new ScrollVisibilityHelper();

    /**
     * Title, icon and action cached from the latest header change. The collapsed toolbar shows
     * them and can replay the action on click.
     */
    private String title = "";
    private Drawable icon;
    private String updateCountry;
    private OfflineHeaderAdapter.HeaderState headerAction;

    /**
     * onCreate reads three argument keys, so args should come from createArguments.
     */
    public static OfflineModeFragment newInstance(Bundle args) {
        OfflineModeFragment f = new OfflineModeFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * These keys must match the ones read in onCreate. A null downloadPack means no country is
     * opened automatically.
     */
    public static Bundle createArguments(boolean checkForUpdates, String downloadPack, boolean notShowUpdateDialog) {
        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_CHECK_FOR_UPDATES", checkForUpdates);
        args.putString("BUNDLE_DOWNLOAD_PACK", downloadPack);
        args.putBoolean("BUNDLE_NOT_SHOW_UPDATE_DIALOG", notShowUpdateDialog);
        return args;
    }

    @Override
    public Class<OfflineCountriesPresenter> getPresenterClass() {
        return OfflineCountriesPresenter.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHasStableIds has to run before the adapter is attached to a RecyclerView, which
        // happens later in onViewCreated. The support library rejects the call once observers are
        // registered.
        adapter = new OfflineModeAdapter(getBaseActivity(), this, this);
        adapter.setHasStableIds(true);

        // getArguments must be non-null here, so the fragment is expected to come from
        // newInstance.
        checkForUpdates = getArguments().getBoolean("BUNDLE_CHECK_FOR_UPDATES");
        downloadPack = getArguments().getString("BUNDLE_DOWNLOAD_PACK");
        notShowUpdateDialog = getArguments().getBoolean("BUNDLE_NOT_SHOW_UPDATE_DIALOG");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_offline_mode);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set only while the fragment is started and cleared in onStop, so
        // visibility callbacks arrive only in that window.
        stateMonitor.setListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        stateMonitor.clearListener();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host is kept for onHidden and onShown. Any other host type turns the
            // ClassCastException into an IllegalArgumentException at attach time.
            this.activity = (BottomBarActivity) activity;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("Parent activity must be BottomBarActivity");
        }
    }

    @Override
    public boolean onBackPressed(boolean emptySubFragment) {
        boolean consumed = false;
        // A back press while searching closes search mode and reports false. With search mode off,
        // it reports true.
        if (adapter.isSearchMode()) {
            adapter.setSearchMode(false);
        } else {
            consumed = true;
        }
        return consumed;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Progress and content are exclusive. Refreshing hides the whole root layout, not just the
        // list.
        if (refreshing) {
            vProgressBar.setVisibility(View.VISIBLE);
            vRootLayout.setVisibility(View.GONE);
        } else {
            vProgressBar.setVisibility(View.GONE);
            vRootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A country missing from the repository gives a toast. An outdated country list gives the
     * store dialog. Otherwise the download dialog opens with the country's count and the
     * repository's timestamp value, which showCountryDownloadDialog treats as a size in bytes.
     */
    private void onCountryTapped(String countryName) {
        CountryListRepository countryListRepository = ServiceLocator2.getService(CountryListRepository.class);
        String countryFullName = CountryNames.getCountryName(AppContext.getContext(), countryName);

        WfinderProto.Device country = countryListRepository.findCountry(countryName);
        if (country != null) {
            if (!countryListRepository.isCountriesOutdated()) {
                showCountryDownloadDialog(countryName, countryFullName, country.getCount(), country.getTimestamp());
            } else {
                showUpdateDialog();
            }
        } else {
            showOfflineInaccessibleToast();
        }
    }

    @Override
    public void accept(OfflineItem object, View view) {
        // Only item types 2 and 3 react to a tap; every other type is ignored.
        switch (object.type) {
            case 3:
            case 2:
                onCountryTapped(object.download.getCountryName());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDelete(OfflineItem item, int position) {
        String countryName = item.download.getCountryName();
        // isLast is read before the presenter is told, while the adapter still counts the item
        // being deleted. With one download left, pull-to-refresh is turned off. If there is also
        // neither Wi-Fi nor mobile data, the no-Wi-Fi layout replaces the list.
        boolean isLast = adapter.getDownloadCount() == 1;
        if (isLast) {
            vSwipeRefreshLayout.setEnabled(false);
            if (isNoWifiAndNoData()) {
                showNoWifiLayout();
            }
        }
        getPresenter().onCountrySelectionChanged(countryName, isLast);
        // The analytics label is the country in upper case plus its size bracket from
        // formatSizeRange.
        AnalyticsTracker.trackEvent("OFFLINE_MODE", "Delete_now", getSizeLabel(countryName), null);
        BurgerTracker2 burgerTracker = ServiceLocator2.getService(BurgerTracker2.class);
        burgerTracker.trackEvent(EventCodes.CODE_11_3_7_5);
    }

    @Override
    public void onUpdate(OfflineItem item, int position) {
        String countryName = item.download.getCountryName();
        ArrayList<String> updateCountries = new ArrayList<>();
        updateCountries.add(countryName);
        // While all countries are updating, nothing new is started, but the analytics event below
        // still fires.
        if (!adapter.isUpdatingAll()) {
            NetworkStatus networkStatus = ServiceLocator2.getService(NetworkStatus.class);
            // On mobile data the update first waits for the confirmation dialog with request 3,
            // after the stored offline countries load. On other networks it starts at once.
            if (networkStatus.isMobileNetwork()) {
                showDownloadDialogFor(countryName);
            } else {
                OfflineModeDetailActivity.start(getActivity(), updateCountries, item.download.getNetworkCount(), OfflineModeDetailFragment.Action.UPDATE);
                BurgerTracker2 burgerTracker = ServiceLocator2.getService(BurgerTracker2.class);
                burgerTracker.trackEvent(EventCodes.CODE_11_3_7_4);
            }
        }
        String sizeLabel = getSizeLabel(countryName);
        AnalyticsTracker.trackEvent("OFFLINE_MODE", "Update now tapped", sizeLabel, null);
    }

    @Override
    public void onSearchModeChanged(boolean searchMode) {
        // Search hides the fast scroller and letter headers and blocks pull-to-refresh. Leaving
        // search restores these three but does not bring the app bar back. itemDecoration is
        // created in onViewCreated, so this must not run before it.
        if (searchMode) {
            vFastScroller.setVisibility(View.GONE);
            itemDecoration.setEnabled(false);
            vSwipeRefreshLayout.setEnabled(false);
            vAnimateToolbar.hideAppBar();
        } else {
            vFastScroller.setVisibility(View.VISIBLE);
            itemDecoration.setEnabled(true);
            vSwipeRefreshLayout.setEnabled(true);
        }
    }

    private void showOfflineInaccessibleToast() {
        Toast.makeText(AppContext.getContext(), "Offline mode is inaccessible", Toast.LENGTH_SHORT).show();
    }

    private void showCountryDownloadDialog(String countryName, String countryFullName, int count, long size) {

        // Does nothing while an earlier dialog is still added, so repeated taps do not open a
        // second dialog.
        if (dialog == null || !dialog.isAdded()) {

            NetworkStatus networkStatus = ServiceLocator2.getService(NetworkStatus.class);
            boolean isWifi = networkStatus.isWifiConnected();
            // The size is converted from bytes. The same megabyte value feeds the message and, on
            // confirm, the analytics size bracket.
            selectedSizeMb = DeviceUtils.bytesToMegabytes(size);
            // A name that CountryNames does not know is replaced by a fixed code before it reaches
            // the download screen.
            if (!CountryNames.containsCountry(AppContext.getContext(), countryName)) {
                selectedCountry = "rst";
            } else {
                selectedCountry = countryName;
            }
            // selectedPosition holds the network count; onPositiveButtonClicked case 1 passes it on.
            selectedPosition = count;

            SpannableStringBuilder res = new SpannableStringBuilder();
            // Wi-Fi and non-Wi-Fi connections use different texts. The count is grouped for the
            // default locale; for example, 12345 becomes 12,345 in English.
            res.append(getString(isWifi ? R.string.offline_mode_dialog : R.string.offline_mode_dialog_not_wifi,
                    NumberFormat.getNumberInstance().format(count),
                    countryFullName));
            res.append("\n\n");
            // The size line is HTML, so it is parsed into styled text and appended after a blank
            // line.
            res.append(Html.fromHtml(getString(isWifi ? R.string.offline_mode_dialog_size : R.string.offline_mode_dialog_size_not_wifi, selectedSizeMb)));
            // Request code 1 routes the positive button to the download branch of
            // onPositiveButtonClicked.
            dialog = SimpleDialogFragment.createBuilder(getContext(), getFragmentManager())
                    .setTitle(countryFullName)
                    .setMessage(res)
                    .setCancelable(true)
                    .setCancelableOnTouchOutside(true)
                    .setNegativeButtonText(R.string.offline_mode_not_now)
                    .setPositiveButtonText(R.string.offline_mode_download)
                    .setTargetFragment(this, 1)
                    .show();
        }
    }

    private void showDownloadDialogFor(final String countryIso) {
        // The stored offline countries load asynchronously and the dialog is built in the
        // callback. For that reason showUpdateDialogFor rechecks isAdded, since the fragment may
        // have gone by the time the result arrives.
        DetectedHotspotService detectedHotspotService = ServiceLocator2.getService(DetectedHotspotService.class);
        detectedHotspotService.loadOfflineCountries(new ResultCallback<List<OfflineCountriesTable>>() {
            @Override
            public void onResult(List<OfflineCountriesTable> offlineCountriesTables) {
                showUpdateDialogFor(offlineCountriesTables, countryIso);
            }
        });

    }

    private void showUpdateDialogFor(List<OfflineCountriesTable> offlineDBCountries, String countryIso) {
        // A null iso means update all: the countries come from the adapter and the dialog uses
        // request 2. A single country uses request 3.
        boolean updateAll = countryIso == null;
        if (isAdded() && (dialog == null || !dialog.isAdded())) {
            int networkTotal = 0;
            long timestampTotal = 0;
            List<String> updateCountries;
            if (updateAll) {
                updateCountries = adapter.getUpdatingCountries();
            } else {
                updateCountries = new ArrayList<>();
                updateCountries.add(countryIso);
                // Stored for onPositiveButtonClicked case 3, which reads it when the user confirms.
                this.updateCountry = countryIso;
            }
            // Sums only countries whose repository signal is above the stored version, or all of
            // them in debug mode. For example, a repository count of 1200 against 1000 stored
            // hotspots adds 200 networks. A country with no stored row adds nothing, and a
            // repeated iso row is added twice.
            for (String iso : updateCountries) {
                WfinderProto.Device country = ServiceLocator2.getService(CountryListRepository.class).findCountry(iso);
                for (OfflineCountriesTable tableCountry : offlineDBCountries) {
                    if (tableCountry.getIsoCode().equals(iso)) {
                        if (country != null && (AppContext.isDebugMode() || country.getSignal() > tableCountry.getVersion())) {
                            timestampTotal += country.getTimestamp();
                            networkTotal += (country.getCount() - tableCountry.getOfflineHotpotsCount());

                        }
                    }
                }
            }
            // Totals go to settings only when there is something to update, but the dialog is
            // still shown when the total is 0.
            if (networkTotal > 0 && !updateCountries.isEmpty()) {
                ServiceLocator2.getService(AppSettings.class).setOfflineUpdateCount(networkTotal);
                // The saved iso list is the adapter's updating countries, both for a single
                // country and for all.
                ServiceLocator2.getService(AppSettings.class).setOfflineUpdateIso(adapter.getUpdatingCountries());
            }
            // timestampTotal is the summed size in bytes, shown in megabytes.
            selectedSizeMb = DeviceUtils.bytesToMegabytes(timestampTotal);

            Spanned res = Html.fromHtml(getString(R.string.offline_mode_dialog_update_desc_multiple, String.valueOf(networkTotal), selectedSizeMb));
            dialog = SimpleDialogFragment.createBuilder(getContext(), getFragmentManager())
                    .setTitle(R.string.offline_mode_dialog_update_title)
                    .setMessage(res)
                    .setCancelable(true)
                    .setCancelableOnTouchOutside(true)
                    .setNegativeButtonText(R.string.offline_mode_dialog_update_btn_not_now)
                    .setPositiveButtonText(R.string.offline_mode_dialog_update_btn_update)
                    .setTargetFragment(this, updateAll ? 2 : 3)
                    .show();
        }

    }

    private void showOfflineActivatedDialog() {
        // Id 5 only sends the "got it" analytics event in onPositiveButtonClicked.
        dialog = SimpleDialogFragment.createBuilder(getContext(), getFragmentManager())
                .setTitle(R.string.offline_activated_dialog_title)
                .setMessage(Html.fromHtml(getString(R.string.offline_activated_dialog_text)))
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .setPositiveButtonText(R.string.offline_activated_dialog_button)
                .setTargetFragment(this, 5)
                .show();
    }

    @Override
    protected void addSnackbar(SimpleSnackbar snackbar) {
        // Snackbars are dropped while the no-Wi-Fi layout is up, and the offline-mode-active
        // snackbar is always dropped. All others are pinned to the bottom.
        if (vNoWifiLayout.getVisibility() != View.VISIBLE && snackbar.getId() != R.id.snackbar_offline_mode_active) {
            snackbar.setBottomPosition(true);
            super.addSnackbar(snackbar);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this, view);
        setModel(this);

        StatusBarUtils.applyStatusBarPadding(vStatusBarSpace);

        vAnimateToolbar.setToolbarListener(this);

        vNoWifiLayoutDesc.setText(R.string.offline_wifi_off_desc);

        vSwipeRefreshLayout.setColorSchemeResources(R.color.accent_color);
        vSwipeRefreshLayout.setOnRefreshListener(this);

        vCountries.setAdapter(adapter);
        // With change animations off, progress updates rebind rows in place instead of
        // cross-fading them.
        itemAnimator.setSupportsChangeAnimations(false);
        vCountries.setItemAnimator(itemAnimator);
        vCountries.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The fast scroller needs its RecyclerView before it inflates its bubble and handle
        // layouts.
        vFastScroller.setRecyclerView(vCountries);
        vFastScroller.inflateLayout(R.layout.fastscroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);

        // The letter headers read their sections from the adapter. This field is what
        // onSearchModeChanged toggles.
        itemDecoration = new LetterHeaderDecoration(getContext(), adapter);
        vCountries.addItemDecoration(itemDecoration);

        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        if (downloadPack != null) {

            BurgerTracker2 burgerTracker = ServiceLocator2.getService(BurgerTracker2.class);
            burgerTracker.trackEvent(EventCodes.CODE_11_3_7_2);
        }
        // Opening the screen clears the new-update flag and cancels its notification.
        settings.setOfflineNewUpdate(false);
        ServiceLocator2.getService(WifiNotifications.class).cancelOfflineUpdateNotification();

        stateMonitor.attachTo(vCountries);

        // The header is inflated with the list as parent but not attached to it; the adapter takes
        // it over.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_offline, vCountries, false);
        adapter.attachHeader(header, vCountries);
        adapter.setListener(this);
    }

    /**
     * Request code 4 opens the app's store listing on confirm.
     */
    private void showUpdateDialog() {
        SimpleDialogFragment.createBuilder(getContext(), getFragmentManager())
                .setTitle(R.string.offline_dialog_update_title)
                .setMessage(R.string.offline_dialog_update_text)
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .setNegativeButtonText(R.string.offline_dialog_update_no)
                .setPositiveButtonText(R.string.offline_dialog_update_yes)
                .setTargetFragment(this, 4)
                .show();
    }

    /**
     * Main update from the presenter. It runs the activation dialog, adapter refresh, update check
     * and one-shot argument actions in that order.
     */
    @Override
    public void showOfflineList(List<CountryDownload> download, boolean isMapView, boolean animate, HeaderInfo headerInfo) {
        // A null headerInfo keeps the previous header.
        if (headerInfo != null) {
            adapter.setHeaderInfo(headerInfo);
        }
        if ((dialog == null || !dialog.isAdded())) {
            // The first non-empty list seen while offline mode is inactive shows the activation
            // dialog and marks the mode active, so this happens once.
            if (!download.isEmpty() && !ServiceLocator2.getService(AppSettings.class).isOfflineModeActive()) {
                showOfflineActivatedDialog();
                ServiceLocator2.getService(AppSettings.class).activateOfflineMode();
            }
        }
        adapter.setDownloads(download);

        // Pull-to-refresh is allowed only when something is downloaded, and any running refresh
        // indicator stops here.
        vSwipeRefreshLayout.setEnabled(!download.isEmpty());
        vSwipeRefreshLayout.setRefreshing(false);

        // On the first list, or any animated one, a country being updated while connected shows
        // the update-all dialog, unless the arguments suppressed it. Otherwise, from the second
        // list on, the detail screen opens in show mode with selectedPosition.
        if (animate || !initialLoadDone) {
            boolean hasUpdatingCountry = false;
            for (CountryDownload d : download) {
                if (d.isUpdating()) {
                    hasUpdatingCountry = true;
                    break;
                }
            }
            NetworkStatus networkStatus = ServiceLocator2.getService(NetworkStatus.class);
            if (hasUpdatingCountry && networkStatus.isConnected2() && !notShowUpdateDialog) {
                showDownloadDialogFor(null);
            } else {
                if (initialLoadDone) {
                    OfflineModeDetailActivity.start(getActivity(), null, selectedPosition, OfflineModeDetailFragment.Action.SHOW);
                }
            }
            notShowUpdateDialog = false;
            initialLoadDone = true;
        }

        // checkForUpdates fires once, on the first non-animated list.
        if (!animate) {
            if (checkForUpdates) {
                checkForUpdates = false;
                getPresenter().setDownloadEnabled(true, false);
            }
        }

        // The pack from the arguments is tapped once, outside map view, and then cleared.
        if (downloadPack != null && !isMapView) {
            onCountryTapped(downloadPack);
            downloadPack = null;
        }
        // With no connection and no downloads, the no-Wi-Fi layout takes the list's place.
        if (isNoWifiAndNoData() && download.isEmpty() && !isMapView) {
            showNoWifiLayout();
        }
    }

    @Override
    public void showMessage(String countryName) {
        // The presenter callbacks below forward per-country state to the adapter. Start and
        // removal also tell the host activity that the offline countries changed.
        adapter.startDownload(countryName);
        getBaseActivity().onOfflineCountriesChanged();
    }

    @Override
    public void showCount(String countryName, int count) {
        adapter.setProgress(countryName, count);
    }

    @Override
    public void showFilter(String countryName, CountryDownload.DownloadState downloadState) {
        adapter.finishDownload(countryName, false, downloadState);
    }

    @Override
    public void showDetail(String countryName) {
        adapter.removeDownload(countryName);
        getBaseActivity().onOfflineCountriesChanged();
    }

    @Override
    public void showPair(String countryName, String countryFullName) {
        adapter.updateDescription(countryName, countryFullName);
    }

    @Override
    public void clear() {
        adapter.clearDownloads();
    }

    public void showToast(String message) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeItem(String countryName) {
        adapter.cancelDownload(countryName);
    }

    @Override
    public void onNegativeButtonClicked(int id) {
        // Every dialog's negative button is tracked as a not-now tap, whatever its request code.
        trackDownloadTap(false);
    }

    /**
     * Each dialog's action runs here, on its positive button, keyed by the request code given to
     * setTargetFragment: 1 download, 2 update all, 3 update one, 4 store, 5 got it.
     */
    @Override
    public void onPositiveButtonClicked(int id) {
        switch (id) {
            case 2:
                // The analytics count is the download count, read before the updates start.
                int networkCount = adapter.getDownloadCount();
                adapter.startAllUpdates();
                // The detail screen gets the countries and network count as they stand after
                // startAllUpdates.
                OfflineModeDetailActivity.start(getActivity(), adapter.getUpdatingCountries(), adapter.getUpdatingNetworkCount(), OfflineModeDetailFragment.Action.UPDATE);
                AnalyticsTracker.trackEvent("OFFLINE_MODE", "Update now tapped", "All", (long) networkCount);
                BurgerTracker2 burgerTracker = ServiceLocator2.getService(BurgerTracker2.class);
                burgerTracker.trackEvent(EventCodes.CODE_11_3_7_4);
                break;
            case 3:

                // updateCountry was set by showUpdateDialogFor. Its network count is read before
                // startUpdate runs.
                int networks = adapter.getNetworkCount(updateCountry);
                adapter.startUpdate(updateCountry);

                ArrayList<String> updateCountries = new ArrayList<>();
                updateCountries.add(updateCountry);
                OfflineModeDetailActivity.start(getActivity(), updateCountries, networks, OfflineModeDetailFragment.Action.UPDATE);

                AnalyticsTracker.trackEvent("OFFLINE_MODE", "Update now tapped", "All", (long) networks);
                BurgerTracker2 updateTracker = ServiceLocator2.getService(BurgerTracker2.class);
                updateTracker.trackEvent(EventCodes.CODE_11_3_7_4);

                break;
            case 1:

                // selectedCountry and selectedPosition come from showCountryDownloadDialog or from
                // downloadCountry.
                ArrayList<String> countries = new ArrayList<>();
                countries.add(selectedCountry);
                OfflineModeDetailActivity.start(getActivity(), countries, selectedPosition, OfflineModeDetailFragment.Action.DOWNLOAD);
                AnalyticsTracker.trackEvent("OFFLINE_MODE", "Tap_to_download_country", formatSizeRange(selectedCountry, selectedSizeMb), null);
                trackDownloadTap(true);
                break;
            case 4:
                // Any exception from starting the store activity is dropped, leaving the user on
                // this screen.
                try {
                    startActivity(Browser.getMarketIntent(SuiteProduct.WIFIFINDER.getPackageName()));
                } catch (Exception e) {
                }
                break;
            case 5:
                AnalyticsTracker.trackEvent("OFFLINE_MODE", "Tap_on_got_it", null, null);
                break;
        }
    }

    @Override
    public void onNeutralButtonClicked(int id) {
    }

    private void trackDownloadTap(boolean isDownload) {
        NetworkStatus networkStatus = ServiceLocator2.getService(NetworkStatus.class);
        // The label reflects Wi-Fi at the time of the tap, not when the dialog opened.
        AnalyticsTracker.trackEvent("OFFLINE_MODE", isDownload ? "Tap_on_download_now" : "Tap_on_not_now", networkStatus.isWifiConnected() ? "On wifi" : "On data", null);
    }

    public static String getSizeLabel(String countryName) {
        // Finds the size by exact label match. A null list or no match leaves the size at 0.
        CountryListRepository countryListRepository = ServiceLocator2.getService(CountryListRepository.class);
        List<WfinderProto.Device> countries = countryListRepository.getCountries();
        float size = 0f;
        if (countries != null) {
            for (WfinderProto.Device country : countries) {
                if (country.getLabel().equals(countryName)) {
                    size = DeviceUtils.bytesToMegabytes(country.getTimestamp());
                    break;
                }
            }
        }
        return formatSizeRange(countryName, size);
    }

    public static String formatSizeRange(String countryName, float size) {
        float from = 0, to = 0;
        // Picks the first bracket with from < size ≤ to, so 1.5 MB gives 1.00-2.00 and exactly 0.5
        // gives 0.00-0.50. A size of 0, below 0 or above 1000 matches none, so from and to keep
        // the last pair, 10-1000.
        float[][] ranges = {{0, 0.5f}, {0.5f, 1}, {1, 2}, {2, 3}, {3, 5}, {5, 10}, {10, 1000}};
        for (float[] range : ranges) {
            from = range[0];
            to = range[1];
            if (size > from && size <= to) {
                break;
            }
        }
        // Locale.ENGLISH fixes the case mapping and the decimal point. For example, country de at
        // 1.5 MB yields DE 1.00-2.00, and a null name gives an empty prefix.
        return String.format(Locale.ENGLISH, "%s %.2f-%.2f", countryName == null ? "" : countryName.toUpperCase(Locale.ENGLISH), from, to);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Going offline drops the available rows, and with no downloads left the no-Wi-Fi
            // layout replaces the list. isAdded skips messages that arrive while the fragment is
            // not added.
            case R.id.message_connectivity_offline:
                if (isAdded()) {
                    adapter.removeAvailableItems();
                    if (!adapter.hasDownloads()) {
                        showNoWifiLayout();
                    }
                }
                break;
            // Coming online reloads the adapter, restores the list and ends the progress started
            // by onEnableWifiClick.
            case R.id.message_connectivity_online:
                if (isAdded()) {
                    adapter.refresh();
                    hideNoWifiLayout();
                    setRefreshing(false);
                }
                break;
        }
        // Every message is also passed on to the base class.
        return super.handleMessage(msg);
    }

    @OnClick(R.id.aroundme_enable_wifi)
    public void onEnableWifiClick() {
        // Progress shows until the online message arrives. Turning Wi-Fi on does not itself reload
        // the list.
        hideNoWifiLayout();
        setRefreshing(true);
        WifiUtils.setWifiEnabled(true);
    }

    private boolean isNoWifiAndNoData() {
        // True only when Wi-Fi is not connected and no mobile network is in use.
        return !ServiceLocator2.getService(NetworkStatus.class).isWifiConnected() && !ServiceLocator2.getService(NetworkStatus.class).isMobileNetwork();
    }

    private void showNoWifiLayout() {
        vNoWifiLayout.setVisibility(View.VISIBLE);
        vRootLayout.setVisibility(View.GONE);
        vCountries.setVisibility(View.GONE);
        vFastScroller.setVisibility(View.GONE);
        // Snackbars stay paused while this layout is shown and resume in hideNoWifiLayout.
        snackbarQueue.setPaused(true);
        // With the Wi-Fi radio already on, the enable button is hidden and the text covers both
        // Wi-Fi and data being off.
        if (WifiUtils.isWifiEnabled2()) {
            vEnableWifi.setVisibility(View.GONE);
            vNoWifiLayoutDesc.setText(R.string.offline_wifi_and_mobile_data_off_desc);
        } else {
            vEnableWifi.setVisibility(View.VISIBLE);
            vNoWifiLayoutDesc.setText(R.string.offline_wifi_off_desc);
        }
        // Downloads are cleared from the adapter. hideNoWifiLayout does not restore them;
        // adapter.refresh or the presenter brings them back.
        adapter.clearDownloads();
        adapter.notifyDataSetChanged();
    }

    private void hideNoWifiLayout() {
        vNoWifiLayout.setVisibility(View.GONE);
        vRootLayout.setVisibility(View.VISIBLE);
        vCountries.setVisibility(View.VISIBLE);
        vFastScroller.setVisibility(View.VISIBLE);
        snackbarQueue.setPaused(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // This is the same presenter call that the one-shot checkForUpdates makes in
        // showOfflineList.
        getPresenter().setDownloadEnabled(true, false);
    }

    @Override
    public void onHidden() {
        // Hidden and shown events toggle the host's bottom bar, animated.
        activity.hideBottomBar(true);
    }

    @Override
    public void onShown() {
        activity.showBottomBar(true);
    }

    @Override
    public void onHeaderAction(OfflineHeaderAdapter.HeaderState action) {
        handleHeaderAction(action);
    }

    private void handleHeaderAction(OfflineHeaderAdapter.HeaderState action) {
        // Every header action needs a connection; without one, only a toast appears.
        NetworkStatus networkStatus = ServiceLocator2.getService(NetworkStatus.class);
        if (!networkStatus.isConnected2()) {
            showToast(getString(R.string.offline_wifi_off_title));
        } else {
            switch (action) {
                case RECOMMENDED:
                    // On mobile data the recommended country goes through the download dialog.
                    // Otherwise it downloads straight away.
                    if (ServiceLocator2.getService(NetworkStatus.class).isMobileNetwork()) {
                        onCountryTapped(DeviceUtils.getCountryCode());
                    } else {
                        downloadCountry(DeviceUtils.getCountryCode());
                    }
                    break;
                case UPDATE:
                    // An outdated country list leads to the store dialog. Otherwise update all is
                    // confirmed first on mobile data and started directly on other networks. It is
                    // skipped while all countries are already updating.
                    if (ServiceLocator2.getService(CountryListRepository.class).isCountriesOutdated()) {
                        showUpdateDialog();
                    } else {
                        if (!adapter.isUpdatingAll()) {
                            NetworkStatus updateNetworkStatus = ServiceLocator2.getService(NetworkStatus.class);
                            if (updateNetworkStatus.isMobileNetwork()) {
                                showDownloadDialogFor(null);
                            } else {
                                onPositiveButtonClicked(2);
                            }
                        }
                    }
                    break;
                case NO_UPDATE:
                    // Opens the detail screen in show mode with the last selected network count.
                    OfflineModeDetailActivity.start(getActivity(), null, selectedPosition, OfflineModeDetailFragment.Action.SHOW);
                    break;
            }
        }
    }

    /**
     * Runs the same checks as onCountryTapped but skips the dialog. It fills the fields that the
     * download branch reads and calls that branch with request code 1.
     */
    private void downloadCountry(String countryIso) {
        CountryListRepository countryListRepository = ServiceLocator2.getService(CountryListRepository.class);
        WfinderProto.Device country = countryListRepository.findCountry(countryIso);
        if (country != null) {
            if (!countryListRepository.isCountriesOutdated()) {
                selectedCountry = countryIso;
                selectedPosition = country.getCount();
                onPositiveButtonClicked(1);
            } else {
                showUpdateDialog();
            }
        } else {
            showOfflineInaccessibleToast();
        }
    }

    @Override
    public void onReset() {
        adapter.setupLongClick();
    }

    @Override
    public void onHeaderChanged(float percent, Drawable drawable, String headerTitle, OfflineHeaderAdapter.HeaderState action) {
        // Cached for onVisibilityChanged and onToolbarClick. The toolbar's expansion follows the
        // header's percent.
        this.title = headerTitle;
        this.icon = drawable;
        this.headerAction = action;
        vAnimateToolbar.onExpandProgress(percent);
    }

    @Override
    public void onVisibilityChanged(boolean stateVisible) {
        // The cached title and logo are applied only when the state becomes visible. Hiding leaves
        // the toolbar unchanged.
        if (stateVisible) {
            vAnimateToolbar.setTitle(title);
            vAnimateToolbar.setLogo(icon);
        }
    }

    @Override
    public void onToolbarClick() {
        // A toolbar tap replays the cached header action unless the title is still the default
        // header title.
        if (!getString(R.string.offline_header_title).equals(title)) {
            handleHeaderAction(headerAction);
        }
    }
}
