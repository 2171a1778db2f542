/*
 * License agreement screen. onCreate sets up the system bars, inflates the layout and finds the
 * EulaView. onStart makes this activity the view's listener and starts the view, and onStop stops
 * it. Link taps are tracked and then opened through EulaHelper. Accepting tracks two events,
 * stores the acceptance and enables sync. It then refreshes the app's service state and
 * notifications, launches StartActivity and finishes.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.avast.android.eula.EulaView;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ProjectApp;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.CompatColors;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.Ffl2Facade;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class EulaActivity extends AppCompatActivity implements EulaView.Listener {

  public static void start(Context context) {
    context.startActivity(new Intent(context, EulaActivity.class));
  }

  private EulaView eulaView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applySystemBars();

    setContentView(R.layout.activity_eula);
    // eulaView is assigned only here, and onStart and onStop use it without a null check.
    eulaView = (EulaView) findViewById(R.id.eula_view);
    eulaView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_window_splash));
  }

  private void applySystemBars() {
    // Lollipop and later get a fully transparent status bar. KitKat can only set the translucent
    // flag, so a tint manager colors the status and navigation bars. Older versions keep the
    // default bars.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      StatusBarUtils.makeStatusBarTransparent(getWindow());
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      StatusBarUtils.addTranslucentStatusFlag(getWindow());

      SystemBarTintManager tintManager = new SystemBarTintManager(this);
      tintManager.setStatusBarTintEnabled(true);
      tintManager.setNavigationBarTintEnabled(true);
      tintManager.setTintColor(CompatColors.getCompatColor(getResources(), R.color.bg_status_bar_translucent_black));
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    AnalyticsTracker.trackScreen(this, "EULA");
    // The listener is set on every start, before start() runs, so the view's callbacks reach this
    // activity.
    eulaView.setListener(this);
    eulaView.start();
  }

  @Override
  protected void onStop() {
    super.onStop();
    AnalyticsTracker.trackActivity(this);
    eulaView.stop();
  }

  @Override
  public void onLinkClicked(int taskCode) {
    // 1 = EULA, 2 = privacy policy
    if (taskCode == 1) {
      AnalyticsTracker.trackEvent("EULA", "Tap_on_item", "Eula", null);
    } else if (taskCode == 2) {
      AnalyticsTracker.trackEvent("EULA", "Tap_on_item", "Privacy policy", null);
    }

    // Codes other than 1 and 2 are not tracked, but they still go to openLink.
    com.avast.android.eula.EulaHelper.openLink(this, taskCode);
  }

  @Override
  public void onEulaAccepted() {
    AnalyticsTracker.trackEvent("EULA", "Tap_on_item", "Continue", null);
    ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_1_2);
    ServiceLocator2.getService(com.avast.android.wfinder.service.AppSettings.class).acceptEula();

    Ffl2Facade.getInstance().enableSync();

    // The cast requires the application object to be a ProjectApp.
    ProjectApp app = (ProjectApp) AppContext.getApplication();
    app.refreshServiceState();
    app.initNotifications();

    StartActivity.start(this);

    // finish removes this screen, so going back from StartActivity does not show the agreement
    // again.
    finish();
  }

}
