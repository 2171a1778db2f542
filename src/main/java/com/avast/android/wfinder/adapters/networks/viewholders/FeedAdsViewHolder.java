/*
 * Holds a list inside a row and fills it with feed cards as soon as the holder is built. The
 * constructor binds mListView and keeps the item's context. inflateFeed then gets the feed manager
 * from the service locator and asks the feed for the adapter of the around-me feed id and its
 * cards. It attaches that adapter with a vertical linear layout. If any step throws, the steps
 * after it are skipped and the list stays as it was.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.feed.FeedManager;
import com.avast.android.wfinder.proto.BaseViewHolder;
import com.avast.android.wfinder.proto.ServiceLocator2;

public class FeedAdsViewHolder extends BaseViewHolder {

    @Bind(R.id.list)
    RecyclerView mListView;

    private Context mContext;

    public FeedAdsViewHolder(View itemView) {
        super(itemView);

        // Binding must happen before inflateFeed, because inflateFeed reads mListView.
        ButterKnife.bind(this, itemView);

        mContext = itemView.getContext();

        inflateFeed();
    }

    private void inflateFeed() {
        try {
            FeedManager feedManager = ServiceLocator2.getService(FeedManager.class);

            // getAdapter receives null here; which cards the adapter shows depends only on the
            // feed id and the cards created by the feed manager.
            FeedCardRecyclerAdapter recyclerAdapter = Feed.getInstance().getFeedData(feedManager.getAroundMeFeedId(),
                    feedManager.createCards()).getAdapter(null);

            mListView.setAdapter(recyclerAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mListView.setLayoutManager(layoutManager);

            // Tells the RecyclerView that changes to the adapter's content do not change its own
            // size, so it can skip measuring itself again when items change.
            mListView.setHasFixedSize(true);
        } catch (Exception e) {
            // errors are ignored
        }
    }
}
