/*
 * Connects a WifiInfoViewHolder to its layout. bind looks up ten required views by id under the
 * source, casts each to its field type and stores it on the holder. unbind sets the same ten
 * fields back to null. No listeners are attached, so binding affects only these fields.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class WifiInfoViewHolder$$ViewBinder<T extends WifiInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when an id is missing and reports the quoted field name in its error,
    // so a layout lacking any of these ids cannot be bound.
    target.vIpAddress = finder.castView(finder.findRequiredView(source, R.id.ip_address, "field 'vIpAddress'"), R.id.ip_address, "field 'vIpAddress'");
    target.vIpAddressGroup = finder.castView(finder.findRequiredView(source, R.id.ip_address_group, "field 'vIpAddressGroup'"), R.id.ip_address_group, "field 'vIpAddressGroup'");
    target.vMacAddress = finder.castView(finder.findRequiredView(source, R.id.mac_address, "field 'vMacAddress'"), R.id.mac_address, "field 'vMacAddress'");
    target.vChannel = finder.castView(finder.findRequiredView(source, R.id.channel, "field 'vChannel'"), R.id.channel, "field 'vChannel'");
    target.vSecurity = finder.castView(finder.findRequiredView(source, R.id.security, "field 'vSecurity'"), R.id.security, "field 'vSecurity'");
    target.vSignalStrengt = finder.castView(finder.findRequiredView(source, R.id.signal_strengt, "field 'vSignalStrengt'"), R.id.signal_strengt, "field 'vSignalStrengt'");
    target.vLinkSpeed = finder.castView(finder.findRequiredView(source, R.id.link_speed, "field 'vLinkSpeed'"), R.id.link_speed, "field 'vLinkSpeed'");
    target.vLinkSpeedGroup = finder.castView(finder.findRequiredView(source, R.id.link_speed_group, "field 'vLinkSpeedGroup'"), R.id.link_speed_group, "field 'vLinkSpeedGroup'");
    target.vFrequency = finder.castView(finder.findRequiredView(source, R.id.frequency, "field 'vFrequency'"), R.id.frequency, "field 'vFrequency'");
    // vInfoContainer is the root whose descendants WifiInfoViewHolder walks when it builds the
    // copied text.
    target.vInfoContainer = finder.castView(finder.findRequiredView(source, R.id.detail_info, "field 'vInfoContainer'"), R.id.detail_info, "field 'vInfoContainer'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder's view fields are null, so its methods that touch views need a fresh
    // bind first.
    target.vIpAddress = null;
    target.vIpAddressGroup = null;
    target.vMacAddress = null;
    target.vChannel = null;
    target.vSecurity = null;
    target.vSignalStrengt = null;
    target.vLinkSpeed = null;
    target.vLinkSpeedGroup = null;
    target.vFrequency = null;
    target.vInfoContainer = null;
  }
}
