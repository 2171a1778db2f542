/*
 * Shows discovery results for one access point. createIntent packs the device map, keyed by
 * string, and the access point BSSID into DiscoveryFeedFragment arguments, and createRootFragment
 * reads them back from the launching intent.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.DiscoveryFeedFragment;
import com.avast.android.wfinder.service.discovery.DiscoveryDevice;

import java.util.concurrent.ConcurrentHashMap;

public class DiscoveryFeedActivity extends BaseActivity {

  public static void start(Context context, ConcurrentHashMap<String, DiscoveryDevice> devicesMap, String accessPointBssid) {
    context.startActivity(createIntent(context, devicesMap, accessPointBssid, false));
  }

  public static Intent createIntent(Context context, ConcurrentHashMap<String, DiscoveryDevice> devicesMap, String accessPointBssid, boolean singleTask) {
    Intent intent = createFragmentIntent(DiscoveryFeedFragment.createArguments(devicesMap, accessPointBssid));
    intent.setClass(context, DiscoveryFeedActivity.class);
    // singleTask only adds FLAG_ACTIVITY_NEW_TASK. start passes false, so a launch through start
    // joins the caller's task.
    if (singleTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }

  @Override
  protected Fragment createRootFragment() {
    return DiscoveryFeedFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected String getScreenName() {
    return "DISCOVERY_FEED_DEVICES";
  }
}
