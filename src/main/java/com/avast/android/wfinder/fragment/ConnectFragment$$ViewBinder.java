/*
 * Wires ConnectFragment's view fields to views in its inflated layout and later releases them.
 * bind finds each required view by id, casts it to the field's type and stores it on the target.
 * It also gives the toolbar back icon a click listener that calls the target's back-or-cancel
 * handler. unbind sets the same seven fields back to null, so the fragment keeps no view
 * references once its view is gone.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.connect.CircularWifiProgressBar;
import com.balysv.materialmenu.MaterialMenuView;

/**
 * The type parameter ties this binder to ConnectFragment or a subclass, since it writes that
 * class's package-visible fields directly.
 */
public class ConnectFragment$$ViewBinder<T extends com.avast.android.wfinder.fragment.ConnectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.vRootLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.connect_root, "field 'vRootLayout'"), R.id.connect_root, "field 'vRootLayout'");
        // The back icon is kept in a local because it is both stored in a field and given the
        // click listener; the description text names both uses so a missing view reports each.
        View view = (View) finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vMaterialActionIcon' and method 'onBackOrCancelClick'");
        target.vMaterialActionIcon = (MaterialMenuView) finder.castView(view, R.id.toolbar_detail_back, "field 'vMaterialActionIcon'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does
        // not run the back handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackOrCancelClick();
            }
        });
        target.vConnectProgress = (CircularWifiProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.circularProgress, "field 'vConnectProgress'"), R.id.circularProgress, "field 'vConnectProgress'");
        target.vHotspotDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'vHotspotDescription'"), R.id.tv_description, "field 'vHotspotDescription'");
        target.vHotspotResultDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result_description, "field 'vHotspotResultDescription'"), R.id.tv_result_description, "field 'vHotspotResultDescription'");
        target.vHotspotSsid = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ssid, "field 'vHotspotSsid'"), R.id.tv_ssid, "field 'vHotspotSsid'");
        target.vWeakSignal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weak_signal, "field 'vWeakSignal'"), R.id.tv_weak_signal, "field 'vWeakSignal'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields bind sets; ConnectFragment.onDestroyView reaches this
        // through ButterKnife.unbind.
        target.vRootLayout = null;
        target.vMaterialActionIcon = null;
        target.vConnectProgress = null;
        target.vHotspotDescription = null;
        target.vHotspotResultDescription = null;
        target.vHotspotSsid = null;
        target.vWeakSignal = null;
    }
}
