/*
 * Shows OneTapFeedFragment and slides it up on entry. The caller's singleTask, SSID, back-stack
 * and scroll choices are all stored as fragment arguments by createIntent and read back in
 * createRootFragment through getArgs.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.OneTapFeedFragment;

public class OneTapFeedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offline_anim_slide_up animates this entering activity and offline_mode_detail_anim_stop
        // the one being left; both are applied right after the base onCreate.
        overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
    }

    public static void start(Context context, boolean singleTask, String openedHotspotSsid, boolean addToBackStack, boolean scrollToActive) {
        context.startActivity(createIntent(context, singleTask, openedHotspotSsid, addToBackStack, scrollToActive));
    }

    public static Intent createIntent(Context context, boolean singleTask, String openedHotspotSsid, boolean addToBackStack, boolean scrollToActive) {
        // No Intent flags are set here, so singleTask and addToBackStack reach the fragment only
        // as data.
        Intent intent = createFragmentIntent(OneTapFeedFragment.createArguments(singleTask, openedHotspotSsid, addToBackStack, scrollToActive));
        intent.setClass(context, OneTapFeedActivity.class);
        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return OneTapFeedFragment.newInstance(getArgs(getIntent()));
    }

    @Override
    protected String getScreenName() {
        return "FEED_OTC";
    }
}
