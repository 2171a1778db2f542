/*
 * Drives the Networks screen (AroundMeActivity) under Robolectric and checks what its list, tabs,
 * snackbar and rating card do. A class-wide local hotspot server holds four hotspots placed north
 * of a fixed user position. openNetworksTab turns Wi-Fi on, feeds two scan results and builds the
 * screen. The layout and rows helpers force the RecyclerView to bind every row so that tests can
 * read rows by adapter position. Each test ends by resetting the click guard through
 * ScreenTestSupport, so the next test's first click still registers.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.networks.viewholders.HotspotGroupViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.HotspotItemViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.RatingCardItemViewHolder;
import com.avast.android.wfinder.fragment.AroundMeFragment;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.backend.HotspotApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Networks tab lists the Wi-Fis in range; the bottom bar switches to the Map tab and
 * Back returns to Networks; the known hotspots within walking distance show grouped by distance;
 * with Wi-Fi off, the snackbar's action turns it on; the rating card's dislike leads to the feedback mail.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworksTabTest {

    /**
     * The user's position. The server's hotspots are placed relative to it, and the grouping test
     * reports it to CompassService, so distances come out as the names say.
     */
    private static final double LAT = 50.0760;
    private static final double LON = 14.4390;

    @BeforeClass
    public static void startServers() throws Exception {
        // The server runs for the whole class. Hotspots added here are served to every test in it.
        HotspotApiServer api = ApiTestSupport.startHotspotApi();
        // about 50 m, 300 m, 1 km and 8 km north of the user (1 m is 1/111200 of a degree)
        int[] meters = {50, 300, 1000, 8000};
        // Each hotspot's name carries its distance. For i = 0 the id is "n0", the name "Cafe 50",
        // the BSSID ends in ":00" and the latitude is LAT + 50/111200 ≈ LAT + 0.00045. For i = 3
        // it is "Cafe 8000" at about LAT + 0.072. The single-digit suffix keeps the BSSIDs
        // distinct only while there are at most ten entries.
        for (int i = 0; i < meters.length; i++) {
            api.addHotspot(new HotspotApiServer.Hotspot("n" + i, "Cafe " + meters[i], "00:11:22:33:55:0" + i,
                    LAT + meters[i] / 111200.0, LON, true, "cz"));
        }
    }

    /**
     * Stops the server once, after the last test of the class.
     */
    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    /**
     * Resets ButterKnife's click guard after every test. Without it, a click made in one test
     * could leave listeners off for the next one.
     */
    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    /**
     * Builds the Networks screen with Wi-Fi on and two networks already scanned. It returns the
     * activity after setup() has taken it through create, start and resume.
     */
    private AroundMeActivity openNetworksTab() {
        Context context = RuntimeEnvironment.getApplication();
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // One open network and one WPA2 network, so the list has both kinds in range.
        ScanResult open = ShareActivityTest.scanResult("Library", "[ESS]");
        ScanResult locked = ShareActivityTest.scanResult("Office", "[WPA2-PSK-CCMP][ESS]");
        // The results are handed to the scan helper before the activity is built, so the screen
        // finds them when it first fills its list.
        ServiceLocator2.getService(WifiScanHelper.class).onScanResults(Arrays.asList(open, locked));
        return Robolectric.buildActivity(AroundMeActivity.class,
                AroundMeActivity.createIntent(context, false, false, true)).setup().get();
    }

    @Test
    public void networksInRangeAreListed() {
        AroundMeActivity activity = openNetworksTab();
        // Runs the work the screen posted during setup, so the list is filled before it is
        // inspected.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getCurrentFragment() instanceof AroundMeFragment);
        RecyclerView list = activity.findViewById(R.id.list);
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null for
        // every position.
        layout(list);
        // Tapping the in-range group opens its rows, which show both scanned networks' names.
        ((HotspotGroupViewHolder) list.findViewHolderForAdapterPosition(1)).itemView.performClick();
        // Lets the group's expansion run, then lays the list out again so the newly shown rows get
        // holders.
        ShadowLooper.idleMainLooper();
        layout(list);
        // Reads both name views of every hotspot row, because each row shows its name in only one
        // of them. A contains check then ignores the other, unused text.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row instanceof HotspotItemViewHolder) {
                names.add(((HotspotItemViewHolder) row).vName.getText().toString());
                names.add(((HotspotItemViewHolder) row).vNameCentered.getText().toString());
            }
        }
        assertTrue(names.toString(), names.contains("Library"));
        assertTrue(names.toString(), names.contains("Office"));
    }

    /**
     * Lays the list out at a fixed 480 × 4000 px, so the rows these tests expect fit and are
     * bound. A row that fell below 4000 px would get no holder and would be skipped by the
     * callers.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    @Test
    public void walkingDistanceHotspotsAreGroupedByDistance() throws Exception {
        // The location must be known before the screen opens, so the hotspots from the server can
        // be measured against it.
        ServiceLocator2.getService(CompassService.class).onLocationChanged(DataTestHost.locate(LAT, LON));
        final AroundMeActivity activity = openNetworksTab();
        final RecyclerView list = activity.findViewById(R.id.list);
        final String walking = activity.getString(R.string.item_group_distance);
        // The hotspots arrive from the server asynchronously, so the test waits until the
        // walking-distance group title appears among the rows.
        DataTestHost.await(() -> rows(list).contains(walking));

        // The walking-distance group opens to its hotspots, nearest first, with the distance dividers.
        list.findViewHolderForAdapterPosition(rows(list).indexOf(walking)).itemView.performClick();
        // Lets the expansion run before the rows are read again.
        ShadowLooper.idleMainLooper();
        List<String> rows = rows(list);
        // The in-range group stays listed next to the opened walking group.
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.item_group_inrange)));
        // The slice starts one row before "Cafe 50" so that it includes that hotspot's divider.
        // The expected order is: 50 m under the 100 m divider, 300 m under the 500 m divider, 1000
        // m under the 2 km divider.
        assertEquals(Arrays.asList(activity.getString(R.string.item_section_distance_100_meters), "Cafe 50",
                activity.getString(R.string.item_section_distance_500_meters), "Cafe 300",
                activity.getString(R.string.item_section_distance_2_kilometers), "Cafe 1000"),
                rows.subList(rows.indexOf("Cafe 50") - 1, rows.indexOf("Cafe 1000") + 1));
        // 8 km is beyond walking distance
        assertFalse(rows.toString(), rows.contains("Cafe 8000"));
    }

    /** What each row of the list shows: a group's title, a divider's label or a hotspot's name. */
    private static List<String> rows(RecyclerView list) {
        // Lays the list out first, so every position the adapter reports can have a holder.
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Any other holder type, such as the rating card or an unbound position, adds null.
            // This keeps each list index equal to its adapter position, so indexOf on the result
            // can be passed to findViewHolderForAdapterPosition.
            String text = null;
            if (row instanceof HotspotGroupViewHolder) {
                text = ((HotspotGroupViewHolder) row).vGroupText.getText().toString();
            } else if (row instanceof HotspotItemViewHolder) {
                HotspotItemViewHolder item = (HotspotItemViewHolder) row;
                // A divider is an item row whose section view is visible; its label is in
                // vGroupText. Otherwise the row's name is in whichever of vName or vNameCentered
                // is visible.
                TextView shown = item.vSection.getVisibility() == View.VISIBLE ? item.vGroupText
                        : item.vName.getVisibility() == View.VISIBLE ? item.vName : item.vNameCentered;
                text = shown.getText().toString();
            }
            rows.add(text);
        }
        return rows;
    }

    @Test
    public void ratingCardDislikeSendsFeedbackMail() {
        // The dislike path goes from the rating card, through an overlay, to the feedback mail.
        AroundMeActivity activity = openNetworksTab();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.list);
        layout(list);
        RecyclerView.ViewHolder rating = null;
        // Scans every position and keeps the last rating-card holder found.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.findViewHolderForAdapterPosition(i) instanceof RatingCardItemViewHolder) {
                rating = list.findViewHolderForAdapterPosition(i);
            }
        }
        // The thumb-down shows its follow-up as a separate window, not inside the list.
        rating.itemView.findViewById(R.id.btn_thumb_down).performClick();
        // The shadow window manager lists the windows that were added. The last one is the most
        // recently added, which is the overlay the thumb-down just opened.
        List<View> overlays = ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews();
        overlays.get(overlays.size() - 1).findViewById(R.id.btn_feedback).performClick();

        // The feedback action opens the mail through the screen that answers it.
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        // The feedback intent names no component itself; it resolves through the package manager
        // to OfflineModeActivity.
        assertEquals(OfflineModeActivity.class.getName(),
                feedback.resolveActivity(activity.getPackageManager()).getClassName());
        // Building that screen with the intent makes it start the mail during setup. Its started
        // intent wraps the mail in EXTRA_INTENT, the way a chooser does.
        OfflineModeActivity mailer = Robolectric.buildActivity(OfflineModeActivity.class, feedback).setup().get();
        Intent mail = shadowOf(mailer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The draft's first recipient must be the address from config_feed_mail.
        assertEquals(activity.getString(R.string.config_feed_mail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void mapTabOpensTheMap() {
        AroundMeActivity activity = openNetworksTab();
        // The Map tab starts MapActivity instead of swapping a fragment, so the check reads the
        // intent that was started.
        activity.findViewById(R.id.tab_map).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());

        // Back from another tab lands on Networks.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        // Back on the map screen both finishes it and starts the Networks screen.
        map.onBackPressed();
        assertTrue(map.isFinishing());
        assertEquals(AroundMeActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiOffSnackbarTurnsWifiOn() throws Exception {
        // Wi-Fi is turned off before the screen is built, so the screen sees it off from its first
        // check.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        AroundMeActivity activity = Robolectric.buildActivity(AroundMeActivity.class,
                AroundMeActivity.createIntent(RuntimeEnvironment.getApplication(), false, false, true)).setup().get();
        // Runs the posted work that puts up the snackbar.
        ShadowLooper.idleMainLooper();

        // The snackbar comes from the fragment's snackbar manager, not from the view tree.
        SimpleSnackbar snackbar = ((AroundMeFragment) activity.getCurrentFragment()).getSnackbarManager().getCurrent();
        assertEquals(activity.getString(R.string.message_wifi_error),
                ((TextView) snackbar.findViewById(R.id.sb_text)).getText().toString());
        // The action turns Wi-Fi on. The test waits for that instead of asserting at once, because
        // the change may land after the click returns.
        snackbar.findViewById(R.id.sb_action).performClick();

        DataTestHost.await(wifi::isWifiEnabled);
    }
}
