/*
 * Tests the tutorial shown before the offline list. The first test taps the Offline tab on the
 * Tools screen, reads the tutorial's country line, confirms it and then checks that a later Tools
 * screen skips the tutorial. The second test opens the tutorial from the Networks screen, backs
 * out, and checks that a newly created Networks screen still opens the tutorial. The flag checked
 * here lives in AppSettings from ServiceLocator2, and each test starts without it set.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first tap on the Offline tab shows the tutorial, naming the network's country;
 * "Activate now" marks it shown and opens the offline list, which the tab then opens directly;
 * Back from the tutorial returns to Networks, whose Offline tab opens the tutorial again.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTutorialActivityTest {

    /**
     * Resets ButterKnife's click guard after each test.
     */
    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void activateNowShowsTutorialOnlyOnce() {
        // The tutorial names the country from the telephony network's country ISO code. Setting it
        // to "cz" is what makes "Czech Republic" the expected text.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkCountryIso("cz");
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        tools.findViewById(R.id.tab_offline).performClick();
        Intent first = shadowOf(tools).getNextStartedActivity();
        assertEquals(OfflineTutorialActivity.class.getName(), first.getComponent().getClassName());

        OfflineTutorialActivity tutorial = Robolectric.buildActivity(OfflineTutorialActivity.class, first).setup().get();
        String text1 = ((TextView) tutorial.findViewById(R.id.promo_text1)).getText().toString();
        assertTrue(text1, text1.contains("Czech Republic"));
        // Continuing does three things: it records in AppSettings that the tutorial was shown,
        // finishes the tutorial and starts the offline list.
        tutorial.findViewById(R.id.btn_continue).performClick();
        assertTrue(ServiceLocator2.getService(AppSettings.class).isOfflineTutorialShown());
        assertTrue(tutorial.isFinishing());
        assertEquals(OfflineModeActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());

        // Runs any posted work from the tutorial before a second Tools screen reads the settings.
        ShadowLooper.idleMainLooper();
        ToolsActivity later = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        // With the flag now set, the same tab goes straight to the offline list.
        later.findViewById(R.id.tab_offline).performClick();
        assertEquals(OfflineModeActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromTutorialLeavesOfflineTabWorking() {
        // The flag is unset at the start of this test, so the Offline tab opens the tutorial.
        ActivityController<AroundMeActivity> networks = Robolectric.buildActivity(AroundMeActivity.class).setup();
        networks.get().findViewById(R.id.tab_offline).performClick();
        OfflineTutorialActivity tutorial = Robolectric.buildActivity(OfflineTutorialActivity.class,
                shadowOf(networks.get()).getNextStartedActivity()).setup().get();
        // Back does not mark the tutorial shown. It only finishes the screen and starts Networks
        // again.
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());

        // CLEAR_TOP on a standard activity: the system finishes Networks and creates it anew
        Intent back = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(AroundMeActivity.class.getName(), back.getComponent().getClassName());
        // Destroys the first Networks screen before building the new one from the back intent, as
        // the system would.
        networks.pause().stop().destroy();
        AroundMeActivity again = Robolectric.buildActivity(AroundMeActivity.class, back).setup().get();
        // The flag is still unset, so the tutorial opens again.
        again.findViewById(R.id.tab_offline).performClick();
        assertEquals(OfflineTutorialActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
