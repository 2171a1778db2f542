package com.avast.android.wfinder.adapters.hotspotdetail.viewholders;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.hotspotdetail.HotspotDetailAdapter;
import com.avast.android.wfinder.adapters.hotspotdetail.HotspotDetailItem;
import com.avast.android.wfinder.proto.WifiAccessPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HotspotDetailCardsTest {

    private RecyclerView show(WifiAccessPoint hotspot) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        HotspotDetailAdapter adapter = new HotspotDetailAdapter(activity, activity.getSupportFragmentManager());
        adapter.addItem(HotspotDetailItem.createSpeed(hotspot));
        adapter.addItem(HotspotDetailItem.createConnections(hotspot));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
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
        assertEquals("2.5", speed.vSpeedDownload.getText().toString());
        assertEquals("0.8", speed.vSpeedUpload.getText().toString());
        // the test button is offered only on the network the device is connected to
        assertEquals(View.GONE, speed.vBtnTestSpeed.getVisibility());

        ConnectionsViewHolder connections = (ConnectionsViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("3", connections.vCount.getText().toString());
        assertEquals(list.getContext().getString(R.string.hotspot_detail_successful_connections_verified),
                connections.vDescriptions.getText().toString());
    }

    @Test
    public void unmeasuredHotspotHidesTheSpeedsAndIsNotVerified() {
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Library").securityType(2).build();
        RecyclerView list = show(hotspot);

        SpeedViewHolder speed = (SpeedViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, speed.vSpeedPanel.getVisibility());
        ConnectionsViewHolder connections = (ConnectionsViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("0", connections.vCount.getText().toString());
        assertEquals(list.getContext().getString(R.string.hotspot_detail_successful_connections_not_verified),
                connections.vDescriptions.getText().toString());
    }
}
