/*
 * Hosts ConnectFragment and launches it with FLAG_ACTIVITY_NEW_TASK. Both start overloads set the
 * static animate flag before launching, and onCreate reads it to choose between a slide-up
 * transition and none. Because the flag is static, every instance shares it and it keeps its last
 * value. createIntent packs the open state, the item and the share reason into fragment arguments.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.ConnectFragment;
import com.avast.android.wfinder.fragment.ShareFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class ConnectActivity extends BaseActivity {

  public static void start(Context context, boolean isNetworkOpen, WifiAccessPoint item, ShareFragment.ShareType shareReason) {
    // The four-argument start always animates; a launch without animation needs the overload with
    // shouldAnimate set to false.
    animate = true;
    Intent intent = createIntent(context, isNetworkOpen, item, shareReason);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void start(Context context, boolean isNetworkOpen, WifiAccessPoint item, ShareFragment.ShareType shareReason, boolean shouldAnimate) {
    animate = shouldAnimate;
    Intent intent = createIntent(context, isNetworkOpen, item, shareReason);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static Intent createIntent(Context context, boolean isNetworkOpen, WifiAccessPoint item, ShareFragment.ShareType shareReason) {
    Intent intent = createFragmentIntent(ConnectFragment.createArguments(isNetworkOpen, item, shareReason));
    intent.setClass(context, ConnectActivity.class);
    return intent;
  }

  private static boolean animate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When animate is false, passing 0 for both animation resources turns the transition off for
    // this launch.
    if (animate) overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
    else overridePendingTransition(0, 0);
  }

  @Override
  protected Fragment createRootFragment() {
    return ConnectFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected String getScreenName() {
    return "ANIM_CONNECT";
  }

}
