/*
 * Main networks screen with a bottom bar. Each of the three start overloads calls createIntent,
 * which packs the AroundMeFragment arguments into an intent and adds task flags;
 * createRootFragment later reads those arguments back through getArgs. onCreate starts push setup
 * through PushRegistrar, inflates the layout and binds views with ButterKnife. It then wires the
 * bottom bar, counts a promo impression and fires the discovery promo notification. The compass
 * service is started in onStart and stopped in onStop unless launchedFromBar is set.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.networks.PromoPrefs;
import com.avast.android.wfinder.core.PushRegistrar;
import com.avast.android.wfinder.fragment.AroundMeFragment;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.view.bottombar.BottomBarNavigation;

public class AroundMeActivity extends BottomBarActivity {

  public static void start(Context context) {
    context.startActivity(createIntent(context, false, false, false));
  }

  public static void start(Context context, boolean newTask, boolean clearTop) {
    context.startActivity(createIntent(context, newTask, clearTop, false));
  }

  public static void start(Context context, boolean newTask, boolean clearTop, boolean expandInRange) {
    context.startActivity(createIntent(context, newTask, clearTop, expandInRange));
  }

  public static Intent createIntent(Context context, boolean newTask, boolean clearTop, boolean expandInRange) {
    Intent intent = createFragmentIntent(AroundMeFragment.createArguments(expandInRange));
    // setFlags replaces any flags already on the intent, so it runs before addFlags. With both
    // booleans true, the intent ends up with NEW_TASK and CLEAR_TOP.
    if (newTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    intent.setClass(context, AroundMeActivity.class);
    return intent;
  }

  @Bind(R.id.bottomNavigation)
  BottomBarNavigation vBottomNavigationView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new PushRegistrar(getApplicationContext()).initPushFromActivity(this);

    setContentView(R.layout.activity_main);
    // Binding has to follow setContentView, because the bottomNavigation view exists only after
    // the layout is inflated, and setupBottomBar needs that view.
    ButterKnife.bind(this);

    setupBottomBar(vBottomNavigationView);

    ServiceLocator2.getService(PromoPrefs.class).incrementImpressionCounter();
    ServiceLocator2.getService(WifiNotifications.class).notifyDiscoveryPromo();
  }

  @Override
  protected Fragment createRootFragment() {
    return AroundMeFragment.newInstance(getArgs(getIntent()));
  }

  @Override
  protected void onStart() {
    super.onStart();
    ServiceLocator2.getService(CompassService.class).start();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // When launchedFromBar is true, the compass is left running through this stop.
    if (!launchedFromBar) {
      ServiceLocator2.getService(CompassService.class).stop();
      launchedFromBar = false;
    }
  }

  @Override
  protected String getScreenName() {
    return "NETWORKS";
  }
}
