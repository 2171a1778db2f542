/*
 * Fills the feed list holder's mListView with the view whose id is list when bind runs, and sets
 * it back to null when unbind runs, using ButterKnife's finder.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class FeedAdsViewHolder$$ViewBinder<T extends com.avast.android.wfinder.adapters.networks.viewholders.FeedAdsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the field description, if source has no view with this id,
    // so after bind the field is never null.
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
