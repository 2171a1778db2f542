/*
 * Runs the speed-test animation for one hotspot. The hotspot travels as a serializable extra under
 * BUNDLE_HOTSPOT from createIntent to createRootFragment, and onCreate fades the screen in and
 * logs an analytics event when launched with the SPEED_TEST action.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.SpeedAnimFragment;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class SpeedAnimActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity fades in while the previous one slides down.
        overridePendingTransition(R.anim.offline_anim_fadein, R.anim.offline_anim_slide_down);
        // Calling equals on the constant handles a null action; start never sets an action, so
        // only Intents built elsewhere with this action log the event.
        if ("avast.wfinder.intent.action.SPEED_TEST".equals(getIntent().getAction())) {
            AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Speed test started", "Feed", null);
        }
    }

    public static void start(Context context, WifiAccessPoint mCurrentHotspot) {
        context.startActivity(createIntent(context, mCurrentHotspot, false));
    }

    public static Intent createIntent(Context context, WifiAccessPoint hotspot, boolean singleTask) {
        Intent intent = new Intent(context, SpeedAnimActivity.class);
        intent.putExtra("BUNDLE_HOTSPOT", hotspot);
        if (singleTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return SpeedAnimFragment.newInstance((WifiAccessPoint) getIntent().getSerializableExtra("BUNDLE_HOTSPOT"));
    }

    @Override
    protected String getScreenName() {
        return "ANIM_SPEED_TEST";
    }

}
