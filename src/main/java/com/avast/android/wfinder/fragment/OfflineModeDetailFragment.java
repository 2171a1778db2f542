/*
 * Shows the offline map screen that runs a progress animation while networks for one or more
 * countries are downloaded or updated, or while it checks for updates, and then hands off to the
 * offline feed. Arguments built by createArguments pick the Action, and that Action steers setup
 * in onViewCreated, the presenter callbacks, cancel handling and the final hand-off. Completion
 * needs two flags, animationDone and feedLoaded, that are set by different sources: a timer or
 * presenter callback for the first, the feed-load message for the second. tryCompleteAnimation
 * runs the finishing animation only when both are true, whichever comes last. Delayed steps check
 * isAdded before touching views or the activity.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.OfflineFeedActivity;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.feed.FeedLoadHelper;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.OfflineDownloadManager;
import com.avast.android.wfinder.proto.CountryNames;
import com.avast.android.wfinder.proto.ViewUtils;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.OfflineDownloadPresenter;
import com.avast.android.wfinder.proto.ConnectionStatusView;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.view.CircularProgressBar;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.connect.CircularWifiProgressBar;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class OfflineModeDetailFragment extends BasePresenterFragment<ConnectionStatusView, OfflineDownloadPresenter>
    implements ConnectionStatusView {

    @Bind(R.id.offline_feed_parent)
    View vOfflineParent;

    @Bind(R.id.offline_feed_title)
    TextView vOfflineFeedTitle;

    @Bind(R.id.offline_feed_country)
    TextView vOfflineFeedCountry;

    @Bind(R.id.offline_feed_description)
    TextView vOfflineFeedDescription;

    @Bind(R.id.circularProgress)
    CircularWifiProgressBar vCheckProgress;

    @Bind(R.id.downloadProgress)
    CircularProgressBar vDownloadProgress;

    @Bind(R.id.downloadProgressLayout)
    ViewGroup vDownloadProgressLayout;

    @Bind(R.id.badge_icon)
    ImageView vDownloadBadgeIcon;

    @Bind(R.id.badge_icon_check)
    ImageView vDownloadBadgeIconCheck;

    /**
     * One drawable, passed as both icon arrays to the check progress bar.
     */
    private static final int[] earthIcons = new int[] {R.drawable.offline_earth};

    /**
     * Number of offline hotspots for the shown countries, read from the arguments.
     */
    private int hotspotCount;

    /**
     * Country ISO codes from the arguments; DOWNLOAD needs exactly one, UPDATE may have several or
     * be null.
     */
    private List<String> isoCountries;

    private Action action;

    /**
     * Set once the progress side is ready to finish; paired with feedLoaded in
     * tryCompleteAnimation.
     */
    private boolean animationDone;

    /**
     * Set by the first feed-load finished or failed message only.
     */
    private boolean feedLoaded;

    public enum Action {
        DOWNLOAD,
        UPDATE,
        SHOW
    }

    public OfflineModeDetailFragment() {}

    @Override
    public Class<OfflineDownloadPresenter> getPresenterClass() {
        return OfflineDownloadPresenter.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_offline_mode_detail);
    }

    public static OfflineModeDetailFragment newInstance(Bundle b) {
        OfflineModeDetailFragment f = new OfflineModeDetailFragment();
        f.setArguments(b);
        return f;
    }

    /**
     * The action is stored by name and parsed back in onCreate with Action.valueOf, so renaming an
     * enum constant breaks fragments created with the old name.
     */
    public static Bundle createArguments(ArrayList<String> isoCountries, int hotspotCount, Action action) {
        Bundle b = new Bundle();
        b.putStringArrayList("BUNDLE_ISO_COUNTRIES", isoCountries);
        b.putInt("BUNDLE_OFFLINE_HOTSPOT_COUNT", hotspotCount);
        b.putString("BUNDLE_ACTION", action.name());
        return b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hotspotCount = getArguments().getInt("BUNDLE_OFFLINE_HOTSPOT_COUNT");
        isoCountries = getArguments().getStringArrayList("BUNDLE_ISO_COUNTRIES");

        // A missing action string falls back to SHOW.
        action = Action.valueOf(getArguments().getString("BUNDLE_ACTION", Action.SHOW.name()));

        // Validate download action has exactly one iso set
        if ((action == Action.DOWNLOAD) && isoCountries.size() != 1) {
            throw new IllegalArgumentException("You must set country iso!");
        }

        // A DOWNLOAD country that CountryNames does not know is swapped for the fixed code "rst"
        // before its name is looked up in onViewCreated.
        if ((action == Action.DOWNLOAD) && !CountryNames.containsCountry(
            getActivity(), isoCountries.get(0))) {
            isoCountries.set(0, "rst");
        }

        // An UPDATE with no countries opens the offline mode activity; onViewCreated then finishes
        // this one.
        if ((action == Action.UPDATE) && (isoCountries == null)) {
            OfflineModeActivity.startWithFlags(getActivity(), true, true);
        }

        // onResume reads these two manager flags to decide whether to jump straight to the feed,
        // so they are cleared here when the screen is created.
        ServiceLocator2.getService(OfflineDownloadManager.class).setPaused(false);
        ServiceLocator2.getService(OfflineDownloadManager.class).setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before any of the code below touches them.
        ButterKnife.bind(this, view);
       setModel(this);

        StatusBarUtils.applyStatusBarPadding(vOfflineParent);

        vCheckProgress.setIcons(earthIcons, earthIcons);
        vCheckProgress.setOnStopListener(new CircularWifiProgressBar.OnStopListener() {
            @Override
            public void onStop(boolean isActuallyConnected) {
                // Runs only when the check bar stops with a true result: it marks the title as
                // having no updates and opens the feed with a hotspot count of 0 after 1.5
                // seconds.
                if (isActuallyConnected) {
                    ViewUtils.setBoldFont(vOfflineFeedTitle, true);
                    vOfflineFeedTitle.setTextColor(getResources().getColor(R.color.orange));
                    vOfflineFeedTitle.setText(R.string.feed_card_no_updates_available_title);
                    vCheckProgress.postDelayed(new Runnable() {
                        public void run() {
                            if (isAdded()) {

                                OfflineFeedActivity.start(getActivity(), 0, false, true);
                                getActivity().finish();
                            }

                        }
                    }, 1500);
                }
            }
        });

        switch (action) {
            case DOWNLOAD:
                // download animation
                vDownloadProgressLayout.setVisibility(View.VISIBLE);

                // DOWNLOAD and UPDATE use the download progress layout with a scaling badge, and
                // SHOW uses the check progress bar instead.
                vDownloadBadgeIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.offline_badge_scale));

                String countryName = CountryNames.getCountryName(getActivity(),
                    isoCountries.get(0));

                vOfflineFeedTitle.setText(getString(R.string.offline_mode_detail_title_download));
                vOfflineFeedCountry.setText(countryName);
                // The quantity string picks its plural form from hotspotCount, while the shown
                // number is locale formatted, e.g. 12345 is shown as "12,345" in a US locale.
                vOfflineFeedDescription.setText(getResources().getQuantityString(R.plurals.offline_mode_detail_description_download,
                    hotspotCount, NumberFormat.getNumberInstance().format(hotspotCount)));

                getPresenter().setCountrySelected(isoCountries.get(0), false);
                break;
            case UPDATE:
                // update animation
                vDownloadProgressLayout.setVisibility(View.VISIBLE);

                vDownloadBadgeIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.offline_badge_scale));

                vOfflineFeedTitle.setText(getString(R.string.offline_mode_detail_title_update));

                if (isoCountries != null) {
                    int countriesToUpdateCount = isoCountries.size();

                    // One country shows its name; more use a plural string, e.g. three countries
                    // use the "other" form with the number 3.
                    if (countriesToUpdateCount == 1) {
                        String updateCountryName = CountryNames.getCountryName(getActivity(), isoCountries.get(0));

                        vOfflineFeedCountry.setText(updateCountryName);
                    } else {
                        vOfflineFeedCountry.setText(getResources().getQuantityString(
                            R.plurals.offline_mode_detail_description_upload, countriesToUpdateCount, countriesToUpdateCount));
                    }

                    // Unlike the DOWNLOAD branch, the count here is passed as a plain int without
                    // locale formatting.
                    vOfflineFeedDescription.setText(
                        getResources().getQuantityString(R.plurals.offline_mode_update_networks, hotspotCount, hotspotCount));

                    getPresenter().setCountriesSelected(isoCountries);
                }
                else {
                    getActivity().finish();
                }
                break;
            case SHOW:
                vCheckProgress.setVisibility(View.VISIBLE);
                vCheckProgress.start();

                vOfflineFeedTitle.setText(getString(R.string.offline_mode_detail_title_checking_update));
                vOfflineFeedCountry.setVisibility(View.GONE);
                vOfflineFeedDescription.setVisibility(View.GONE);

                // animate for at least 4 seconds
                vCheckProgress.postDelayed(new Runnable() {
                    public void run() {
                        if (isAdded()) {
                            animationDone = true;
                            tryCompleteAnimation();
                        }
                    }
                }, 4000L);

                break;
        }

        // Starts loading the offline feed; its finished or failed message later sets feedLoaded in
        // handleMessage.
        updateFeedData();

        AnalyticsTracker.trackEvent(
            "ANIMATIONS", "Animation_start",
            "Offline",
            null);
        ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.OFFLINE_ANIMATION_START);
    }

    /**
     * Empty on purpose, so snackbars passed here are dropped.
     */
    @Override
    protected void addSnackbar(SimpleSnackbar snackbar) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Returns true whatever the argument is and does nothing else.
     */
    @Override
    public boolean onBackPressed(boolean back) {
        return true;
    }

    @OnClick(R.id.btn_cancel_animation)
    public void onCancelAnimationBtnClick() {

        // DOWNLOAD drops its single country's download with false, UPDATE drops each listed
        // country with true, and SHOW has nothing to drop.
        switch (action) {
            case DOWNLOAD:
                ServiceLocator2.getService(OfflineDownloadManager.class).deleteDownload(isoCountries.get(0), false);
                break;
            case UPDATE:
                for (String iso : isoCountries) {
                    ServiceLocator2.getService(OfflineDownloadManager.class).deleteDownload(iso, true);
                }

                break;
            case SHOW:
                break;

        }

        OfflineModeActivity.startWithFlags(getActivity(), true, true);

        getBaseActivity().overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_anim_hold);

        AnalyticsTracker.trackEvent(
            "ANIMATIONS",
            "Tap_stop",
            "Offline",
            null);
    }

    @Override
    public void setSsidCount(String country, int count) {
        // Only a DOWNLOAD screen uses the country's network count as progress; the country
        // argument is ignored.
        if (action == Action.DOWNLOAD) {
            vDownloadProgress.setProgress(count);
        }
    }

    @Override
    public void setProgress(int percent) {
        // Only an UPDATE screen shows percent progress.
        if (action == Action.UPDATE) {
            vDownloadProgress.setProgress(percent);
        }
    }

    @Override
    public void setConnecting(boolean value) {
        // false switches the bar to indeterminate; true ends a DOWNLOAD by marking the animation
        // done.
        if (!value) {
            vDownloadProgress.setIndeterminateProgress(true);
        } else {
            if (action == Action.DOWNLOAD) {
                animationDone = true;
                tryCompleteAnimation();
            }
        }
    }

    /**
     * Swaps the progress ring and badge for a check icon, then opens the feed.
     */
    private void playCompletionAnimation() {
        // scale down the progress bar
        vDownloadProgress.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.offline_progress_scale_down));
        // 500 ms after the scale-down starts, the badge and progress are hidden and the bar is
        // taken out of indeterminate mode.
        vDownloadProgress.postDelayed(new Runnable() {
            public void run() {
                if (isAdded()) {
                    vDownloadBadgeIcon.setVisibility(View.GONE);
                    vDownloadProgress.setVisibility(View.GONE);
                    vDownloadProgress.setIndeterminateProgress(false);
                }
            }
        }, 500);

        // scale down the badge
        vDownloadBadgeIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.offline_badge_scale_down));

        // scale up the check icon to replace it
        vDownloadBadgeIconCheck.setVisibility(View.VISIBLE);
        vDownloadBadgeIconCheck.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.offline_badge_scale_up));

        // switch to feed
        vDownloadBadgeIconCheck.postDelayed(new Runnable() {
            public void run() {
                if (isAdded()) {
                    openFeedActivity();
                }
            }
        }, 1500);
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the download manager was paused or enabled while this screen was away, it skips the
        // animation and goes straight to the feed.
        if ((action == Action.DOWNLOAD) && ServiceLocator2.getService(OfflineDownloadManager.class).getPaused()) {
            OfflineFeedActivity.start(getActivity(), hotspotCount, true, false);

            getActivity().finish();
        } else if ((action == Action.UPDATE) && ServiceLocator2.getService(OfflineDownloadManager.class).getEnabled()) {
            OfflineFeedActivity.start(getActivity(), hotspotCount, false, false);

            getActivity().finish();
        }
    }

    @Override
    public void showConnected() {
        // only relevant when updating offline networks
        if (action == Action.UPDATE) {
            animationDone = true;

                        // clear the pending update countries
            ServiceLocator2.getService(AppSettings.class).setOfflineUpdateCount(0);
            ServiceLocator2.getService(AppSettings.class).setOfflineUpdateIso((ArrayList<String>) null);

            // Posted to the UI thread because tryCompleteAnimation touches views and this callback
            // is not assumed to arrive there.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tryCompleteAnimation();
                }
            });
        }
    }

    @Override
    public void showFailed() {
        // Stays empty when there are no countries; otherwise it holds the first country's name.
        String countryName = "";

        if (isoCountries != null && !isoCountries.isEmpty()) {
            countryName = CountryNames.getCountryName(appContext, isoCountries.get(0));
        }

        // Skipped when the fragment has no activity.
        if (getActivity() != null) {
            OfflineFeedActivity.start(getActivity(), countryName);
            getBaseActivity().overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_anim_hold);
            getActivity().finish();
        }
    }

    private void tryCompleteAnimation() {
        // Whichever of the two flags is set last triggers completion; an earlier call returns here
        // without effect.
        if (!animationDone || !feedLoaded) {
            return;
        }

        switch (action) {
            case DOWNLOAD:
                // pass through
            case UPDATE:
                playCompletionAnimation();
                break;
            case SHOW:
                // SHOW only asks the check bar to stop; the hand-off to the feed comes from the
                // OnStopListener set in onViewCreated.
                vCheckProgress.setBadgeIcon(R.drawable.badge_offline_check);
                vCheckProgress.requestStop(1, true);
                break;
        }

    }

    private void openFeedActivity() {
        switch (action) {
            case DOWNLOAD:
                // The third flag is true for DOWNLOAD and false for UPDATE, matching the calls
                // made in onResume.
                OfflineFeedActivity.start(getActivity(), hotspotCount, true, false);

                getActivity().finish();
                break;
            case UPDATE:
                OfflineFeedActivity.start(getActivity(), hotspotCount, false, false);

                getActivity().finish();
                break;
            case SHOW:
                // no-op
                break;
        }
    }

    public void updateFeedData() {
        ServiceLocator2.getService(FeedLoadHelper.class).startFeedLoading(ServiceLocator2.getService(FeedManager.class).getOfflineFeedId());
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean result = true;
        switch (message.what) {
        // A failed load counts as loaded too, so a load error does not leave the animation
        // waiting.
        case R.id.msg_feed_load_finished:
            // fall through
        case R.id.msg_feed_load_failed:
            // Only the first such message is handled here; later ones, or any arriving while
            // detached, fall through to the parent handler.
            if (isAdded() && !feedLoaded) {
                feedLoaded = true;
                tryCompleteAnimation();
                break;
            }
            // otherwise let the parent handle the message
        default:
            result = super.handleMessage(message);
        }

        return result;
    }
}
