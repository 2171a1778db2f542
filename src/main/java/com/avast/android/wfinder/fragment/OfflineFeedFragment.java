/*
 * Shows the result of an offline hotspot database download or update as a feed header.
 * createArguments packs the count, mode flags and country into a Bundle, and onCreate unpacks them
 * and cancels the offline notification. attachHeader picks one of four texts from those flags.
 * When the feed is ready, the permanent notification is reset, and going back reopens the offline
 * mode screen.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;

import java.text.NumberFormat;

public class OfflineFeedFragment extends BaseFeedFragment {

    /**
     * Bundle keys shared by createArguments and onCreate; a missing key reads as 0, false or null.
     */
    private static final String BUNDLE_OFFLINE_HOTSPOT_COUNT = "BUNDLE_OFFLINE_HOTSPOT_COUNT";
    private static final String BUNDLE_OFFLINE_IS_DOWNLOAD = "BUNDLE_OFFLINE_IS_DOWNLOAD";
    private static final String BUNDLE_OFFLINE_NO_UPDATE = "BUNDLE_OFFLINE_NO_UPDATE";
    private static final String BUNDLE_OFFLINE_ERROR = "BUNDLE_OFFLINE_ERROR";
    private static final String BUNDLE_OFFLINE_COUNTRY = "BUNDLE_OFFLINE_COUNTRY";

    private int hotspotCount;
    private boolean isDownload;
    private boolean noUpdate;
    private boolean hasError;
    private String country;

    public static OfflineFeedFragment newInstance(Bundle args) {
        OfflineFeedFragment fragment = new OfflineFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArguments(int hotspotCount, boolean isDownload, boolean noUpdate, boolean hasError, String country) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_OFFLINE_HOTSPOT_COUNT, hotspotCount);
        args.putBoolean(BUNDLE_OFFLINE_IS_DOWNLOAD, isDownload);
        args.putBoolean(BUNDLE_OFFLINE_NO_UPDATE, noUpdate);
        args.putBoolean(BUNDLE_OFFLINE_ERROR, hasError);
        args.putString(BUNDLE_OFFLINE_COUNTRY, country);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotspotCount = getArguments().getInt(BUNDLE_OFFLINE_HOTSPOT_COUNT);
        isDownload = getArguments().getBoolean(BUNDLE_OFFLINE_IS_DOWNLOAD);
        noUpdate = getArguments().getBoolean(BUNDLE_OFFLINE_NO_UPDATE);
        hasError = getArguments().getBoolean(BUNDLE_OFFLINE_ERROR);
        country = getArguments().getString(BUNDLE_OFFLINE_COUNTRY);

        // Dismisses the offline notification once the result screen is created.
        ServiceLocator2.getService(WifiNotifications.class).cancelOfflineNotification();
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.feed_offline_header_view;
    }

    @Override
    protected void attachHeader(View view) {
        // The flags are checked in priority order: error, then no update, then download, then
        // update. For example, hasError true with isDownload true still shows the failure title,
        // with the country as the description.
        if (hasError) {
            iconView.setImageResource(R.drawable.feed_ic_download_error);
            resultView.setText(R.string.offline_header_failed_title);
            descriptionView.setText(country);
        } else if (noUpdate) {
            resultView.setText(getString(R.string.feed_card_no_updates_available_title));
            descriptionView.setText(getString(R.string.feed_card_no_updates_available_desc));
        } else if (isDownload) {
            resultView.setText(getString(R.string.offline_feed_title_download));
            // The count is formatted for the default locale, so in a US locale 12345 shows as
            // 12,345.
            descriptionView.setText(getString(R.string.offline_feed_dec_download, NumberFormat.getNumberInstance().format(hotspotCount)));
        } else {
            resultView.setText(getString(R.string.offline_feed_title_update));
            descriptionView.setText(getString(R.string.offline_feed_dec_upload, NumberFormat.getNumberInstance().format(hotspotCount)));
        }
    }

    @Override
    protected String getFeedId() {
        return ServiceLocator2.getService(FeedManager.class).getOfflineFeedId();
    }

    @Override
    public void onFeedReady() {
        // Does not load a feed; it only resets the permanent notification.
        ServiceLocator2.getService(PermanentNotification.class).resetState();
    }

    @Override
    public boolean onBackPressed(boolean isVisible) {
        // Starts the offline mode activity before the base class handles back, and returns
        // whatever the base class returns.
        OfflineModeActivity.startWithFlags(getActivity(), true, true);
        return super.onBackPressed(isVisible);
    }
}
