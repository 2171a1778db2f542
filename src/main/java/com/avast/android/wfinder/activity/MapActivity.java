/*
 * Map screen with a bottom bar and a progress bar. The four start overloads reduce to one that
 * takes an optional access point and task flags, and createIntent packs the point into MapFragment
 * arguments. When the intent carries the MAP_VIEW action and a data URI, createRootFragment builds
 * the fragment from the URI instead. The compass service runs from onStart to onStop unless
 * launchedFromBar is set. setProgressVisible shows or hides the progress bar.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.NotificationPushListener;
import com.avast.android.wfinder.fragment.MapFragment;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.view.bottombar.BottomBarNavigation;

public class MapActivity extends BottomBarActivity {

  public static void start(Context context) {
    start(context, null, false, false);
  }

  public static void start(Context context, boolean newTask, boolean clearTop) {
    start(context, null, newTask, clearTop);
  }

  public static void start(Context context, WifiAccessPoint accessPoint) {
    start(context, accessPoint, false, false);
  }

  public static void start(Context context, WifiAccessPoint accessPoint, boolean newTask, boolean clearTop) {
    context.startActivity(createIntent(context, accessPoint, newTask, clearTop));
  }

  /**
   * setFlags comes before addFlags so that CLEAR_TOP is not wiped. When newTask is false, only
   * CLEAR_TOP can be set.
   */
  public static Intent createIntent(Context context, WifiAccessPoint accessPoint, boolean newTask, boolean clearTop) {
    Intent intent = createFragmentIntent(MapFragment.createArgs(accessPoint));
    if (newTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    intent.setClass(context, MapActivity.class);
    return intent;
  }

  @Bind(R.id.bottomNavigation)
  BottomBarNavigation vBottomNavigationView;
  @Bind(R.id.progressBar)
  ProgressBar vProgressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);

    setupBottomBar(vBottomNavigationView);
  }

  @Override
  protected Fragment createRootFragment() {
    // The MAP_VIEW action with a data URI opens at the hotspot that the URI names. Any other launch
    // gets the default map, to which the base class adds the intent's extras from createIntent.
    if (getIntent().getAction() != null && getIntent().getAction().equals("avast.wfinder.intent.action.MAP_VIEW")) {
      Uri data = getIntent().getData();
      // A MAP_VIEW intent without data falls through to the default map.
      if (data != null) {
        // getQueryParameter returns null for a missing parameter. For example, a URI with
        // ssid=Cafe and no hotspotId gives a null hotspot_id and the ssid "Cafe". The coordinates
        // are boxed Doubles, so they can also hold null.
        String hotspot_id = data.getQueryParameter("hotspotId");
        String ssid = data.getQueryParameter("ssid");
        Double lat = NotificationPushListener.getQueryDouble(data, "latitude");
        Double lng = NotificationPushListener.getQueryDouble(data, "longitude");

        return MapFragment.newInstance(hotspot_id, ssid, lat, lng);
      }
    }
    return MapFragment.newInstance();
  }

  @Override
  protected void onStart() {
    super.onStart();
    ServiceLocator2.getService(CompassService.class).start();
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (!launchedFromBar) {
      ServiceLocator2.getService(CompassService.class).stop();
      launchedFromBar = false;
    }
  }

  public void setProgressVisible(boolean visible) {
    // GONE is used instead of INVISIBLE, so the hidden bar takes no layout space.
    vProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  protected String getScreenName() {
    return "MAP";
  }
}
