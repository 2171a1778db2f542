/*
 * Starts the hotspot API with two hotspots close together, then opens MapActivity. The test hands
 * a location to CompassService, presses the my-location button and waits for both hotspots to
 * arrive as cluster items. It taps the Library marker, checks the card that opens, then drags the
 * card left and expects the other hotspot. The servers are per class, and
 * ScreenTestSupport.endProcess runs after each test.
 */
package com.avast.android.wfinder.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.MapFragment;
import com.avast.android.wfinder.proto.HotspotMarker;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.view.MapFragment2;
import com.avast.backend.HotspotApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * The my-location button takes the map to the user, whose surroundings the map loads from
 * the server and marks;
 * a tap on a hotspot's marker shows its card, and a swipe on the card moves to the next hotspot in view.
 */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
        // Both hotspots lie a few hundred metres from the location given to the map below, so both
        // fall inside the area the map loads.
        api.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.0755, 14.4378, true, "cz"));
        api.addHotspot(new HotspotApiServer.Hotspot("h2", "Library", "00:11:22:33:44:02", 50.0772, 14.4412, false, "cz"));
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    /**
     * Searches the presenter's cluster items linearly by SSID. It returns null while an item has
     * not arrived, which lets await poll with it.
     */
    private static HotspotMarker find(MapFragment screen, String ssid) {
        for (HotspotMarker marker : screen.getPresenter().getClusterItems()) {
            if (ssid.equals(marker.getHotspot().getSsid())) {
                return marker;
            }
        }
        return null;
    }

    @Test
    public void hotspotsAroundAreMarkedAndTheirCardSwipes() throws Exception {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class,
                MapActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, false)).setup().visible().get();
        // the fix as the fused location provider hands it over
        ServiceLocator2.getService(CompassService.class).onLocationChanged(DataTestHost.locate(50.0760, 14.4390));
        // Runs the tasks the location update posted before the button is pressed.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.fab_mylocation).performClick();
        final MapFragment screen = (MapFragment) activity.getCurrentFragment();
        // the clustering threads put the markers on the map after the items arrive; a finger taps the one in sight
        DataTestHost.await(() -> find(screen, "Station") != null && screen.getMap().getMarker(find(screen, "Library")) != null);

        MapFragment2 map = (MapFragment2) screen.getChildFragmentManager().findFragmentById(R.id.map);
        // Taps at Library's own position, the marker the wait above saw placed on the map.
        ScreenTestSupport.tap(map, find(screen, "Library").getPosition());
        // Runs the tap's posted work so the card is shown before it is read.
        ShadowLooper.idleMainLooper();

        View card = activity.findViewById(R.id.hotspot_detail_basic_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Library", ((TextView) card.findViewById(R.id.hotspot_ssid)).getText().toString());

        // A finger drags the card left past half its width.
        float y = card.getHeight() / 2f;
        // The drag starts at 90% of the card's width, mid-height. It moves in four 20% steps at 40
        // ms intervals and lifts at 10% after 200 ms, a total of 80% of the width. For a 400 px
        // card that is 360 to 40 px.
        float x = card.getWidth() * 0.9f;
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            card.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 40, MotionEvent.ACTION_MOVE, x - step * card.getWidth() * 0.2f, y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x - card.getWidth() * 0.8f, y, 0));
        // Runs one second of looper time so the card's swipe animation completes before the text
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With two hotspots in view, the next one after Library is Station.
        assertEquals("Station", ((TextView) card.findViewById(R.id.hotspot_ssid)).getText().toString());
    }
}
