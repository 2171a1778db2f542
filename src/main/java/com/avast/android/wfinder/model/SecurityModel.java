package com.avast.android.wfinder.model;

import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.model.view.ISecurityView;
import com.avast.android.wfinder.service.SecurityHelper;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

import eu.inloop.viewmodel.AbstractViewModel;
import eu.inmite.android.fw.SL;

/**
 * Holds the hotspot whose security check is run and shown.
 */
public class SecurityModel extends AbstractViewModel<ISecurityView> {

    private WifiAccessPointItem mWifiAccessPointItem;

    public void runSecurityCheck() {
        SL.get(SecurityHelper.class).runSecurityCheck(mWifiAccessPointItem);
    }

    public WifiAccessPointItem getWifiAccessPointItem() {
        return mWifiAccessPointItem;
    }

    public void setWifiAccessPointItem(WifiAccessPointItem wifiAccessPointItem) {
        mWifiAccessPointItem = wifiAccessPointItem;
    }

    /**
     * Requires setWifiAccessPointItem to have been called first, since the item is used without a
     * null check.
     */
    public void setSecurityCheckResultToCurrentHotspot(SecurityResults securityCheckResults) {
        mWifiAccessPointItem.setSecurityCheckResults(securityCheckResults);
    }

    public boolean isCurrentHotspotChecked() {
        // Returns false when no hotspot is set.
        return mWifiAccessPointItem != null && mWifiAccessPointItem.isCurrentHotspotChecked();
    }

    public boolean wasCurrentHotspotChecked() {
        return mWifiAccessPointItem != null && mWifiAccessPointItem.wasCurrentHotspotChecked();
    }

}
