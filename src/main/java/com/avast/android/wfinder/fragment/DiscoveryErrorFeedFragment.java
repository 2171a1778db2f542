/*
 * Shows an error header for network device discovery above the connect feed. Attaching the header
 * cancels the discovery notification and resets the permanent notification. The try-again button
 * restarts discovery only when a network is connected, and always closes the current screen.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.DiscoveryDevicesActivity;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiUtils;

public class DiscoveryErrorFeedFragment extends BaseFeedFragment {

    public static DiscoveryErrorFeedFragment newInstance(Bundle args){
        DiscoveryErrorFeedFragment fragment = new DiscoveryErrorFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns an empty Bundle, since this fragment reads no arguments.
     */
    public static Bundle createToolbar() {
        return new Bundle();
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.feed_discovery_error_feed;
    }

    @Override
    protected void attachHeader(View view) {

        // Clearing both notifications here means they are dismissed as soon as the header is
        // shown.
        ServiceLocator2.getService(WifiNotifications.class).cancelDiscoveryNotification();
        ServiceLocator2.getService(PermanentNotification.class).resetState();

        Button tryAgain = ButterKnife.findById(view, R.id.feed_try_again);
        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discovery is restarted only while connected; either way the activity is finished
                // after this check.
                if (WifiUtils.isNetworkConnected()) {
                    DiscoveryDevicesActivity.start(getActivity());
                }
                getActivity().finish();
            }
        });
    }

    @Override
    protected String getFeedId() {
        return ServiceLocator2.getService(FeedManager.class).getUberConnectFeedId();
    }

    @Override
    public void onFeedReady() {
        ServiceLocator2.getService(FeedManager.class).loadFeed(getFeedId());
    }
}
