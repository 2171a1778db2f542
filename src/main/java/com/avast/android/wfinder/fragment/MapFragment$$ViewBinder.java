/*
 * Connects the views of a MapFragment layout to its fields and click handlers through ButterKnife.
 * bind looks up each required view by resource id in the source, casts it to the field's type and
 * assigns it to the target. The my-location button and the hotspot status icon also get debounced
 * click listeners that call back into the target. unbind clears the five view fields so the
 * fragment drops its references to the old view hierarchy, while the listeners stay on the views.
 * bind must run before any code on the target reads these fields.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.detailcard.HotspotBasicDetailCardView;
import com.avast.android.wfinder.view.mapCard.MapFindCard;
import com.github.clans.fab.FloatingActionButton;

public class MapFragment$$ViewBinder<T extends MapFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with the given description when the id is missing from
    // source, so each of these views must be in the layout.
    view = finder.findRequiredView(source, R.id.hotspot_detail_basic_card, "field 'vHotspotDetailBasicCardView'");
    target.vHotspotDetailBasicCardView = finder.castView(view, R.id.hotspot_detail_basic_card, "field 'vHotspotDetailBasicCardView'");
    view = finder.findRequiredView(source, R.id.fake_hotspot_detail_basic_card, "field 'vFakeHotspotDetailBasicCardView'");
    target.vFakeHotspotDetailBasicCardView = finder.castView(view, R.id.fake_hotspot_detail_basic_card, "field 'vFakeHotspotDetailBasicCardView'");
    view = finder.findRequiredView(source, R.id.map_find_card, "field 'vMapFindCard'");
    target.vMapFindCard = finder.castView(view, R.id.map_find_card, "field 'vMapFindCard'");
    view = finder.findRequiredView(source, R.id.fab_mylocation, "field 'vFabMyLocation' and method 'onMyLocationClick'");
    target.vFabMyLocation = finder.castView(view, R.id.fab_mylocation, "field 'vFabMyLocation'");
    // The listener goes on the found view and calls the target's handler;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onMyLocationClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.download_hotspot, "field 'vDownlaodHotspot'");
    // Kept as a plain View, so no cast is needed.
    target.vDownlaodHotspot = view;
    // The status icon is bound only for its click handler; no field holds it, which is why unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.hotspot_status_icon, "method 'onHotspotDetailIconClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onHotspotDetailIconClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.vHotspotDetailBasicCardView = null;
    target.vFakeHotspotDetailBasicCardView = null;
    target.vMapFindCard = null;
    target.vFabMyLocation = null;
    target.vDownlaodHotspot = null;
  }
}
