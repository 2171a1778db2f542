/*
 * Hosts NotificationsFragment with no arguments. start sends a plain intent to this class and adds
 * FLAG_ACTIVITY_NEW_TASK when newTask is set. The one-argument start passes false. The screen
 * reports SETTINGS_NOTIFICATION.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.NotificationsFragment;

public class NotificationsActivity extends BaseActivity {

  public static void start(Context context, boolean newTask) {
    Intent intent = new Intent(context, NotificationsActivity.class);

    if (newTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static void start(Context context) {
    start(context, false);
  }

  @Override
  protected Fragment createRootFragment() {
    return NotificationsFragment.newInstance();
  }

  @Override
  protected String getScreenName() {
    return "SETTINGS_NOTIFICATION";
  }


}
