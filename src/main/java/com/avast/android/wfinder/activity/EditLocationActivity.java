/*
 * Hosts EditLocationFragment for one access point. createIntent packs the item and the switchToMap
 * flag into fragment arguments, and createRootFragment reads them back from the launching intent.
 * onCreate replaces the launch animation with a slide-up.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.EditLocationFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class EditLocationActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
  }

  public static void start(Context context, WifiAccessPoint item, boolean switchToMap) {
    context.startActivity(createIntent(context, item, switchToMap));
  }

  public static Intent createIntent(Context context, WifiAccessPoint item, boolean switchToMap) {
    Intent intent = createFragmentIntent(EditLocationFragment.createArguments(item, switchToMap));
    intent.setClass(context, EditLocationActivity.class);
    return intent;
  }

  @Override
  protected Fragment createRootFragment() {
    return EditLocationFragment.newInstance(getArgs(getIntent()));
  }
  /**
   * HotspotDetailActivity reports this same name, HOTSPOT_DETAIL, so screen tracking counts both
   * screens under one name.
   */
  @Override
  protected String getScreenName() {
    return "HOTSPOT_DETAIL";
  }

}
