/*
 * Shows technical details of a Wi-Fi access point and can copy them as text. initWifiInfo reads
 * the access point's ScanResult and, for the connected network, the current WifiInfo. It writes
 * the MAC address, channel, signal strength, security and frequency, plus the IP address and link
 * speed when available, into the bound views. copyToClipboard does not reread the access point: it
 * walks the views under vInfoContainer and joins their current texts, so it copies whatever is on
 * screen at that moment.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;

import java.util.ArrayList;
import java.util.Iterator;

import me.grantland.widget.AutofitTextView;

public final class WifiInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Appended after each AutofitTextView's text when building the copied text.
     */
    private static final String CHAR_NEW_LINE = "\n";
    /**
     * Appended after each plain TextView's text; a TextView "Channel" followed by an
     * AutofitTextView "6" gives "Channel: 6\n".
     */
    private static final String CHAR_SEPARATOR = ": ";
    /**
     * Label attached to the clip; it describes the clip and is not part of the copied text.
     */
    private static final String CLIPBOARD_LABEL = "WIFI_INFO";

    @Bind(R.id.channel)
    TextView vChannel;

    @Bind(R.id.frequency)
    TextView vFrequency;

    @Bind(R.id.detail_info)
    ViewGroup vInfoContainer;

    @Bind(R.id.ip_address)
    TextView vIpAddress;

    @Bind(R.id.ip_address_group)
    ViewGroup vIpAddressGroup;

    @Bind(R.id.link_speed)
    TextView vLinkSpeed;

    @Bind(R.id.link_speed_group)
    ViewGroup vLinkSpeedGroup;

    @Bind(R.id.mac_address)
    TextView vMacAddress;

    @Bind(R.id.security)
    TextView vSecurity;

    @Bind(R.id.signal_strengt)
    TextView vSignalStrengt;

    public WifiInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void initWifiInfo(WifiAccessPoint accessPoint) {
        // With no ScanResult the method changes no view, so a recycled holder keeps showing the
        // previous item's values.
        ScanResult scanResult = accessPoint.getScanResult();
        if (scanResult != null) {
            if (accessPoint.isConnected()) {
                // When no WifiInfo is returned, the IP and link-speed groups keep their earlier
                // visibility and text.
                WifiInfo info = WifiUtils.getCurrentWifiInfo();
                if (info != null) {
                    showConnectInformation(true);

                    vIpAddress.setText(Formatter.formatIpAddress(info.getIpAddress()));
                    // WifiInfo reports link speed in Mbps, which is why the unit suffix is fixed.
                    vLinkSpeed.setText(info.getLinkSpeed() + " Mbps");
                }
            } else {
                showConnectInformation(false);
            }

            vMacAddress.setText(scanResult.BSSID);
            // The channel line combines the computed channel with the raw frequency; 2437 MHz
            // gives (2437 - 2407) / 5 = channel 6.
            vChannel.setText(AppContext.getContext().getString(R.string.hotspot_detail_wifi_info_frequency_detail,
                    String.valueOf(frequencyToChannel(scanResult.frequency)), String.valueOf(scanResult.frequency)));

            // With 3 levels, calculateSignalLevel maps the RSSI in dBm to 0, 1 or 2, so the final
            // else covers the top level. Each message also shows the raw dBm value.
            int signalLevel = WifiManager.calculateSignalLevel(scanResult.level, 3);
            String signalStrength;
            if (signalLevel == 0) {
                signalStrength = AppContext.getContext().getString(R.string.hotspot_detail_wifi_info_signal_poor,
                        String.valueOf(scanResult.level));
            } else if (signalLevel == 1) {
                signalStrength = AppContext.getContext().getString(R.string.hotspot_detail_wifi_info_signal_good,
                        String.valueOf(scanResult.level));
            } else {
                signalStrength = AppContext.getContext().getString(R.string.hotspot_detail_wifi_info_signal_excellent,
                        String.valueOf(scanResult.level));
            }
            vSignalStrengt.setText(signalStrength);
            vSecurity.setText(getFormatedCapabilities(scanResult.capabilities));
            vFrequency.setText(scanResult.frequency + " MHz");
        }
    }

    public void copyToClipboard(Context context) {
        // The clip text is built at call time from the views, so calling this before initWifiInfo
        // copies whatever the views held beforehand.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(CLIPBOARD_LABEL, getTextFromTextViews());
        clipboardManager.setPrimaryClip(clipData);
    }

    private void showConnectInformation(boolean show) {
        // IP address and link speed apply only to the connected network, so both whole groups are
        // hidden for other access points.
        vIpAddressGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        vLinkSpeedGroup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // 2484 MHz is channel 14; below it the 2.4 GHz band, above it the 5 GHz band
    private int frequencyToChannel(int frequency) {
        // Uses integer division: 2412 gives (2412 - 2407) / 5 = 1, 2472 gives 13, and 5180 gives
        // 5180 / 5 - 1000 = 36.
        return (frequency == 2484 ? 14 : (frequency < 2484 ? (frequency - 2407) / 5
                : frequency / 5 - 1000));
    }

    /**
     * Turns the bracketed capability list into space-separated words: "[WPA2-PSK-CCMP][ESS]"
     * becomes "WPA2 PSK CCMP ESS". The "][" replacement runs before the single brackets are
     * removed, so neighbouring groups keep a space between them.
     */
    private String getFormatedCapabilities(String capabilities) {
        return capabilities.replaceAll("-", " ").replaceAll("\\]\\[", " ").replaceAll("\\[", "")
                .replaceAll("\\]", "");
    }

    /**
     * Concatenates texts in traversal order, so the result ends with a newline or a separator and
     * is empty when the container holds no text views.
     */
    private String getTextFromTextViews() {
        String text = "";

        Iterator<View> viewIterator = getAllChildren(vInfoContainer).iterator();
        while (viewIterator.hasNext()) {
            View currentView = viewIterator.next();
            // AutofitTextView is tested first because it is also a TextView and would otherwise
            // get the separator instead of a line break; other view types add nothing.
            if (currentView instanceof AutofitTextView) {
                AutofitTextView textView = (AutofitTextView) currentView;
                text += textView.getText() + CHAR_NEW_LINE;

            } else if (currentView instanceof TextView) {
                TextView textView = (TextView) currentView;
                text += textView.getText() + CHAR_SEPARATOR;
            }
        }
        return text;
    }

    /**
     * A non-group view returns a one-element list holding itself. A group's list is built child by
     * child, each child's subtree in order, so leaf views appear depth-first in layout order.
     */
    private ArrayList<View> getAllChildren(View view) {
        ArrayList<View> viewArrayList = new ArrayList<View>();
        if (!(view instanceof ViewGroup)) {
            viewArrayList.add(view);
            return viewArrayList;
        }

        viewArrayList = new ArrayList<View>();
        ViewGroup viewGroup = (ViewGroup) view;
        int i = 0;

        while (true) {
            // An empty group ends the loop at once and returns an empty list.
            if (i >= viewGroup.getChildCount()) {
                return viewArrayList;
            }
            View child = viewGroup.getChildAt(i);

            ArrayList<View> arrayList = new ArrayList<View>();
            arrayList.add(view);
            arrayList.addAll(getAllChildren(child));
            viewArrayList.addAll(arrayList);
            i++;
        }
    }
}
