/*
 * Exercises NetworksAdapter, the Networks list adapter, with a header view attached at position 0.
 * It covers expanding the in-range group and tapping a hotspot row, and the "protected" marker
 * between open and locked networks. It also covers trimming and sorting the nearby group by
 * distance from the CompassService location, with distance marker rows. Finally it checks how
 * promo sections are ordered and removed. Each layout() call re-measures the list so newly
 * inserted rows get bound holders.
 */
package com.avast.android.wfinder.adapters.networks;

import android.app.Activity;
import android.location.Location;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.networks.viewholders.HotspotGroupViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.HotspotItemViewHolder;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.proto.NetworkListItem;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.CompassService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The Networks list's rows, groups and promo sections.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworksAdapterTest {

    private Activity activity;
    private RecyclerView list;
    private NetworksAdapter adapter;
    /**
     * Records the hotspot reported by onHotspotClicked and stays null until a row is tapped.
     */
    private WifiAccessPoint clicked;
    /**
     * Holds the position passed to onItemClicked; −1 means no group tap has been reported yet.
     */
    private int expandedPosition = -1;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        adapter = new NetworksAdapter(activity, new NetworksAdapter.NetworkListener() {
            @Override
            public void onItemClicked(int position) {
                expandedPosition = position;
            }

            @Override
            public void onProductClicked(Product2 product) {
            }

            @Override
            public void onHotspotClicked(WifiAccessPoint hotspot) {
                clicked = hotspot;
            }

            @Override
            public void onPromoClicked(NetworkListItem promo, PromoCards.CardType cardType, SuiteProduct network, WifiAccessPoint hotspot) {
            }

            @Override
            public void onSmartConnectClicked() {
            }
        });
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The attached header takes adapter position 0, so the first group is found at position 1.
        adapter.attachTo(new View(activity), list);
        list.setAdapter(adapter);
    }

    private static WifiAccessPoint hotspot(String ssid, boolean open, double lat, double lng) {
        // Open networks get security type 1 and locked ones get 2, which the rows use to choose
        // the lock icon and name field.
        return new WifiAccessPoint.Builder().ssid(ssid).securityType(open ? 1 : 2).latitude(lat).longitude(lng).build();
    }

    private void layout() {
        // A 4000-pixel height leaves room for every row in these tests, so every row gets a bound
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    @Test
    public void hotspotRowIsBoundAndTapped() {
        WifiAccessPoint cafe = hotspot("CafeNet", true, 50.08, 14.42);
        adapter.setHotspots(new ArrayList<>(Arrays.asList(cafe)), null);
        layout();

        // header, then the in-range group with its count
        assertEquals(2, adapter.getItemCount());
        HotspotGroupViewHolder group = (HotspotGroupViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("1", group.vGroupNumber.getText().toString());

        // Expanding inserts the child row. layout() runs again so the new holder is created and
        // bound.
        group.itemView.performClick();
        layout();
        // The group sat at adapter position 1 but is reported as 0, so the listener receives a
        // group index that does not count the header.
        assertEquals(0, expandedPosition);
        assertEquals(3, adapter.getItemCount());

        HotspotItemViewHolder row = (HotspotItemViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("CafeNet", row.vName.getText().toString());
        assertEquals(View.VISIBLE, row.vName.getVisibility());
        // The lock icon is hidden because the hotspot was built as open.
        assertEquals(View.GONE, row.vLockIcon.getVisibility());

        row.itemView.performClick();
        assertSame(cafe, clicked);
    }

    @Test
    public void protectedMarkerSeparatesInRangeFromProtectedOnly() {
        WifiAccessPoint open = hotspot("Open", true, 50.08, 14.42);
        WifiAccessPoint locked = hotspot("Locked", false, 50.08, 14.42);
        adapter.setHotspots(new ArrayList<>(Arrays.asList(open)), new ArrayList<>(Arrays.asList(locked)));
        // Expanding before the first layout means all children are rows from the start.
        adapter.expandInRange();
        layout();

        // group, open hotspot, "protected" marker row, protected hotspot
        assertEquals(5, adapter.getItemCount());
        HotspotItemViewHolder marker = (HotspotItemViewHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals(View.VISIBLE, marker.vSection.getVisibility());
        // The marker reuses the hotspot row holder, showing its section view with the protected
        // label instead of a network.
        assertEquals(activity.getString(R.string.item_section_protected), marker.vGroupText.getText().toString());
        HotspotItemViewHolder last = (HotspotItemViewHolder) list.findViewHolderForAdapterPosition(4);
        // Locked networks print their name in the centred text field, not in vName.
        assertEquals("Locked", last.vNameCentered.getText().toString());

        // The marker goes when only protected networks are left; the expanded rows follow.
        adapter.setHotspots(null, new ArrayList<>(Arrays.asList(locked)));
        layout();
        // Header, group and one locked row make 3. The group stays expanded across setHotspots.
        assertEquals(3, adapter.getItemCount());
        HotspotItemViewHolder only = (HotspotItemViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("Locked", only.vNameCentered.getText().toString());
    }

    @Test
    public void nearbyGroupKeepsFifteenNearestWithDistanceMarkers() {
        Location here = new Location("test");
        here.setLatitude(50.0);
        here.setLongitude(14.0);
        here.setTime(System.currentTimeMillis());
        ServiceLocator2.getService(CompassService.class).onLocationChanged(here);

        List<WifiAccessPoint> nearby = new ArrayList<>();
        // 20 hotspots from about 50 m to about 4 km north of the user, given farthest first
        for (int i = 19; i >= 0; i--) {
            // The meter distances are 50, 250, 450, 650 and so on up to 3850. Dividing by 111195,
            // the meters in one degree of latitude on a 6371 km sphere, turns them into northward
            // offsets.
            double meters = 50 + i * 200;
            nearby.add(hotspot("Near" + i, false, 50.0 + meters / 111195.0, 14.0));
        }
        adapter.setNearbyHotspots(nearby);

        // 15 nearest kept, nearest first; the 500 m marker goes before the first hotspot beyond
        // 100 m (250 m) and the 2 km marker before the first beyond 500 m (650 m)
        List children = adapter.getParentItemList().get(0).getChildren();
        // The 15 kept hotspots are Near0 to Near14 at 50 to 2850 m, and with the 2 marker rows
        // they make 17 children.
        assertEquals(17, children.size());
        assertEquals("Near0", ((WifiAccessPoint) children.get(0)).getSsid());
        // Near0 at 50 m is within 100 m and comes first. Near1 at 250 m is the first beyond, so
        // the 500 m marker sits at index 1.
        assertEquals(activity.getString(R.string.item_section_distance_500_meters), ((WifiAccessPoint) children.get(1)).getSsid());
        assertEquals("Near1", ((WifiAccessPoint) children.get(2)).getSsid());
        // Near1 and Near2 (450 m) are at indices 2 and 3. Near3 at 650 m is the first beyond 500
        // m, so the 2 km marker is at index 4.
        assertEquals(activity.getString(R.string.item_section_distance_2_kilometers), ((WifiAccessPoint) children.get(4)).getSsid());
        assertEquals("Near3", ((WifiAccessPoint) children.get(5)).getSsid());
        assertEquals("Near14", ((WifiAccessPoint) children.get(16)).getSsid());
        // Loading the nearby list must not report any hotspot tap to the listener.
        assertNull(clicked);
    }

    @Test
    public void shareCardIsOfferedForTheConnectedSecuredNetwork() {
        // The connected network has the same SSID as the hotspot and a WPA2 capability string,
        // which makes it the connected secured network the share card is offered for.
        DataTestHost.connectWifi("Home", "00:11:22:33:44:66", "[WPA2-PSK-CCMP][ESS]");
        WifiAccessPoint home = hotspot("Home", false, 50.08, 14.42);

        assertNotNull(new PromoCards(activity).getNetworkCard(home));
    }

    @Test
    public void promoSectionsKeepDividerOrderAndLeaveWithTheirCards() {
        PromoCards cards = new PromoCards(activity);
        NetworkListItem tip = cards.getCaptivePortalTipCard();
        NetworkListItem rating = cards.getRatingCard();

        // The Avast family promos are set before the tips, so the order checked below comes from
        // the section levels and not from the call order.
        adapter.setAvastFamilyPromos(new ArrayList<>(Arrays.asList(rating)));
        adapter.setConnectionTipPromos(new ArrayList<>(Arrays.asList(tip)));

        // connection tips (level 1) go above the Avast family section (level 3)
        List<?> rows = adapter.getParentItemList();
        // Each section adds a divider title plus its cards, giving 2 + 2 = 4 parent items. The
        // header view is not part of this list.
        assertEquals(4, rows.size());
        assertEquals(activity.getString(R.string.around_me_divider_connection_tips), ((com.avast.android.wfinder.proto.TitleItem) rows.get(0)).getSsid());
        assertSame(tip, rows.get(1));
        assertEquals(activity.getString(R.string.around_me_divider_avast_family), ((com.avast.android.wfinder.proto.TitleItem) rows.get(2)).getSsid());
        assertSame(rating, rows.get(3));

        layout();
        com.avast.android.wfinder.adapters.networks.viewholders.PromoNoActionViewHolder tipRow =
                (com.avast.android.wfinder.adapters.networks.viewholders.PromoNoActionViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(activity.getString(R.string.connection_tips_captive_portal_title), tipRow.vTitle.getText().toString());

        // Passing null removes the tips divider along with its card, which leaves the Avast family
        // title and rating card.
        adapter.setConnectionTipPromos(null);
        assertEquals(2, adapter.getParentItemList().size());
        assertSame(rating, adapter.getParentItemList().get(1));
    }
}
