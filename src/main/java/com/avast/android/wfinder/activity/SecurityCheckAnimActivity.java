/*
 * Runs the security-check animation for one hotspot. createIntent stores the hotspot through
 * SecurityCheckAnimFragment.createArguments, createRootFragment reads it back under
 * BUNDLE_CURRENT_HOTSPOT, and onCreate logs an analytics event when the activity was opened with
 * the SECURITY_CHECK action.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.SecurityCheckAnimFragment;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class SecurityCheckAnimActivity extends BaseActivity {

    public static void start(Context context, WifiAccessPoint currentHotspot) {
        context.startActivity(createIntent(context, currentHotspot, false));
    }

    public static Intent createIntent(Context context, WifiAccessPoint hotspot, boolean singleTask) {
        Intent intent = new Intent(context, SecurityCheckAnimActivity.class);
        // The arguments go straight into the extras here rather than through createFragmentIntent,
        // so createRootFragment reads the hotspot directly from the extras by key.
        intent.putExtras(SecurityCheckAnimFragment.createArguments(hotspot));
        if (singleTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return SecurityCheckAnimFragment.newInstance((WifiAccessPoint) getIntent().getSerializableExtra("BUNDLE_CURRENT_HOTSPOT"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String intentAction = getIntent().getAction();
        // Calling equals on the constant handles a null action; start never sets an action, so
        // only Intents carrying this action record the event.
        if ("avast.wfinder.intent.action.SECURITY_CHECK".equals(intentAction)) {
            AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Security_check_started", "Feed", null);
        }
    }

    @Override
    protected String getScreenName() {
        return "ANIM_CHECK_SECURITY";
    }
}
