/*
 * Connects a HotspotBasicDetailCardView to its inflated layout: bind looks up each child view by
 * resource id, casts it into the matching card field, and attaches debounced click listeners that
 * call the card's click handlers. ButterKnife's findRequiredView fails when an id is absent and
 * castView fails on a wrong view type, and each error names the quoted field or method. unbind
 * nulls the view fields, but the click listeners stay on the views.
 */
package com.avast.android.wfinder.view.detailcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.hotspotEntity.HotspotSignalIcon;

/**
 * T may be the card or any subclass of it; the card reaches this binder through ButterKnife.bind
 * in initView.
 */
public class HotspotBasicDetailCardView$$ViewBinder<T extends HotspotBasicDetailCardView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.vHotspotStatusIcon = (HotspotSignalIcon) finder.castView(
            (View) finder.findRequiredView(source, R.id.hotspot_status_icon, "field \'vHotspotStatusIcon\'"),
            R.id.hotspot_status_icon,
            "field \'vHotspotStatusIcon\'"
        );
        target.vHotspotSsid = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.hotspot_ssid, "field \'vHotspotSsid\'"),
            R.id.hotspot_ssid,
            "field \'vHotspotSsid\'"
        );
        target.vHotspotDescription = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.hotspot_description, "field \'vHotspotDescription\'"),
            R.id.hotspot_description,
            "field \'vHotspotDescription\'"
        );
        // The field vActionSpeedAndMore is bound to the hotspot_action_speed_test container, so
        // the id and the field name differ.
        target.vActionSpeedAndMore = (ViewGroup) finder.castView(
            (View) finder.findRequiredView(source, R.id.hotspot_action_speed_test, "field \'vActionSpeedAndMore\'"),
            R.id.hotspot_action_speed_test,
            "field \'vActionSpeedAndMore\'"
        );
        target.vActionConnect = (ViewGroup) finder.castView(
            (View) finder.findRequiredView(source, R.id.hotspot_action_connect, "field \'vActionConnect\'"),
            R.id.hotspot_action_connect,
            "field \'vActionConnect\'"
        );
        target.vActionNavigate = (ViewGroup) finder.castView(
            (View) finder.findRequiredView(source, R.id.hotspot_action_navigate, "field \'vActionNavigate\'"),
            R.id.hotspot_action_navigate,
            "field \'vActionNavigate\'"
        );

        // When a view is both a field and a click target, one lookup serves both, and the
        // description names both uses for the error message.
        View view = (View) finder.findRequiredView(source, R.id.btn_speed_test, "field \'vSpeedTestBtn\' and method \'onSpeedTestClick\'");
        target.vSpeedTestBtn = (Button) finder.castView(view, R.id.btn_speed_test, "field \'vSpeedTestBtn\'");
        // After a handled click, the debouncing listener ignores clicks on every debounced view
        // until the main thread runs its next posted task, so a double tap calls the handler once.
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpeedTestClick(v);
            }
        }));

        view = (View) finder.findRequiredView(source, R.id.btn_login, "field \'vLoginBtn\' and method \'onLoginClick\'");
        target.vLoginBtn = (Button) finder.castView(view, R.id.btn_login, "field \'vLoginBtn\'");
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClick(v);
            }
        }));

        // The views from here on are bound for clicks only and have no field, so unbind has
        // nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.btn_more, "method \'onMoreClick\'");
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreClick(v);
            }
        }));

        view = (View) finder.findRequiredView(source, R.id.btn_connect, "method \'onConnectClick\'");
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConnectClick(v);
            }
        }));

        view = (View) finder.findRequiredView(source, R.id.btn_navigate, "method \'onNavigateClick\'");
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigateClick(v);
            }
        }));

        // Two separate views, btn_detail1 and btn_detail2, both lead to onDetailClick.
        view = (View) finder.findRequiredView(source, R.id.btn_detail1, "method \'onDetailClick\'");
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDetailClick(v);
            }
        }));

        view = (View) finder.findRequiredView(source, R.id.btn_detail2, "method \'onDetailClick\'");
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDetailClick(v);
            }
        }));

        view = (View) finder.findRequiredView(source, R.id.icon_close, "method \'onCloseClick\'");
        view.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick(v);
            }
        }));

    }

    @Override
    public void unbind(T view) {
        view.vHotspotStatusIcon = null;
        view.vHotspotSsid = null;
        view.vHotspotDescription = null;
        view.vActionSpeedAndMore = null;
        view.vActionConnect = null;
        view.vActionNavigate = null;
        view.vSpeedTestBtn = null;
        view.vLoginBtn = null;
    }

}
