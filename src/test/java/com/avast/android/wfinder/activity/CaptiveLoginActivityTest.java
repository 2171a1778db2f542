package com.avast.android.wfinder.activity;

import android.content.Context;
import android.webkit.WebView;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.CaptiveLoginFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9: the captive login opens the portal check page, which the portal redirects to its login.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptiveLoginActivityTest {

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void portalPageIsOpened() {
        Context context = RuntimeEnvironment.getApplication();
        CaptiveLoginActivity activity = Robolectric.buildActivity(CaptiveLoginActivity.class,
                CaptiveLoginActivity.createIntent(context, null, "Airport", CaptiveLoginFragment.CaptiveAction.OTC)).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(context.getString(R.string.check_captive_portal_url), shadowOf(webView).getLastLoadedUrl());
    }
}
