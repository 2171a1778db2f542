/*
 * Covers the first run. With acceptance unset, a tap on Accept stores it and starts StartActivity.
 * The test then follows the intents StartActivity and AroundMeActivity fire, down to the Networks
 * fragment. ScreenTestSupport.endProcess runs after each test.
 */
package com.avast.android.wfinder.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accept the EULA on first run by tapping Accept on the EULA screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EulaActivityTest {

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void continueStoresAcceptanceAndOpensNetworksTab() {
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        // Guards the precondition: if acceptance were already stored, the rest of the test would
        // prove nothing.
        assertFalse(settings.isEulaAccepted());

        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class).setup().get();
        // The button is found by its label, because the EULA view's children are searched rather
        // than looked up by id.
        acceptButton(eula.findViewById(R.id.eula_view)).performClick();

        assertTrue(settings.isEulaAccepted());
        Intent next = shadowOf(eula).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // Accepting both starts the launcher and finishes the EULA screen, so Back does not return
        // to it.
        assertTrue(eula.isFinishing());

        // The launcher now routes past the EULA to the Networks tab.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        // With acceptance stored, StartActivity goes straight to AroundMeActivity.
        Intent tab = shadowOf(start).getNextStartedActivity();
        assertEquals(AroundMeActivity.class.getName(), tab.getComponent().getClassName());
        AroundMeActivity networks = Robolectric.buildActivity(AroundMeActivity.class, tab).setup().get();
        assertTrue(networks.getCurrentFragment() instanceof com.avast.android.wfinder.fragment.AroundMeFragment);
    }

    /**
     * Looks only at direct children of the EULA view, not nested ones. It needs the exact text
     * "Accept" and fails with an AssertionError otherwise, for example under a translated label.
     * contentEquals compares with any CharSequence, so styled text still matches.
     */
    private static Button acceptButton(ViewGroup eulaView) {
        for (int i = 0; i < eulaView.getChildCount(); i++) {
            View child = eulaView.getChildAt(i);
            if (child instanceof Button && "Accept".contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no Accept button on the EULA screen");
    }
}
