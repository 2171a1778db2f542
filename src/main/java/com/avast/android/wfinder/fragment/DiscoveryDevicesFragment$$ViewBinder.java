/*
 * Binds the view fields of DiscoveryDevicesFragment from its root view and wires the close icon's
 * click to onBackClick. bind looks up each required view by id and casts it to the field's type.
 * unbind nulls the same four fields, so the fragment keeps no view references once its view is
 * gone.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class DiscoveryDevicesFragment$$ViewBinder<T extends DiscoveryDevicesFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description strings only name the field or method in ButterKnife's message when a
        // required view is missing or has the wrong type.
        target.vRadar = finder.castView(finder.findRequiredView(source, R.id.radar, "field 'vRadar'"), R.id.radar, "field 'vRadar'");
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vDetailBack' and method 'onBackClick'");
        target.vDetailBack = finder.castView(view, R.id.toolbar_detail_back, "field 'vDetailBack'");
        // ButterKnife's DebouncingOnClickListener ignores a tap that arrives before the previous
        // click has been handled, so a quick double tap does not run onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.tvSsid = finder.castView(finder.findRequiredView(source, R.id.tv_ssid, "field 'tvSsid'"), R.id.tv_ssid, "field 'tvSsid'");
        target.tvDeviceCount = finder.castView(finder.findRequiredView(source, R.id.tv_devices_count, "field 'tvDeviceCount'"), R.id.tv_devices_count, "field 'tvDeviceCount'");
    }

    @Override
    public void unbind(T target) {
        // Cleared in the same set that bind fills.
        target.vRadar = null;
        target.vDetailBack = null;
        target.tvSsid = null;
        target.tvDeviceCount = null;
    }
}
