/*
 * Fills the header adapter's device count and SSID text view fields by id from the bound view,
 * requiring both views to be present; unbind sets both fields back to null so the adapter holds no
 * view references.
 */
package com.avast.android.wfinder.adapters.discovery;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class DiscoveryFeedHeaderAdapter$$ViewBinder<T extends DiscoveryFeedHeaderAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.device_count, "field 'vDeviceCount'");
    target.vDeviceCount = finder.castView(view, R.id.device_count, "field 'vDeviceCount'");
    view = finder.findRequiredView(source, R.id.hotspot_ssid, "field 'vHotspotSsid'");
    target.vHotspotSsid = finder.castView(view, R.id.hotspot_ssid, "field 'vHotspotSsid'");
  }

  @Override public void unbind(T target) {
    target.vDeviceCount = null;
    target.vHotspotSsid = null;
  }
}
