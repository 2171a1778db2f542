/*
 * Builds a screen whose header is filled by the subclass and whose list shows the cards of one
 * feed. onViewCreated finds the shared header views, lets the subclass inflate and bind its own
 * header part, then calls showFeed(true). If the feed is not yet available, the fragment registers
 * as a feed status listener and asks FeedManager to load it, and onLoadFinished later calls
 * showFeed(false). The feedShown flag and the nulled feedView keep the cards from being set twice
 * or onto a destroyed view.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedAdapterProvider;
import com.avast.android.feed.OnFeedStatusChangedListener;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ServiceLocator2;

/**
 * Result screen: a header (icon, result, description, plus the subclass's own layout) above the
 * cards of the subclass's feed. The cards are shown as soon as the feed is loaded; onFeedReady
 * follows each time they are shown.
 */
public abstract class BaseFeedFragment extends ProjectBaseFragment implements OnFeedStatusChangedListener {

    protected ImageView iconView;
    protected TextView resultView;
    protected TextView descriptionView;
    protected RecyclerView feedView;

    /**
     * True once an adapter has been set on feedView for the current view; reset in onViewCreated
     * because each new view starts empty.
     */
    private boolean feedShown;

    protected abstract int getHeaderLayoutId();

    protected abstract void attachHeader(View view);

    protected abstract String getFeedId();

    public abstract void onFeedReady();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_feed);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iconView = ButterKnife.findById(view, R.id.feed_header_icon);
        resultView = ButterKnife.findById(view, R.id.feed_header_result);
        descriptionView = ButterKnife.findById(view, R.id.feed_header_description);
        feedView = ButterKnife.findById(view, R.id.feed_list);
        feedView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ViewGroup headerContainer = ButterKnife.findById(view, R.id.feed_header_container);
        // With attachToRoot true, inflate returns headerContainer itself, not the root of the
        // inflated layout, so attachHeader looks for its views inside the container.
        View header = LayoutInflater.from(getActivity()).inflate(getHeaderLayoutId(), headerContainer, true);
        attachHeader(header);

        feedShown = false;
        showFeed(true);
    }

    /**
     * Shows the cards when the feed is loaded; otherwise, when asked to load, starts loading it and
     * waits for onLoadFinished, then shows the loaded feed or its bundled fallback. A load that
     * leaves neither leaves the header on its own: the screen loads its feed once.
     */
    private void showFeed(boolean load) {
        String feedId = getFeedId();
        try {
            Feed feed = Feed.getInstance();
            // With load false the availability check is skipped and getFeedData is called straight
            // away; an exception it throws lands in the catch below.
            if (!load || feed.isAvailable(feedId)) {
                FeedAdapterProvider provider = feed.getFeedData(feedId, ServiceLocator2.getService(FeedManager.class).createCards());
                feedView.setAdapter(provider.getAdapter(getActivity()));
                feedShown = true;
                onFeedReady();
            } else if (load) {
                // The listener is added before loadFeed is called so that the finished load
                // reaches onLoadFinished.
                feed.addOnFeedStatusChangeListener(this);
                ServiceLocator2.getService(FeedManager.class).loadFeed(feedId);
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            // The header stays on its own when the feed cannot be had.
            Logger.error("BaseFeedFragment.showFeed() failed", e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            Feed.getInstance().removeOnFeedStatusChangeListener(this);
        } catch (IllegalStateException e) {
            Logger.error("BaseFeedFragment.onDestroyView() failed", e);
        }
        // A null feedView tells onLoadFinished that the view is gone, so a load finishing later
        // sets no adapter.
        feedView = null;
        super.onDestroyView();
    }

    @Override
    public void onLoadFinished(String feedId, boolean isCurrentFeed) {
        // Only a finish of this screen's own feed counts while no cards are shown; a load of
        // another feed id, or one after the cards are shown, is ignored.
        if (feedView != null && !feedShown && feedId.equals(getFeedId())) {
            showFeed(false);
            // If showFeed failed, the listener stays registered, so a later finish of the same
            // feed tries again.
            if (feedShown) {
                Feed.getInstance().removeOnFeedStatusChangeListener(this);
            }
        }
    }

    @Override
    public void onLoadFailed(String feedId) {
    }

    @Override
    public void onParseFinished(String feedId) {
    }

    @Override
    public void onNativeAdsCacheRefreshed() {
    }

    @Override
    public void onNativeAdsLoaded(String providerId) {
    }
}
