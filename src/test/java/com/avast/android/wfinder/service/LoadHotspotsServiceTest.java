/*
 * Covers LoadHotspotsService, which loads an area from the hotspot API and passes
 * WifiAccessPointItem lists to its IHotspotsLoad listener. The single test first waits for a list
 * that contains h1 without a vote. It then saves a rating through DBService and waits for a later
 * list in which that item is marked as voted positive. Only hotspotsUpdated is recorded; the
 * cluster and data callbacks do nothing.
 */
package com.avast.android.wfinder.service;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.RatingTable;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.wifi.model.ClusterAreaItem;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.avast.backend.HotspotApiServer;
import com.google.android.gms.maps.model.LatLng;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The old screens' hotspot load (old generation): the area comes from /hotspot/search into the
 * one database, and the items handed to the listener carry the user's local data (here a vote)
 * once it is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadHotspotsServiceTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServer() throws Exception {
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServer() {
        ApiTestSupport.stopHotspotApi();
    }

    @Test
    public void areaFromServerReachesListenerAndAVoteIsMergedIn() throws Exception {
        api.addHotspot(new HotspotApiServer.Hotspot("h1", "Station", "00:11:22:33:44:01", 50.0755, 14.4378, false, "cz"));
        final List<List<WifiAccessPointItem>> updates = new ArrayList<>();
        LoadHotspotsService service = ServiceLocator2.getService(LoadHotspotsService.class);
        service.setListener(new IHotspotsLoad() {
            @Override
            public void hotspotsUpdated(List<WifiAccessPointItem> hotspots) {
                updates.add(hotspots);
            }

            @Override
            public void clusterUpdated(List<ClusterAreaItem> clusters) {
            }

            @Override
            public void dataUpdated(boolean success) {
            }
        });

        // The load runs in the background. The wait below needs both a delivered list and
        // isRunning false, so the list it reads is the last one for this load.
        service.loadWifiHotspots(new LatLng(50.0755, 14.4378));
        DataTestHost.await(() -> !updates.isEmpty() && !service.isRunning());
        assertTrue(api.getCalls().contains("/hotspot/search"));
        // Reads the newest list, because one load may deliver more than one list.
        WifiAccessPointItem item = updates.get(updates.size() - 1).get(0);
        assertEquals("h1", item.getHotspotId());
        assertEquals("Station", item.getSsid());
        assertFalse(item.isUserVoted());

        RatingTable vote = new RatingTable();
        vote.setHotspotId("h1");
        // The rating of 1 is expected to come back as a positive vote.
        vote.setRating(1);
        ServiceLocator2.getService(DBService.class).saveRating(vote);
        // No new load is started. The wait relies on saving the rating causing another list, with
        // the vote merged in, to reach the same listener.
        DataTestHost.await(() -> updates.get(updates.size() - 1).get(0).isUserVoted());
        assertTrue(updates.get(updates.size() - 1).get(0).isUserVotedPositive());
    }
}
