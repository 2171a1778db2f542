/*
 * Connects OneTapFragment's eight view fields to the views in the inflated layout and wires the
 * back arrow and skip label to their click handlers. unbind nulls the same fields, so the fragment
 * stops holding views after its view is destroyed.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Used through ButterKnife.bind and ButterKnife.unbind, which OneTapFragment calls in
 * onViewCreated and onDestroyView.
 */
public class OneTapFragment$$ViewBinder<T extends OneTapFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, so every field
        // here is set once bind returns. The text names the field and method for that failure
        // message.
        view = (View) finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vBackArrow' and method 'onToolbarBackClicked'");
        target.vBackArrow = (MaterialMenuView) finder.castView(view, R.id.toolbar_detail_back, "field 'vBackArrow'");
        // The debouncing listener drops repeated clicks that arrive right after one another, so a
        // quick double tap reaches onToolbarBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolbarBackClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.otc_root, "field 'vRootLayout'");
        target.vRootLayout = (ViewGroup) finder.castView(view, R.id.otc_root, "field 'vRootLayout'");
        view = (View) finder.findRequiredView(source, R.id.circularProgress, "field 'vConnectProgress'");
        target.vConnectProgress = (CircularWifiProgressBar) finder.castView(view, R.id.circularProgress, "field 'vConnectProgress'");
        view = (View) finder.findRequiredView(source, R.id.tv_ssid, "field 'tvSsid'");
        target.tvSsid = (TextView) finder.castView(view, R.id.tv_ssid, "field 'tvSsid'");
        view = (View) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
        target.tvDescription = (TextView) finder.castView(view, R.id.tv_description, "field 'tvDescription'");
        view = (View) finder.findRequiredView(source, R.id.skip, "field 'tvSkip' and method 'onSkipClick'");
        target.tvSkip = (TextView) finder.castView(view, R.id.skip, "field 'tvSkip'");
        // Same debouncing as the back arrow, so rapid taps on skip reach onSkipClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkipClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.count, "field 'tvCount'");
        target.tvCount = (TextView) finder.castView(view, R.id.count, "field 'tvCount'");
        view = (View) finder.findRequiredView(source, R.id.progress_wifi, "field 'vProgressBar'");
        target.vProgressBar = (MaterialProgressBar) finder.castView(view, R.id.progress_wifi, "field 'vProgressBar'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind are not removed
        // from the views.
        target.vBackArrow = null;
        target.vRootLayout = null;
        target.vConnectProgress = null;
        target.tvSsid = null;
        target.tvDescription = null;
        target.tvSkip = null;
        target.tvCount = null;
        target.vProgressBar = null;
    }
}
