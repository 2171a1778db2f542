/*
 * Connects BottomActionDialog's view fields and click handlers to the views of its inflated layout
 * when ButterKnife.bind runs, and releases the field references when ButterKnife.unbind runs. bind
 * looks up each view by resource id inside source and casts the typed ones. It stores each view on
 * the target and, for each action row, attaches a listener that forwards the click to the matching
 * handler on the target. unbind is its counterpart and is reached from the dialog's onDestroyView.
 */
package com.avast.android.wfinder.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.hotspotEntity.HotspotEntity;

/**
 * Fields and handlers are reached directly through target; they have no access modifier in the
 * dialog, so this binder must stay in the same package.
 */
public class BottomActionDialog$$ViewBinder<T extends BottomActionDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference reused for each row that needs both a stored field and a click
        // listener.
        View view;
        // findRequiredView throws when the id is absent from the layout; the string only names the
        // member in that exception's message.
        target.vHeaderView = (View) finder.findRequiredView(source, R.id.header_view, "field 'vHeaderView'");
        // castView throws, again naming the field, if the found view is not of the field's type,
        // for example if hotspot_entity were inflated as a plain View.
        target.vHotspotEntity = (HotspotEntity) finder.castView((View) finder.findRequiredView(source, R.id.hotspot_entity, "field 'vHotspotEntity'"), R.id.hotspot_entity, "field 'vHotspotEntity'");
        target.vHotspotEntityConnect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.hotspot_entity_connect, "field 'vHotspotEntityConnect'"), R.id.hotspot_entity_connect, "field 'vHotspotEntityConnect'");
        target.vIconCircle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_circle, "field 'vIconCircle'"), R.id.icon_circle, "field 'vIconCircle'");
        target.vHotspotTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hotspot_title, "field 'vHotspotTitle'"), R.id.hotspot_title, "field 'vHotspotTitle'");
        target.vHotspotDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hotspot_description, "field 'vHotspotDescription'"), R.id.hotspot_description, "field 'vHotspotDescription'");
        target.vIconLock = (View) finder.findRequiredView(source, R.id.icon_lock, "field 'vIconLock'");
        target.vDistanceSectionView = (View) finder.findRequiredView(source, R.id.distance_section, "field 'vDistanceSectionView'");
        target.vDistanceValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.distance_value, "field 'vDistanceValue'"), R.id.distance_value, "field 'vDistanceValue'");
        // From here on each action row is both stored on the target, so refreshContent can change
        // its visibility, and given a click listener.
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_security_row, "field 'vSecurityView' and method 'onSecurityRowClick'");
        target.vSecurityView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap runs the handler once instead of starting two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The row view is passed through; none of the dialog's handlers read it.
                target.onSecurityRowClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_share_row, "field 'vShareWifiView' and method 'onShareRowClick'");
        target.vShareWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareRowClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_stop_share_row, "field 'vStopShareWifiView' and method 'onStopShareRowClick'");
        target.vStopShareWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStopShareRowClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_report_problem_row, "field 'vReportProblemView' and method 'onReportProblemRowClick'");
        target.vReportProblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReportProblemRowClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_forget_row, "field 'vForgetNetworkView' and method 'onForgetRowClick'");
        target.vForgetNetworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgetRowClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_connect_row, "field 'vConnectView' and method 'onConnectRowClick'");
        target.vConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConnectRowClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_navigate_to_row, "field 'vNavigateToView' and method 'onNavigateToRowClick'");
        target.vNavigateToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigateToRowClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_show_on_map_row, "field 'vShowOnMapView' and method 'onShowOnMapRowClick'");
        target.vShowOnMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowOnMapRowClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bottom_sheet_discovery_row, "field 'vDiscoveryDevicesView' and method 'onDiscoveryDevicesClick'");
        target.vDiscoveryDevicesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDiscoveryDevicesClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.bottom_sheet_network_detail_row, "method 'onNetworkDetailRowClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNetworkDetailRowClick(v);
            }
        });
    }

    /**
     * Sets every stored field to null so the dialog holds no views once its view is destroyed; the
     * listeners attached in bind stay on the views and still refer to target.
     */
    @Override public void unbind(T target) {
        target.vHeaderView = null;
        target.vHotspotEntity = null;
        target.vHotspotEntityConnect = null;
        target.vIconCircle = null;
        target.vHotspotTitle = null;
        target.vHotspotDescription = null;
        target.vIconLock = null;
        target.vDistanceSectionView = null;
        target.vDistanceValue = null;
        target.vSecurityView = null;
        target.vShareWifiView = null;
        target.vStopShareWifiView = null;
        target.vReportProblemView = null;
        target.vForgetNetworkView = null;
        target.vConnectView = null;
        target.vNavigateToView = null;
        target.vShowOnMapView = null;
        target.vDiscoveryDevicesView = null;
    }
}
