/*
 * Shows SecurityCheckFeedFragment for a notification id and a feed access point, sliding up on
 * entry. createIntent packs both into fragment arguments through createFragmentIntent and can
 * request a new task; createRootFragment recovers them with getArgs.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.SecurityCheckFeedFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class SecurityCheckAnimFeedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
    }

    public static void start(Context context, String notificationId, WifiAccessPoint feedAccessPoint) {
        // start never requests a new task; only callers of createIntent can ask for NEW_TASK.
        context.startActivity(createIntent(context, notificationId, feedAccessPoint, false));
    }

    public static Intent createIntent(Context context, String notificationId, WifiAccessPoint feedAccessPoint, boolean singleTask) {
        Intent intent = createFragmentIntent(SecurityCheckFeedFragment.createArguments(notificationId, feedAccessPoint));
        intent.setClass(context, SecurityCheckAnimFeedActivity.class);

        if (singleTask) {
            // This runs after setClass; setFlags replaces any flags already on the Intent rather
            // than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return SecurityCheckFeedFragment.newInstance(getArgs(getIntent()));
    }

    @Override
    protected String getScreenName() {
        return "FEED_CHECK_SECURITY";
    }
}
