/*
 * Shows ShareInfoFragment for an access point and a share type, sliding up on entry. createIntent
 * stores both as fragment arguments, and createRootFragment recovers them through getArgs.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.fragment.ShareInfoFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class ShareInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument animates the screen being left, not this one.
        overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
    }

    public static void start(Context context, WifiAccessPoint pinAccessPoint, ShareFragment.ShareType shareType) {
        Intent intent = createIntent(context, pinAccessPoint, shareType);
        // setFlags leaves NEW_TASK as the only flag, so start also works from a non-activity
        // context; createIntent on its own sets no flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static Intent createIntent(Context context, WifiAccessPoint pinAccessPoint, ShareFragment.ShareType shareType) {
        Intent intent = createFragmentIntent(ShareInfoFragment.createArguments(pinAccessPoint, shareType));
        intent.setClass(context, ShareInfoActivity.class);
        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return ShareInfoFragment.newInstance(getArgs(getIntent()));
    }

    @Override
    protected String getScreenName() {
        return "NETWORK_SHARE_INFO";
    }
}
