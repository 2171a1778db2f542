/*
 * Shows ShareFragment for an access point and a share type. Both start methods write the static
 * slideAnimation flag just before startActivity, and onCreate reads it to pick the entry
 * transition, so the choice follows the latest launch through these methods rather than anything
 * in the Intent. Both starters force a new task.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class ShareActivity extends BaseActivity {

    /**
     * Shared by all instances and kept between launches; an Intent built with createIntent and
     * started elsewhere sees whatever value the last start call left.
     */
    private static boolean slideAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (slideAnimation) {
            overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    public static void start(Context context, boolean usePin, WifiAccessPoint pinAccessPoint, ShareFragment.ShareType shareType) {
        // start always slides and always asks for a cancel button by passing true for
        // addCancelButton.
        slideAnimation = true;
        Intent intent = createIntent(context, usePin, pinAccessPoint, shareType, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithAnimation(Context context, boolean usePin, WifiAccessPoint pinAccessPoint, ShareFragment.ShareType shareType, boolean slideAnimation) {
        ShareActivity.slideAnimation = slideAnimation;
        // One boolean drives both choices: true slides and adds the cancel button, while false
        // gives no animation and no cancel button.
        Intent intent = createIntent(context, usePin, pinAccessPoint, shareType, slideAnimation);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, boolean usePin, WifiAccessPoint pinAccessPoint, ShareFragment.ShareType shareType, boolean addCancelButton) {
        Intent intent = createFragmentIntent(ShareFragment.createArguments(usePin, pinAccessPoint, shareType, addCancelButton));
        intent.setClass(context, ShareActivity.class);
        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return ShareFragment.newInstance(getArgs(getIntent()));
    }

    @Override
    protected String getScreenName() {
        return "NETWORK_SHARE";
    }
}
