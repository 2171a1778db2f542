/*
 * Shows OfflineModeDetailFragment for a list of URI strings, opened at a clicked position with a
 * given Action. createIntent turns these into fragment arguments inside the launching Intent, and
 * createRootFragment rebuilds the fragment from them through getArgs. No window animation plays on
 * entry, and back presses do nothing.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.OfflineModeDetailFragment;

import java.util.ArrayList;

public class OfflineModeDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);  //bind all views
        overridePendingTransition(0, 0);
    }

    /**
     * Both start helpers pass addToBackStack as false, so CLEAR_TOP is never set from here; only
     * startWithFlags can add NEW_TASK.
     */
    public static void start(Context context, ArrayList<String> uris, int clickedPosition, OfflineModeDetailFragment.Action action) {
        context.startActivity(createIntent(context, false, false, uris, clickedPosition, action));
    }

    public static void startWithFlags(Context context, boolean singleTask, ArrayList<String> uris, int clickedPosition, OfflineModeDetailFragment.Action action) {
        context.startActivity(createIntent(context, singleTask, false, uris, clickedPosition, action));
    }

    public static Intent createIntent(Context context, boolean singleTask, boolean addToBackStack, ArrayList<String> uris, int clickedPosition, OfflineModeDetailFragment.Action action) {
        Intent intent = createFragmentIntent(OfflineModeDetailFragment.createArguments(uris, clickedPosition, action));

        if (singleTask) {
            // This must come before addFlags because setFlags overwrites every flag; in this
            // order, with both booleans true, the Intent keeps both NEW_TASK and CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (addToBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        intent.setClass(context, OfflineModeDetailActivity.class);
        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return OfflineModeDetailFragment.newInstance(getArgs(getIntent()));
    }

    @Override
    protected void setupTransition(FragmentManager supportFragmentManager, FragmentTransaction transaction, Fragment rootFragment) {
        super.setupTransition(supportFragmentManager, transaction, rootFragment);
        // No enter animation is played; the exit slides down.
        transaction.setCustomAnimations(0, R.anim.offline_anim_slide_down);
    }

    @Override
    protected String getScreenName() {
        return "ANIM_OFFLINE";
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen.
    }
}
