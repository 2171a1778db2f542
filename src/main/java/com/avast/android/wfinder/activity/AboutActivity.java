/*
 * Hosts the fragment returned by AboutFragment2.newInstance() as its root screen and reports the
 * fixed screen name SETTINGS_LEGAL_LICENSING.
 */
package com.avast.android.wfinder.activity;

import android.support.v4.app.Fragment;

import com.avast.android.wfinder.proto.AboutFragment2;

public class AboutActivity extends BaseActivity {
  @Override
  protected Fragment createRootFragment() {
    return AboutFragment2.newInstance();
  }

  @Override
  protected String getScreenName() {
    return "SETTINGS_LEGAL_LICENSING";
  }
}
