/*
 * Opens the offline tutorial screen with an OfflineTutorialFragment as its root, and wraps the
 * base context with Calligraphy so that fonts declared in layouts are applied.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.OfflineTutorialFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class OfflineTutorialActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, OfflineTutorialActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createRootFragment() {
        return OfflineTutorialFragment.newInstance();
    }

    @Override
    protected String getScreenName() {
        return "OFFLINE_TUTORIAL";
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapping must happen in attachBaseContext, before any view is inflated, for
        // Calligraphy's font injection to reach this activity's layouts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
