/*
 * Wires the header views of a HotspotDetailHeaderAdapter through ButterKnife. bind finds each
 * required view by id in the source and casts it into the matching field. For the connect and
 * navigate buttons it also installs click listeners that call onConnectClick and onNavigateClick
 * on the target. unbind nulls all nine fields but leaves the click listeners on the views.
 */
package com.avast.android.wfinder.adapters.hotspotdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class HotspotDetailHeaderAdapter$$ViewBinder<T extends HotspotDetailHeaderAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.hotspot_entity, "field 'vHotspotEntity'");
        target.vHotspotEntity = finder.castView(view, R.id.hotspot_entity, "field 'vHotspotEntity'");
        view = (View) finder.findRequiredView(source, R.id.badge_icon, "field 'vBadgeIcon'");
        target.vBadgeIcon = finder.castView(view, R.id.badge_icon, "field 'vBadgeIcon'");
        view = (View) finder.findRequiredView(source, R.id.hotspot_title, "field 'vHotspotTitle'");
        target.vHotspotTitle = finder.castView(view, R.id.hotspot_title, "field 'vHotspotTitle'");
        view = (View) finder.findRequiredView(source, R.id.hotspot_description, "field 'vHotspotDescription'");
        target.vHotspotDescription = finder.castView(view, R.id.hotspot_description, "field 'vHotspotDescription'");
        view = (View) finder.findRequiredView(source, R.id.hotspot_description_connected, "field 'vHotspotDescriptionConnected'");
        target.vHotspotDescriptionConnected = finder.castView(view, R.id.hotspot_description_connected, "field 'vHotspotDescriptionConnected'");
        // The message names both the field and the method, because this one view serves both.
        view = (View) finder.findRequiredView(source, R.id.button_connect, "field 'vConnectBtn' and method 'onConnectClick'");
        target.vConnectBtn = finder.castView(view, R.id.button_connect, "field 'vConnectBtn'");
        // DebouncingOnClickListener drops clicks that follow too closely after an accepted one, so
        // a quick double tap calls onConnectClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is declared final so the anonymous listener can capture it.
                target.onConnectClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.button_navigate, "field 'vNavigateBtn' and method 'onNavigateClick'");
        target.vNavigateBtn = finder.castView(view, R.id.button_navigate, "field 'vNavigateBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNavigateClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.icon_unlock, "field 'vUnlockView'");
        target.vUnlockView = finder.castView(view, R.id.icon_unlock, "field 'vUnlockView'");
        view = (View) finder.findRequiredView(source, R.id.icon_share, "field 'vShareView'");
        target.vShareView = finder.castView(view, R.id.icon_share, "field 'vShareView'");
    }

  @Override
  public void unbind(T target) {
    target.vHotspotEntity = null;
    target.vBadgeIcon = null;
    target.vHotspotTitle = null;
    target.vHotspotDescription = null;
    target.vHotspotDescriptionConnected = null;
    target.vConnectBtn = null;
    target.vNavigateBtn = null;
    target.vUnlockView = null;
    target.vShareView = null;
  }
}
