/*
 * Shows TaskKillerFeedFragment for a count of running apps, sliding up on entry. createIntent
 * stores the count as fragment arguments, and createRootFragment reads it back through getArgs; no
 * Intent flags are set here.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.TaskKillerFeedFragment;

public class TaskKillerFeedActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
    }

    /**
     * Unlike TaskKillerActivity.start, this adds no NEW_TASK flag, even for calls from a
     * non-activity context.
     */
    public static void start(Context context, int runningAppCount) {
        Intent intent = createIntent(context, runningAppCount);
        intent.setClass(context, TaskKillerFeedActivity.class);

        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, int runningAppCount) {
        Intent intent = createFragmentIntent(TaskKillerFeedFragment.createArguments(runningAppCount));
        intent.setClass(context, TaskKillerFeedActivity.class);

        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        return TaskKillerFeedFragment.newInstance(getArgs(getIntent()));
    }

    @Override
    protected String getScreenName() {
        return "FEED_TASK_KILLER";
    }
}
