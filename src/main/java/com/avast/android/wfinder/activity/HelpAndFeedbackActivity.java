/*
 * Help and feedback screen that uses the single-container layout. After the base setup, onCreate
 * calls logDeviceInfo, which sets up the toolbar. It adds status-bar padding where needed, sets
 * the toolbar as the action bar with up navigation, and shows the title in a custom view.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.HelpAndFeedbackFragment;
import com.avast.android.wfinder.proto.StatusBarUtils;

public class HelpAndFeedbackActivity extends BaseActivity {

  public static void start(Context activity) {
    activity.startActivity(new Intent(activity, HelpAndFeedbackActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs on every creation: a screen recreated from saved state has a new toolbar to set up.
    logDeviceInfo();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_single_container;
  }

  @Override
  protected Fragment createRootFragment() {
    return new HelpAndFeedbackFragment();
  }

  @Override
  protected String getScreenName() {
    return "SETTINGS";
  }

  /**
   * Relies on toolbar and toolbar_title being in the current content view. If it runs before the
   * layout is set, findViewById returns null for both views.
   */
  public void logDeviceInfo() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

    if (StatusBarUtils.isStatusBarTransparent(getWindow()) || StatusBarUtils.hasTranslucentStatusFlag(getWindow())) {
      //set padding of toolbar (because of translucent status bar)
      StatusBarUtils.applyStatusBarPadding(toolbar);
    }

    setSupportActionBar(toolbar);
    setTitle(R.string.settings_help_feedback);

    android.support.v7.app.ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
      // The built-in title is hidden because the title is shown in the toolbar_title view instead.
      actionBar.setDisplayShowTitleEnabled(false);
    }

    TextView titleView = (TextView) findViewById(R.id.toolbar_title);
    // getTitle returns the string resource that setTitle set above.
    titleView.setText(getTitle());
  }
}
