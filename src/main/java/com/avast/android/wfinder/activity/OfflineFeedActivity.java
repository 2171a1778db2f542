/*
 * Hosts OfflineFeedFragment in one of two modes, chosen by the start overload. Both modes go
 * through createIntent into fragment arguments, which createRootFragment reads back from the
 * launching intent. onCreate slides the screen up.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.OfflineFeedFragment;

public class OfflineFeedActivity extends BaseActivity {

  public static void start(Context context, int offlineSize, boolean isUnreliableArea, boolean offlineSizeOnSdCard) {
    // The size form passes the size and both flags, with isError false and a null country.
    context.startActivity(createIntent(context, offlineSize, isUnreliableArea, offlineSizeOnSdCard, false, null));
  }

  public static void start(Context context, String country) {
    // The error form fixes the size at 0 and both flags at false, sets isError to true and passes
    // only the country.
    context.startActivity(createIntent(context, 0, false, false, true, country));
  }

  public static Intent createIntent(Context context, int offlineSize, boolean isUnreliableArea, boolean offlineSizeOnSdCard, boolean isError, String country) {
    Intent intent = createFragmentIntent(OfflineFeedFragment.createArguments(offlineSize, isUnreliableArea, offlineSizeOnSdCard, isError, country));
    intent.setClass(context, OfflineFeedActivity.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.offline_anim_slide_up, R.anim.offline_mode_detail_anim_stop);
  }

  @Override
  protected Fragment createRootFragment() {
    return OfflineFeedFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected String getScreenName() {
    return "FEED_OFFLINE";
  }

}
