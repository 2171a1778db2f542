/*
 * Binds the nine views of a hotspot row by id into the holder's fields, and unbind sets every one
 * of them back to null. Each lookup uses findRequiredView, so the row layout must contain every
 * id, including group_text, which the group header's binder also looks up.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.view.hotspotEntity.HotspotSignalIcon;

public class HotspotItemViewHolder$$ViewBinder<T extends com.avast.android.wfinder.adapters.networks.viewholders.HotspotItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // vInside and vSection are the two alternative bodies that setIsSection shows or hides; both
    // must exist, even though only one is visible at a time.
    view = finder.findRequiredView(source, R.id.hotspot_inside, "field 'vInside'");
    target.vInside = finder.castView(view, R.id.hotspot_inside, "field 'vInside'");
    view = finder.findRequiredView(source, R.id.hotspot_section, "field 'vSection'");
    target.vSection = finder.castView(view, R.id.hotspot_section, "field 'vSection'");
    // hotspot_icon is cast to the app's HotspotSignalIcon, so the layout must declare that class
    // for this id.
    view = finder.findRequiredView(source, R.id.hotspot_icon, "field 'vIcon'");
    target.vIcon = finder.castView(view, R.id.hotspot_icon, "field 'vIcon'");
    view = finder.findRequiredView(source, R.id.hotspot_name, "field 'vName'");
    target.vName = finder.castView(view, R.id.hotspot_name, "field 'vName'");
    // The layout needs both name views, hotspot_name and hotspot_name_centered; both lookups are
    // required.
    view = finder.findRequiredView(source, R.id.hotspot_name_centered, "field 'vNameCentered'");
    target.vNameCentered = finder.castView(view, R.id.hotspot_name_centered, "field 'vNameCentered'");
    view = finder.findRequiredView(source, R.id.hotspot_description, "field 'vDescription'");
    target.vDescription = finder.castView(view, R.id.hotspot_description, "field 'vDescription'");
    view = finder.findRequiredView(source, R.id.hotspot_lock, "field 'vLockIcon'");
    target.vLockIcon = finder.castView(view, R.id.hotspot_lock, "field 'vLockIcon'");
    // vTopLine is a plain View, so it is assigned directly with no castView step.
    view = finder.findRequiredView(source, R.id.hotspot_top_line, "field 'vTopLine'");
    target.vTopLine = view;
    view = finder.findRequiredView(source, R.id.group_text, "field 'vGroupText'");
    target.vGroupText = finder.castView(view, R.id.group_text, "field 'vGroupText'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is nulled here, so the holder drops all of its view references.
    target.vInside = null;
    target.vSection = null;
    target.vIcon = null;
    target.vName = null;
    target.vNameCentered = null;
    target.vDescription = null;
    target.vLockIcon = null;
    target.vTopLine = null;
    target.vGroupText = null;
  }
}
