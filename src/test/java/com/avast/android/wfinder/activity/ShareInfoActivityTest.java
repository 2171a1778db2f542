/*
 * Tests the share hand-off in two hops. ShareLauncher starts ShareInfoActivity from a plain caller
 * activity. The intent it records is then used to build that info screen, so the info screen gets
 * the same extras. Tapping Continue must start ShareActivity with the add-to-database flag and the
 * same hotspot, and close the info screen.
 */
package com.avast.android.wfinder.activity;

import android.app.Activity;
import android.content.Intent;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.WifiAccessPoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing a hotspot first explains sharing; Continue opens the password form in
 * "connect and share" mode for that hotspot.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareInfoActivityTest {

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void continueOpensConnectAndShareForm() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe").customName("hotspot-1").build();
        // The true argument is expected to come back as the BUNDLE_ADD_TO_DB extra on the form
        // intent, checked further down.
        ShareLauncher.launch(caller, true, hotspot, ShareFragment.ShareType.AddUnknown);
        Intent info = shadowOf(caller).getNextStartedActivity();
        assertEquals(ShareInfoActivity.class.getName(), info.getComponent().getClassName());

        // The intent captured from the caller is passed in as the launch intent, so the screen
        // sees exactly what ShareLauncher packed.
        ShareInfoActivity screen = Robolectric.buildActivity(ShareInfoActivity.class, info).setup().get();
        screen.findViewById(R.id.btn_continue).performClick();

        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), form.getComponent().getClassName());
        // The default of false makes a missing extra fail the assertion instead of passing
        // silently.
        assertTrue(form.getBooleanExtra("BUNDLE_ADD_TO_DB", false));
        // The hotspot travels as a Serializable extra; comparing the SSID shows the same access
        // point reached the form.
        assertEquals("Cafe", ((WifiAccessPoint) form.getSerializableExtra("BUNDLE_WIFI_DATA")).getSsid());
        assertTrue(screen.isFinishing());
    }
}
