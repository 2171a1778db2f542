/*
 * Opens the web shield screen, hosting WebShieldFragment.newInstance in the base activity's single
 * pane.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.WebShieldFragment;

public class WebShieldActivity extends ProjectBaseActivity {

    public static void call(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the caller has to pass an activity context.
        Intent intent = new Intent(context, WebShieldActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment onCreatePane() {
        return WebShieldFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
