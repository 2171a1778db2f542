/*
 * Wires the six row views of a DiscoveryDeviceViewHolder through ButterKnife. bind looks up each
 * view by resource id in the source and casts it to its field's type, and unbind nulls the same
 * six fields so the holder stops referencing the views. findRequiredView throws when an id is
 * missing from the layout, and the quoted field name appears in that error.
 */
package com.avast.android.wfinder.adapters.discovery.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class DiscoveryDeviceViewHolder$$ViewBinder<T extends DiscoveryDeviceViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view variable is reused for each field: first find the required view, then
        // cast it into the field.
        view = (View) finder.findRequiredView(source, R.id.img_app, "field 'vIcon'");
        target.vIcon = finder.castView(view, R.id.img_app, "field 'vIcon'");
        view = (View) finder.findRequiredView(source, R.id.txt_title, "field 'vTitle'");
        target.vTitle = finder.castView(view, R.id.txt_title, "field 'vTitle'");
        view = (View) finder.findRequiredView(source, R.id.title_name, "field 'vTitleName'");
        target.vTitleName = finder.castView(view, R.id.title_name, "field 'vTitleName'");
        view = (View) finder.findRequiredView(source, R.id.txt_name, "field 'vName'");
        target.vName = finder.castView(view, R.id.txt_name, "field 'vName'");
        view = (View) finder.findRequiredView(source, R.id.txt_mac, "field 'vMacAddress'");
        target.vMacAddress = finder.castView(view, R.id.txt_mac, "field 'vMacAddress'");
        view = (View) finder.findRequiredView(source, R.id.txt_ip, "field 'vIpAddress'");
        target.vIpAddress = finder.castView(view, R.id.txt_ip, "field 'vIpAddress'");
    }

  @Override
  public void unbind(T target) {
    target.vIcon = null;
    target.vTitle = null;
    target.vTitleName = null;
    target.vName = null;
    target.vMacAddress = null;
    target.vIpAddress = null;
  }
}
