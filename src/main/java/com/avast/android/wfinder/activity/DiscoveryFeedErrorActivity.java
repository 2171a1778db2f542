/*
 * Error screen for device discovery. createIntent uses the result of
 * DiscoveryErrorFeedFragment.createToolbar as the fragment arguments, and createRootFragment
 * rebuilds the fragment from them. onCreate applies a slide-up transition on every creation,
 * replacing the default animation.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.DiscoveryErrorFeedFragment;

public class DiscoveryFeedErrorActivity extends BaseActivity {

  public static void start(Context context) {
    context.startActivity(createIntent(context));
  }

  public static Intent createIntent(Context context) {
    Intent intent = createFragmentIntent(DiscoveryErrorFeedFragment.createToolbar());
    intent.setClass(context, DiscoveryFeedErrorActivity.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
  }

  @Override
  protected Fragment createRootFragment() {
    return DiscoveryErrorFeedFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected String getScreenName() {
    return "FEED_DISCOVERY_DEVICES_ERROR";
  }
}
