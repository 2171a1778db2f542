/*
 * Binds the promo grid RecyclerView by id into mGridView when bind runs, and sets the field back
 * to null when unbind runs.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class PromoAvastAppsViewHolder$$ViewBinder<T extends com.avast.android.wfinder.adapters.networks.viewholders.PromoAvastAppsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if promo_apps_grid is missing, and castView throws if that view is
    // not a RecyclerView.
    view = finder.findRequiredView(source, R.id.promo_apps_grid, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.promo_apps_grid, "field 'mGridView'");
  }

  @Override
  public void unbind(T target) {
    target.mGridView = null;
  }
}
