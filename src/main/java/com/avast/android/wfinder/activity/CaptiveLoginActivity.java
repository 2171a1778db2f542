/*
 * Hosts CaptiveLoginFragment. Callers pass either an access point or a bare SSID, and each start
 * overload goes through createIntent. createIntent puts the item, the SSID and the action into
 * fragment arguments, which createRootFragment reads back from the launching intent.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.CaptiveLoginFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class CaptiveLoginActivity extends BaseActivity {
  public static void start(Context context, WifiAccessPoint item, CaptiveLoginFragment.CaptiveAction captiveAction) {
    // The access-point form passes an empty SSID and the SSID form passes a null item, so only one
    // of the two inputs carries a value.
    context.startActivity(createIntent(context, item, "", captiveAction));
  }

  public static void start(Context context, String ssid, CaptiveLoginFragment.CaptiveAction captiveAction) {
    context.startActivity(createIntent(context, null, ssid, captiveAction));
  }


  public static Intent createIntent(Context context, WifiAccessPoint item, String ssid, CaptiveLoginFragment.CaptiveAction captiveAction) {
    Intent intent = createFragmentIntent(CaptiveLoginFragment.createArguments(item, ssid, captiveAction));
    intent.setClass(context, CaptiveLoginActivity.class);
    return intent;
  }


  @Override
  protected Fragment createRootFragment() {
    return CaptiveLoginFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected String getScreenName() {
    return "CAPTIVE_WEB_VIEW";
  }
}
