/*
 * Covers both ways out of UpdatePromoActivity. Each test first turns the promo flag on in the
 * shared AppSettings. After a Continue tap or a direct back press, the flag must be off and
 * StartActivity must be the next screen started.
 */
package com.avast.android.wfinder.activity;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Continue on the upgrade promo turns the promo off for good and goes on to the launcher; Back
 * reaches the promo's own handler and does the same.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromoActivityTest {

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void continueDismissesPromoForGood() {
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        // Setting the flag first means the false result afterwards can only come from the activity
        // itself.
        settings.setShowUpgradePromo(true);

        UpdatePromoActivity activity = Robolectric.buildActivity(UpdatePromoActivity.class).setup().get();
        activity.findViewById(R.id.btn_continue).performClick();

        assertFalse(settings.isShowUpgradePromo());
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Continue also finishes the promo, so it does not stay in the back stack under the
        // launcher.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDismissesPromoForGood() {
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        settings.setShowUpgradePromo(true);

        UpdatePromoActivity activity = Robolectric.buildActivity(UpdatePromoActivity.class).setup().get();
        // onBackPressed is called directly, so the activity's own override runs without a key
        // event.
        activity.onBackPressed();

        assertFalse(settings.isShowUpgradePromo());
        // Only the flag and the next screen are checked here; finishing is asserted in the
        // Continue case alone.
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
