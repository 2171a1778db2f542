/*
 * Opens the SecureLine screen, hosting SecureLineFragment.newInstance in the single pane of the
 * base activity. No extras are passed.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.SecureLineFragment;

public class SecureLineActivity extends ProjectBaseActivity {

    public static void call(Context context) {
        call(context, false);
    }

    /**
     * Setting newTask adds FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an
     * activity.
     */
    public static void call(Context context, boolean newTask) {
        context.startActivity(createIntent(context, newTask));
    }

    /**
     * Building the intent is kept separate from starting it, so callers can obtain the intent
     * without launching.
     */
    public static Intent createIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, SecureLineActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected Fragment onCreatePane() {
        return SecureLineFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
