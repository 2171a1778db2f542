/*
 * Hosts LegalLicenseFragment with no arguments. start sends a plain intent to this class and adds
 * FLAG_ACTIVITY_NEW_TASK when newTask is set, which a caller without an activity context needs.
 * The one-argument start passes false.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.LegalLicenseFragment;

public class LegalLicenseActivity extends BaseActivity {

  public static void start(Context context, boolean newTask) {
    Intent intent = new Intent(context, LegalLicenseActivity.class);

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
    return LegalLicenseFragment.newInstance();
  }

  @Override
  protected String getScreenName() {
    return "SETTINGS";
  }
}
