package com.avast.android.wfinder.dialog;

import android.content.Intent;
import android.net.Uri;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.ScreenTestSupport;
import com.avast.android.wfinder.activity.ToolsActivity;
import com.avast.android.wfinder.proto.WifiAccessPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J6/J15: the bottom sheet of a hotspot out of range offers Navigate, which hands the hotspot's
 * position to a maps app in walking mode.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomActionDialogTest {

    @Before
    public void declarePlayServices() {
        ScreenTestSupport.declarePlayServices();
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void navigateRowOpensWalkingNavigation() {
        ToolsActivity host = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        WifiAccessPoint outOfRange = new WifiAccessPoint.Builder().ssid("Cafe").customName("hotspot-1")
                .latitude(50.08).longitude(14.42).build();
        BottomActionDialog dialog = new BottomActionDialog(outOfRange);
        dialog.show(host.getSupportFragmentManager(), "bottom");
        ShadowLooper.idleMainLooper();

        // Out of range: no Connect, but Navigate.
        assertFalse(dialog.getDialog().findViewById(R.id.bottom_sheet_connect_row).isShown());
        dialog.getDialog().findViewById(R.id.bottom_sheet_navigate_to_row).performClick();

        Intent maps = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals(Uri.parse("google.navigation:q=50.080000,14.420000&mode=w"), maps.getData());
    }
}
