/*
 * Checks that OfflineModeActivity, started with the SEND_MAIL action, opens an e-mail draft during
 * its setup. The draft is wrapped in a chooser, as a SENDTO intent with at least one recipient
 * address.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback card's SEND_MAIL action opens an e-mail draft to the feedback address.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeActivityTest {

    /**
     * Resets ButterKnife's click guard after the test.
     */
    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void sendMailActionComposesFeedbackMail() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = OfflineModeActivity.createIntent(context, false, false, false);
        // The action string alone selects the mail behaviour; the three false flags from
        // createIntent are left as they are.
        intent.setAction("avast.wfinder.intent.action.SEND_MAIL");

        OfflineModeActivity activity = Robolectric.buildActivity(OfflineModeActivity.class, intent).setup().get();

        // The mail is started while the activity is being set up, so the started intent is already
        // there without any click.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String[] to = mail.getStringArrayExtra(Intent.EXTRA_EMAIL);
        // Only the shape of the address is checked, not its exact value.
        assertTrue(to[0].contains("@"));
    }
}
