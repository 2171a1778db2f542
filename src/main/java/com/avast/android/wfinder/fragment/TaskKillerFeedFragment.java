/*
 * Shows the feed card that reports how many apps were killed. The count arrives through
 * createArguments, is read in onCreate and is formatted into a plural string by attachHeader.
 * Creating the fragment also marks a report as pending on the shared HotspotState instance.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.ServiceLocator2;

public class TaskKillerFeedFragment extends BaseFeedFragment {

    private int killedAppCount;

    public static TaskKillerFeedFragment newInstance(Bundle bundle) {
        TaskKillerFeedFragment fragment = new TaskKillerFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle createArguments(int numberOfKilledApp) {
        Bundle arguments = new Bundle();
        arguments.putInt("BUNDLE_NUMBER_KILLED_APPS", numberOfKilledApp);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives 0 from getInt, so the header then reports zero apps.
        killedAppCount = getArguments().getInt("BUNDLE_NUMBER_KILLED_APPS");

        // Runs on every create, including when the fragment is recreated from saved state.
        HotspotState.getInstance().setReportPending(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.feed_task_killer;
    }

    @Override
    protected void attachHeader(View view) {
        // The count is used both to pick the plural form and as the format argument, so a count of
        // 3 selects the form for three and fills in 3.
        resultView.setText(getResources().getQuantityString(R.plurals.feature_task_killer_feed_header_title, killedAppCount, killedAppCount));
    }

    @Override
    protected String getFeedId() {
        return ServiceLocator2.getService(FeedManager.class).getTaskKillerFeedId();
    }

    @Override
    public void onFeedReady() {

    }
}
