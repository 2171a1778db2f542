/*
 * Routes a chosen access point to the right screen and performs the connection step. launch picks
 * the share-info, password or connect screen, using needsPassword. connect asks WifiUtils to join
 * the scanned network and can record the credentials in HotspotState.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;
import android.widget.Toast;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.AroundMeActivity;
import com.avast.android.wfinder.activity.ConnectActivity;
import com.avast.android.wfinder.activity.ShareActivity;
import com.avast.android.wfinder.activity.ShareInfoActivity;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.fragment.ShareFragment;

public class ShareLauncher {

    public static void launch(Context context, boolean share, WifiAccessPoint item, ShareFragment.ShareType type) {
        // A null item sends the user to the around-me screen and logs an error with a new stack
        // trace.
        if (item == null) {
            AroundMeActivity.start(context, true, true);
            Logger.error("WifiAccessPointItem cannot be NULL!", new Exception());
        } else {
            if (share) {
                ShareInfoActivity.start(context, item, type);
            } else {
                if (ShareLauncher.needsPassword(item)) {
                    ShareActivity.start(context, share, item, type);
                } else {
                    ConnectActivity.start(context, share, item, type);
                }
            }
        }
    }

    /**
     * Nothing happens without a scan result, and with Wi-Fi off only a toast is shown. When
     * addToSaved is set, the SSID, the item's key as route, the given passphrase, the item's own
     * passphrase and salt are all recorded.
     */
    public static void connect(final WifiAccessPoint item, final String passphrase, boolean addToSaved, boolean salt) {

        ScanResult wifi = item.getScanResult();
        if (wifi != null) {
            if (WifiUtils.isWifiEnabled2()) {

                WifiUtils.connectToWifi(wifi, passphrase, item.hasCustomName());

                if (addToSaved) {
                    // save to connected network
                    String route = item.getKey();
                    HotspotState.getInstance().setHotspot(item.getSsid(), route, passphrase, item.getPassphrase(), salt);
                }

            } else {
                Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.message_wifi_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts at true and turns false only when a connected scan result exists and one of these
     * holds: its security is open, the item already has a passphrase, or a saved configuration for
     * the SSID has a non-empty preSharedKey.
     */
    public static boolean needsPassword(WifiAccessPoint item) {
        boolean needsPass = true;
        ScanResult connected = item.getConnectedScanResult();
        if (connected != null) {
            if (WifiUtils.isOpenSecurity(connected.capabilities)) {
                needsPass = false;
            } else if (item.getPassphrase() != null) {
                needsPass = false;
            } else {
                WifiConfiguration config = WifiUtils.findConfiguration(item.getSsid());
                if (config != null && !TextUtils.isEmpty(config.preSharedKey)) {
                    needsPass = false;
                }
            }
        }
        return needsPass;
    }
}
