/*
 * Hosts DiscoveryDevicesFragment. createIntent takes the fragment's arguments from newArguments
 * and targets this class, and createRootFragment rebuilds the fragment from the arguments in the
 * launching intent. The screen reports ANIM_DISCOVERY_DEVICES.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.DiscoveryDevicesFragment;

public class DiscoveryDevicesActivity extends BaseActivity {

  public static void start(Context context) {
    context.startActivity(createIntent(context));
  }

  public static Intent createIntent(Context context) {
    Intent intent = createFragmentIntent(DiscoveryDevicesFragment.newArguments());
    intent.setClass(context, DiscoveryDevicesActivity.class);
    return intent;
  }

  @Override
  protected Fragment createRootFragment() {
    return DiscoveryDevicesFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected String getScreenName() {
    return "ANIM_DISCOVERY_DEVICES";
  }


}
