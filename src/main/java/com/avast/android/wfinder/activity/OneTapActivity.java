/*
 * Launches the one-tap screen, whose only content is a fresh OneTapFragment, and returns ANIM_OTC
 * as its screen name.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.OneTapFragment;

public class OneTapActivity extends BaseActivity {

    public static void start(Context context) {
        // The Intent carries no extras, so the fragment is always built without arguments.
        Intent intent = new Intent(context, OneTapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createRootFragment() {
        return OneTapFragment.newInstance();
    }

    @Override
    protected String getScreenName() {
        return "ANIM_OTC";
    }

}
