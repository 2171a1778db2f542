/*
 * Hosts HotspotDetailFragment for one access point. Both start overloads go through createIntent,
 * which packs the item and an offline refresh counter into fragment arguments and adds CLEAR_TOP.
 * createRootFragment reads the arguments back, and onCreate slides the screen up.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.HotspotDetailFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class HotspotDetailActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
  }

  public static void start(Context context, WifiAccessPoint item) {
    // With no counter given, -1 is passed in its place.
    context.startActivity(createIntent(context, item, -1));
  }

  public static void start(Context context, WifiAccessPoint item, int offlineRefreshCounter) {
    context.startActivity(createIntent(context, item, offlineRefreshCounter));
  }

  public static Intent createIntent(Context context, WifiAccessPoint item, int offlineRefreshCounter) {
    Intent intent = createFragmentIntent(HotspotDetailFragment.createArguments(item, offlineRefreshCounter));
    intent.setClass(context, HotspotDetailActivity.class);
    // With CLEAR_TOP, if this activity is already in the task, the activities above it are closed
    // and it comes to the front, so repeated detail launches do not stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  protected Fragment createRootFragment() {
    return HotspotDetailFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected String getScreenName() {
    return "HOTSPOT_DETAIL";
  }


}
