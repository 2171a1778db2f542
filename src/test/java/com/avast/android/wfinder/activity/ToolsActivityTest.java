/*
 * Drives the Settings screen of ToolsActivity. Tapping the rate row must fire an ACTION_VIEW
 * intent for the app's market URI. Detaching the tools fragment and then dispatching a window
 * scroll must not throw.
 */
package com.avast.android.wfinder.activity;

import android.content.Intent;
import android.net.Uri;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ToolsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Rate app" in the Settings tab opens the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void rateAppOpensTheStorePage() {
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        activity.findViewById(R.id.rate_app).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected URI is built from the running package name, so it follows whatever
        // applicationId the build uses.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
    }

    @Test
    public void scrollInTheWindowAfterTheToolsViewIsGoneDoesNotCrash() {
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().visible().get();
        // The cast assumes the tools fragment is the one showing right after setup.
        ToolsFragment tools = (ToolsFragment) activity.getCurrentFragment();
        // commitNow detaches the fragment synchronously, so its view is gone before the scroll is
        // dispatched.
        activity.getSupportFragmentManager().beginTransaction().detach(tools).commitNow();

        // A scroll anywhere in the window, as the window reports it to its scroll listeners.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
