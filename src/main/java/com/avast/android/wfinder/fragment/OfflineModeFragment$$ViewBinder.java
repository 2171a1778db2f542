/*
 * Copies the fragment's views from a layout into its fields and clears them again. bind looks up
 * each view by resource id on the given source through the Finder, casts it to the field's type
 * and stores it on the target. The enable-Wi-Fi button also gets a click listener that calls the
 * target's onEnableWifiClick. unbind sets the same ten fields back to null.
 */
package com.avast.android.wfinder.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.AnimateToolbar;
import com.avast.android.wfinder.view.RecyclerViewFastScroller;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * The type parameter accepts any OfflineModeFragment subtype, so subclasses bind through this same
 * code.
 */
public class OfflineModeFragment$$ViewBinder<T extends OfflineModeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup here is required. When the id is absent from source, findRequiredView fails
        // with the quoted description in its message rather than leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.list, "field 'vCountries'");
        // castView checks the view against the field's type, so a layout with a different widget
        // under this id fails here and not later.
        target.vCountries = (RecyclerView) finder.castView(view, R.id.list, "field 'vCountries'");
        view = (View) finder.findRequiredView(source, R.id.fastscroller, "field 'vFastScroller'");
        target.vFastScroller = (RecyclerViewFastScroller) finder.castView(view, R.id.fastscroller, "field 'vFastScroller'");
        view = (View) finder.findRequiredView(source, R.id.aroundme_no_wifi, "field 'vNoWifiLayout'");
        target.vNoWifiLayout = (ViewGroup) finder.castView(view, R.id.aroundme_no_wifi, "field 'vNoWifiLayout'");
        view = (View) finder.findRequiredView(source, R.id.progressBarContent, "field 'vProgressBar'");
        // Fields typed as plain View take the lookup result directly, with no castView step.
        target.vProgressBar = view;
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'vSwipeRefreshLayout'");
        target.vSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'vSwipeRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.root_layout, "field 'vRootLayout'");
        target.vRootLayout = (ViewGroup) finder.castView(view, R.id.root_layout, "field 'vRootLayout'");
        // The description names both the field and the click method, since this one view serves
        // both bindings.
        view = (View) finder.findRequiredView(source, R.id.aroundme_enable_wifi, "field 'vEnableWifi' and method 'onEnableWifiClick'");
        target.vEnableWifi = (Button) finder.castView(view, R.id.aroundme_enable_wifi, "field 'vEnableWifi'");
        // The listener goes on the found view. target is final so the anonymous class can call it,
        // and DebouncingOnClickListener passes on a click only when no earlier click is still
        // pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onEnableWifiClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.aroundme_description, "field 'vNoWifiLayoutDesc'");
        target.vNoWifiLayoutDesc = (TextView) finder.castView(view, R.id.aroundme_description, "field 'vNoWifiLayoutDesc'");
        view = (View) finder.findRequiredView(source, R.id.animate_toolbar, "field 'vAnimateToolbar'");
        target.vAnimateToolbar = (AnimateToolbar) finder.castView(view, R.id.animate_toolbar, "field 'vAnimateToolbar'");
        view = (View) finder.findRequiredView(source, R.id.statusbar_space, "field 'vStatusBarSpace'");
        target.vStatusBarSpace = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind. The click listener attached there stays on the view.
        target.vCountries = null;
        target.vFastScroller = null;
        target.vNoWifiLayout = null;
        target.vProgressBar = null;
        target.vSwipeRefreshLayout = null;
        target.vRootLayout = null;
        target.vEnableWifi = null;
        target.vNoWifiLayoutDesc = null;
        target.vAnimateToolbar = null;
        target.vStatusBarSpace = null;
    }
}
