/*
 * Hosts ConnectFeedFragment. createIntent packs the open, help, item, login-success and
 * authentication values into fragment arguments, and createRootFragment reads them back from the
 * launching intent. onCreate applies a slide-up transition.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ConnectFeedFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class ConnectFeedActivity extends BaseActivity {

  public static void start(Context context, boolean networkOpen, boolean showHelp, WifiAccessPoint item, boolean isAuthenticated) {
    // start always passes false for internetLoginSuccess, so only callers of createIntent can set
    // it to true.
    context.startActivity(createIntent(context, networkOpen, showHelp, item, false, isAuthenticated));
  }

  public static Intent createIntent(Context context, boolean networkOpen, boolean showHelp, WifiAccessPoint item, boolean internetLoginSuccess, boolean isAuthenticated) {
    Intent intent = createFragmentIntent(ConnectFeedFragment.createArguments(networkOpen, showHelp, item, internetLoginSuccess, isAuthenticated));
    intent.setClass(context, ConnectFeedActivity.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The slide-up transition replaces the default animation on every creation, including
    // re-creation from saved state.
    overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
  }

  @Override
  protected Fragment createRootFragment() {
    return ConnectFeedFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected String getScreenName() {
    return "FEED_CONNECT";
  }


}
