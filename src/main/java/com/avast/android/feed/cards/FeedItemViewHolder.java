/*
 * Abstract RecyclerView view holder that cards fill in injectContent and name through
 * getViewHolderClass.
 */
package com.avast.android.feed.cards;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FeedItemViewHolder extends RecyclerView.ViewHolder {
    public FeedItemViewHolder(View v) {
        super(v);
    }
}
