/*
 * Holds the views of one discovered-device row in a RecyclerView and fills them from a
 * DiscoveryDevice. The constructor binds the views through ButterKnife, and initDiscoveryDevice
 * sets the icon, title, optional NetBIOS name, MAC and IP each time the row is bound.
 */
package com.avast.android.wfinder.adapters.discovery.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.service.discovery.DiscoveryDevice;

public class DiscoveryDeviceViewHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.img_app)
  ImageView vIcon;

  @Bind(R.id.txt_title)
  TextView vTitle;
  @Bind(R.id.title_name)
  TextView vTitleName;
  @Bind(R.id.txt_name)
  TextView vName;
  @Bind(R.id.txt_mac)
  TextView vMacAddress;
  @Bind(R.id.txt_ip)
  TextView vIpAddress;


  public DiscoveryDeviceViewHolder(View itemView) {
    super(itemView);
    // Must run before initDiscoveryDevice; until it does, every view field is null.
    ButterKnife.bind(this, itemView);
  }


  /**
   * Icon priority is user device first, then gateway, then generic device. If the device has
   * neither a usable device name nor a vendor name, vTitle is cleared.
   */
  public void initDiscoveryDevice(DiscoveryDevice device) {
    if (device.isUserDevice()) {
      vIcon.setImageResource(R.drawable.ic_card_phone);
    }
    else if (device.isGateway()) {
      vIcon.setImageResource(R.drawable.ic_card_router);
    }
    else {
      vIcon.setImageResource(R.drawable.ic_card_device);
    }


    String vendorName = device.getVendorName();
    // A user device with a null device name falls through to the vendor name. A device that is not
    // the user's never shows its device name, even when it has one.
    if (device.isUserDevice() && device.getDeviceName() != null) {
      // pick user's device name
      vTitle.setText(device.getDeviceName());
    }
    else if (vendorName != null) {
      vTitle.setText(vendorName);
    }
    else {
      // Holders are reused, so without this clear a recycled row would keep the previous device's
      // title.
      vTitle.setText(null);
    }

    String netBiosName = device.getNetBiosName();
    // The label vTitleName and the value vName are shown or hidden together, so the label never
    // appears alone. An empty string counts as present and shows an empty name.
    if (netBiosName != null) {
      vName.setVisibility(View.VISIBLE);
      vTitleName.setVisibility(View.VISIBLE);
      vName.setText(netBiosName);
    }
    else {
      vName.setVisibility(View.GONE);
      vTitleName.setVisibility(View.GONE);
    }

    // These are written on every bind, so a recycled row never keeps old addresses.
    vMacAddress.setText(device.getMacAddress());
    vIpAddress.setText(device.getIpAddress());
  }

}
