/*
 * Shows SpeedTestFeedFragment for a hotspot with a scrollToActive option, sliding up on entry.
 * createIntent packs both into fragment arguments and may add NEW_TASK; createRootFragment
 * rebuilds the fragment with getArgs.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.SpeedTestFeedFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class SpeedFeedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
    }

    public static void start(Context context, WifiAccessPoint hotspot, boolean scrollToActive) {
        // start never adds NEW_TASK; use createIntent with singleTask true when the caller is not
        // an activity.
        context.startActivity(createIntent(context, hotspot, false, scrollToActive));
    }

    public static Intent createIntent(Context context, WifiAccessPoint hotspot, boolean singleTask, boolean scrollToActive) {
        Intent intent = createFragmentIntent(SpeedTestFeedFragment.createArguments(hotspot, scrollToActive));
        intent.setClass(context, SpeedFeedActivity.class);

        if (singleTask) {
            // Replaces any flags already on the Intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return SpeedTestFeedFragment.newInstance(getArgs(getIntent()));
    }

    @Override
    protected String getScreenName() {
        return "FEED_SPEED_TEST";
    }
}
