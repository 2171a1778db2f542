/*
 * Drives EditLocationActivity through Robolectric the way another activity would start it. Each
 * test builds a plain caller activity, calls EditLocationActivity.start, takes the intent recorded
 * on the caller and builds the edit screen from that intent. The tests then act on the screen's
 * map, menu or skip button. They check the result through the DatabaseHelper DAOs reached via
 * ServiceLocator2, polling with DataTestHost.await because those rows appear only after the action
 * returns. DataTestHost.connectWifi and locate set the current network and device location before
 * the screen is built, and endProcess runs after every test.
 */
package com.avast.android.wfinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.db.model.EditLocationTable;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.view.MapFragment2;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tap on the map inside the circle moves the hotspot's marker; "Update location" stores the
 * correction (old and new position) and queues the hotspot update for the server. At the end of
 * sharing, skipping the correction still queues the shared password with the place and shows it shared.
 */
@RunWith(RobolectricTestRunner.class)
public class EditLocationActivityTest {

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void correctedPositionIsStoredAndQueued() throws Exception {
        // A correction is taken on the hotspot itself, with a recent location.
        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:01", "[ESS]");
        // The device fix is about 11 m north and 7 m east of the hotspot's stored point, so an old
        // latitude of exactly 50.08 shows the hotspot's own position was kept, not the device's.
        DataTestHost.locate(50.0801, 14.4201);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe").customName("hotspot-5").securityType(1)
                .latitude(50.08).longitude(14.42).build();
        EditLocationActivity.start(caller, hotspot, false);
        // Robolectric does not launch the started activity; the caller's shadow only records the
        // intent, which the next line turns into the real screen.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EditLocationActivity activity = Robolectric.buildActivity(EditLocationActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();

        Fragment screen = activity.getCurrentFragment();
        // The map is a child fragment of the screen's current fragment, not of the activity, so it
        // is found through getChildFragmentManager.
        MapFragment2 map = (MapFragment2) screen.getChildFragmentManager().findFragmentById(R.id.map);
        // The map opens on the hotspot; a tap about 110 m north of it.
        assertEquals(50.08, ScreenTestSupport.mapOf(map).getCameraPosition().target.latitude, 1e-6);
        ScreenTestSupport.tap(map, new LatLng(50.081, 14.42));

        // Fires the update menu item as the toolbar would; the next assertion shows this finishes
        // the activity.
        shadowOf(activity).clickMenuItem(R.id.action_update_location);

        assertTrue(activity.isFinishing());
        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        // Both the correction row and the queued update appear only after the click returns, so
        // the test polls until each table holds at least one row.
        DataTestHost.await(() -> !db.getEditLocationDao().queryForAll().isEmpty()
                && !db.getFullHotspotUpdateDao().queryForAll().isEmpty());
        EditLocationTable edit = db.getEditLocationDao().queryForAll().get(0);
        assertEquals(50.08, edit.getLatitudeOld(), 1e-6);
        // The new latitude is checked to within 1e-4 degrees, about 11 m. The old one, taken
        // unchanged from the hotspot, is checked to within 1e-6.
        assertEquals(50.081, edit.getLatitudeNew(), 1e-4);
        List<FullHotspotUpdate> queued = db.getFullHotspotUpdateDao().queryForAll();
        // The queued update is keyed by the hotspot's custom name, and it carries the new
        // position, not the old one.
        assertEquals("hotspot-5", queued.get(0).getHotspotsId());
        assertEquals(50.081, queued.get(0).getLatitude(), 1e-4);
    }

    @Test
    public void hotspotWithNegativeCoordinatesOpensAtItsPlace() throws Exception {
        DataTestHost.locate(50.0801, 14.4201);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A hotspot in the southern and western hemispheres.
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Praia").customName("hotspot-7").securityType(1)
                .latitude(-22.97).longitude(-43.18).build();
        EditLocationActivity.start(caller, hotspot, false);
        EditLocationActivity activity = Robolectric.buildActivity(EditLocationActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();

        MapFragment2 map = (MapFragment2) activity.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.map);
        LatLng target = ScreenTestSupport.mapOf(map).getCameraPosition().target;
        // With a 1e-6 tolerance, a lost sign or the device fix at 50.0801, 14.4201 shown instead
        // would fail here.
        assertEquals(-22.97, target.latitude, 1e-6);
        assertEquals(-43.18, target.longitude, 1e-6);
    }

    @Test
    public void sharedPasswordIsQueuedWithThePlaceOnSkip() throws Exception {
        DataTestHost.connectWifi("Home", "00:11:22:33:44:02", "[WPA2-PSK-CCMP][ESS]");
        DataTestHost.locate(50.0801, 14.4201);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A network new to the server: no name and no position yet.
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Home").securityType(2).passphrase("secret-pass")
                .latitude(-1).longitude(-1).build();
        // The third argument is true only in this test, the one that ends on the skip button and a
        // ConnectFeedActivity result.
        EditLocationActivity.start(caller, hotspot, true);
        EditLocationActivity activity = Robolectric.buildActivity(EditLocationActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.skip).performClick();

        // Skip starts ConnectFeedActivity from the edit screen; building it from that intent lets
        // the test read what its header shows.
        Intent result = shadowOf(activity).getNextStartedActivity();
        ConnectFeedActivity feed = Robolectric.buildActivity(ConnectFeedActivity.class, result).setup().get();
        assertEquals(feed.getString(R.string.connect_anim_shared),
                ((TextView) feed.findViewById(R.id.feed_header_result)).getText().toString());
        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        DataTestHost.await(() -> !db.getSharedWifiDao().queryForAll().isEmpty()
                && !db.getFullHotspotUpdateDao().queryForAll().isEmpty());
        // The hotspot came with -1, -1, so the stored latitude 50.0801 is the device fix set by
        // locate. The queued update carries the same point alongside the passphrase.
        assertEquals(50.0801, db.getSharedWifiDao().queryForAll().get(0).getLatitude(), 1e-6);
        FullHotspotUpdate queued = db.getFullHotspotUpdateDao().queryForAll().get(0);
        assertEquals("secret-pass", queued.getPassword());
        assertEquals(50.0801, queued.getLatitude(), 1e-6);
    }
}
