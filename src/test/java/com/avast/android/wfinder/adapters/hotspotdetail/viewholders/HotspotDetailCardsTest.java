/*
 * Renders hotspot-detail cards through a real HotspotDetailAdapter in an off-screen RecyclerView,
 * then reads the bound view holders. Speed and connections cards are checked for a hotspot with
 * measurements and one without. The Wi-Fi info card is checked for a frequency whose channel is
 * computed after a scan result has been fed to WifiScanHelper.
 */
package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.hotspotdetail.HotspotDetailAdapter;
import com.avast.android.wfinder.adapters.hotspotdetail.HotspotDetailItem;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HotspotDetailCardsTest {

    /**
     * The default pair puts the speed card at adapter position 0 and the connections card at
     * position 1.
     */
    private RecyclerView show(WifiAccessPoint hotspot) {
        return show(HotspotDetailItem.createSpeed(hotspot), HotspotDetailItem.createConnections(hotspot));
    }

    private RecyclerView show(HotspotDetailItem... items) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The card layouts are inflated under this AppCompat theme, set on the activity before the
        // adapter creates any views.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        HotspotDetailAdapter adapter = new HotspotDetailAdapter(activity, activity.getSupportFragmentManager());
        for (HotspotDetailItem item : items) {
            adapter.addItem(item);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The exact 480×2000 measure and layout make the RecyclerView create and bind holders.
        // Without it, findViewHolderForAdapterPosition returns null for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void measuredHotspotShowsItsSpeedsInMbpsAndConnections() {
        // speeds are stored in kbps; the connection count travels in the speed-class field
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Library").securityType(2)
                .downloadSpeed(2500).uploadSpeed(800).speedClass(3).build();
        RecyclerView list = show(hotspot);

        SpeedViewHolder speed = (SpeedViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, speed.vSpeedPanel.getVisibility());
        // 2500 kbps becomes 2.5 Mbps, and 800 kbps becomes 0.8, each shown with one decimal.
        assertEquals("2.5", speed.vSpeedDownload.getText().toString());
        assertEquals("0.8", speed.vSpeedUpload.getText().toString());
        // the test button is offered only on the network the device is connected to
        assertEquals(View.GONE, speed.vBtnTestSpeed.getVisibility());

        ConnectionsViewHolder connections = (ConnectionsViewHolder) list.findViewHolderForAdapterPosition(1);
        // speedClass(3) shows as a count of 3, and any count above zero gives the verified
        // description.
        assertEquals("3", connections.vCount.getText().toString());
        assertEquals(list.getContext().getString(R.string.hotspot_detail_successful_connections_verified),
                connections.vDescriptions.getText().toString());
    }

    @Test
    public void unmeasuredHotspotHidesTheSpeedsAndIsNotVerified() {
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Library").securityType(2).build();
        RecyclerView list = show(hotspot);

        SpeedViewHolder speed = (SpeedViewHolder) list.findViewHolderForAdapterPosition(0);
        // With no speeds set, the whole speed panel is hidden instead of showing zeros.
        assertEquals(View.GONE, speed.vSpeedPanel.getVisibility());
        ConnectionsViewHolder connections = (ConnectionsViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("0", connections.vCount.getText().toString());
        assertEquals(list.getContext().getString(R.string.hotspot_detail_successful_connections_not_verified),
                connections.vDescriptions.getText().toString());
    }

    @Test
    public void wifiInfoShowsTheFrequencyAndItsChannel() {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is enabled and the scan is pushed into WifiScanHelper, so the info card can find
        // this network among the current results.
        wifiManager.setWifiEnabled(true);
        ScanResult scan = new ScanResult();
        scan.SSID = "Library";
        scan.BSSID = "00:11:22:33:44:55";
        scan.capabilities = "[WPA2-PSK-CCMP][ESS]";
        scan.level = -50;
        scan.frequency = 2437;
        ServiceLocator2.getService(WifiScanHelper.class).onScanResults(new ArrayList<>(Arrays.asList(scan)));
        RecyclerView list = show(HotspotDetailItem.createWifiInfo(new WifiAccessPoint(scan)));

        WifiInfoViewHolder info = (WifiInfoViewHolder) list.findViewHolderForAdapterPosition(0);
        // On the 2.4 GHz band the channel is (frequency − 2407) / 5, so 2437 MHz gives (2437 −
        // 2407) / 5 = 6.
        assertEquals("2437 MHz (channel 6)", info.vChannel.getText().toString());
    }
}
