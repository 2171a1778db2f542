/*
 * Opens the task-killer animation screen with a fresh TaskKillerFragment. After the base setup, it
 * makes the status bar transparent and tints it with a translucent black color.
 */
package com.avast.android.wfinder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.TaskKillerFragment;
import com.avast.android.wfinder.proto.StatusBarUtils;

public class TaskKillerActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, TaskKillerActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, so the flag is added only in that case.
        if (!(context instanceof Activity)) {

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.makeStatusBarTransparent(this.getWindow());
        StatusBarUtils.setStatusBarColor2(this, R.color.bg_status_bar_translucent_black);
    }

    @Override
    protected String getScreenName() {
        return "ANIM_TASK_KILLER";
    }

    @Override
    protected Fragment createRootFragment() {
        return new TaskKillerFragment();
    }
}
