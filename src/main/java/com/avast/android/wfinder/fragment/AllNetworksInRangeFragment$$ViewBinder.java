/*
 * Wires AllNetworksInRangeFragment to its inflated layout. bind looks up each required view by
 * resource id and casts it into the matching fragment field. It also attaches listeners that
 * forward list item taps and the map button's clicks to the fragment, and unbind clears those
 * fields again. The text passed with each lookup names the field or method that needs the view, so
 * a view missing from the layout fails with that name.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AllNetworksInRangeFragment$$ViewBinder<T extends com.avast.android.wfinder.fragment.AllNetworksInRangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689656, "field 'vSwipeRefreshLayout'");
    target.vSwipeRefreshLayout = finder.castView(view, 2131689656, "field 'vSwipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131689658, "field 'vSwipeRefreshEmptyLayout'");
    target.vSwipeRefreshEmptyLayout = finder.castView(view, 2131689658, "field 'vSwipeRefreshEmptyLayout'");
    // One view serves both the list field and the item-click forwarding, so its lookup message
    // names both.
    view = finder.findRequiredView(source, 2131689657, "field 'vNetworks' and method 'onItemClick'");
    target.vNetworks = finder.castView(view, 2131689657, "field 'vNetworks'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position reaches the fragment; the parent view, row view and row id are
          // dropped.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, 2131689801, "field 'vNoWifiLayout'");
    target.vNoWifiLayout = finder.castView(view, 2131689801, "field 'vNoWifiLayout'");
    view = finder.findRequiredView(source, 2131689799, "field 'vNoNetworksLayout'");
    target.vNoNetworksLayout = finder.castView(view, 2131689799, "field 'vNoNetworksLayout'");
    view = finder.findRequiredView(source, 2131689659, "field 'vProgressBar'");
    target.vProgressBar = finder.castView(view, 2131689659, "field 'vProgressBar'");
    // This view is not stored in a field, only given a listener, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131689791, "method 'onSwitchToMapClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onSwitchToMapClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulls only the fields set in bind; the listeners stay attached to the views.
    target.vSwipeRefreshLayout = null;
    target.vSwipeRefreshEmptyLayout = null;
    target.vNetworks = null;
    target.vNoWifiLayout = null;
    target.vNoNetworksLayout = null;
    target.vProgressBar = null;
  }
}
