/*
 * Binds the divider's title TextView by id when bind runs, and clears the reference when unbind
 * runs.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class PromoDividerViewHolder$$ViewBinder<T extends com.avast.android.wfinder.adapters.networks.viewholders.PromoDividerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout must contain promo_divider_title; otherwise findRequiredView throws, quoting the
    // field description.
    view = finder.findRequiredView(source, R.id.promo_divider_title, "field 'vTitle'");
    target.vTitle = finder.castView(view, R.id.promo_divider_title, "field 'vTitle'");
  }

  @Override
  public void unbind(T target) {
    target.vTitle = null;
  }
}
