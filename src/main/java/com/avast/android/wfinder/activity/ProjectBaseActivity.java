/*
 * Base activity for the screens below. It wraps its context for Calligraphy fonts, and it
 * registers with the shared MessageDispatcher in onCreate and leaves it in onDestroy. It marks the
 * app as foreground in HotspotState from start or resume until pause. Each resume either shows a
 * stored app error or runs the Google Play Services, mock location and SecureLine steps, and then
 * tracks an interactive-mode event. The dialogs use request codes 1, 2 and 3, and the
 * ISimpleDialogListener callbacks map those codes to finishing, killing the process or opening
 * development settings.
 */
package com.avast.android.wfinder.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.InteractiveModeStartedEvent;
import com.avast.android.tracking.helper.AHelper;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.core.LocationProviderChangeReceiver;
import com.avast.android.wfinder.core.ProjectApp;
import com.avast.android.wfinder.service.SecureLineHelper;
import com.avast.android.wfinder.statistics.activityrecognition.ActivityRecognitionHelper;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import eu.inmite.android.fw.App;
import eu.inmite.android.fw.DebugLog;
import eu.inmite.android.fw.R;
import eu.inmite.android.fw.activity.BaseSinglePaneActivity;
import eu.inmite.android.fw.interfaces.IRefreshable;
import eu.inmite.android.fw.utils.UIUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class ProjectBaseActivity extends BaseSinglePaneActivity implements Handler.Callback, ISimpleDialogListener {

    /**
     * The last mock-location dialog shown, kept so that showMockLocationsDialog does not stack a
     * second one while it is still visible. It is null until the first dialog is shown.
     */
    private DialogFragment mMockLocDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DebugLog.v("ProjectBaseActivity.onCreate()");
        super.onCreate(savedInstanceState);
        printDebugInfo();
        // The callback is added here and removed in onDestroy, so dispatched messages reach
        // handleMessage only during the activity's lifetime.
        MessageDispatcher dispatcher = ServiceLocator2.getService(getApplicationContext(), MessageDispatcher.class);
        dispatcher.addCallback(this);
    }

    /**
     * Logs density, the screen size bucket and the tablet flag. The masked size is compared for
     * equality, so at most one size line is logged, and an undefined size logs none.
     */
    private void printDebugInfo() {
        // check density
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DebugLog.i("Device density: " + metrics.densityDpi);
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            DebugLog.i("Device size is: LARGE");
        }
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            DebugLog.i("Device size is: XLARGE");
        }
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            DebugLog.i("Device size is: NORMAL");
        }
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            DebugLog.i("Device size is: SMALL");
        }
        DebugLog.i("Device is tablet: " + UIUtils.isHoneycombTablet(this));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrap must happen in attachBaseContext, before any layout is inflated, so that
        // Calligraphy can apply its fonts to inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected Fragment onCreatePane() {
        // A null result means no pane; each concrete screen overrides this to supply its fragment.
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The foreground flag is set in both onStart and onResume and cleared only in onPause, so
        // it is true again each time the activity returns to the front.
        HotspotState.getInstance().setAppInTheForeground(true);
        //start tracking
        ServiceLocator2.getService(ActivityRecognitionHelper.class).startRecognitionService();
        // The receiver follows the same on/off pattern as the foreground flag: it is enabled in
        // onStart and onResume and disabled in onPause.
        LocationProviderChangeReceiver.enable(this, true);
        AHelper.activityStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HotspotState.getInstance().setAppInTheForeground(true);
        LocationProviderChangeReceiver.enable(this, true);
        ProjectApp app = (ProjectApp) App.getInstance();
        // A stored error message takes precedence. When one exists, only the conflict dialog is
        // shown, and the Play Services, mock location and SecureLine steps are skipped for this
        // resume.
        if (app.hasErrorMessage()) {
            showAccountTypeConflict(app.getErrorMessage());
        } else {
            checkGooglePlayServicesAvailable();
            checkMockLocations();
            connectToSecureLineService();
        }
        // This event is tracked on every resume, whichever branch ran.
        ServiceLocator2.getService(BurgerTracker2.class).track(
                new InteractiveModeStartedEvent()
        );
    }

    @Override
    protected void onPause() {
        // The flag and the receiver are switched off before super.onPause runs.
        HotspotState.getInstance().setAppInTheForeground(false);
        //stop tracking
        LocationProviderChangeReceiver.enable(this, false);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AHelper.activityStop(this);
    }

    @Override
    protected void onDestroy() {
        ServiceLocator2.getService(this, MessageDispatcher.class).removeCallback(this);
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // do not execute any operation on fragments if we are in invalid state
        if (isFinishing()) {
            return false;
        }

        switch (msg.what) {
            case R.id.message_connectivity_online:
                // Only the current fragment is refreshed on a connectivity-online message, and
                // only if it implements IRefreshable.
                Fragment f = getCurrentFragment();
                if (f != null && f instanceof IRefreshable) {
                    ((IRefreshable) f).refresh();
                }
                break;
            case R.id.message_mock_locations_on:
                showMockLocationsDialog();
                break;
        }        
        // Any other message code is ignored, yet it is still reported as handled while the
        // activity is not finishing.
        return true;
    }

    @Override
    public void onLowMemory() {
        DebugLog.wtf("ProjectBaseActivity.onLoweMemory()");
        System.gc();
        super.onLowMemory();
    }

    /**
     * Shows a non-cancelable dialog with packageName formatted into its message and a single OK
     * button. That button is the negative one, and its request code 3 makes
     * onNegativeButtonClicked kill the whole process. showAllowingStateLoss lets the dialog appear
     * even after instance state has been saved.
     */
    private void showAccountTypeConflict(String packageName) {
        SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setMessage(getString(2131165238, packageName))
                .setCancelable(false)
                .setCancelableOnTouchOutside(false)
                .setNegativeButtonText(eu.inmite.android.fw.R.string.ok)
                .setRequestCode(3)
                .showAllowingStateLoss();
        trackEvent("Account_conflict");
    }

    private void checkMockLocations() {
        // Debug builds skip the mock-location check entirely.
        if (!ProjectApp.isDebugBuild() && DeviceUtils.isLocationMocked(null)) {
            showMockLocationsDialog();
        }
    }

    private void showMockLocationsDialog() {
        if ((mMockLocDialog == null || !mMockLocDialog.isVisible())) {
            // Request code 2 routes the positive button to developer settings and the negative
            // button to finish().
            mMockLocDialog = SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                    .setMessage(2131165359)
                    .setCancelable(false)
                    .setCancelableOnTouchOutside(false)
                    .setNegativeButtonText(eu.inmite.android.fw.R.string.cancel)
                    .setPositiveButtonText(eu.inmite.android.fw.R.string.ok)
                    .setRequestCode(2)
                    .showAllowingStateLoss();
            trackEvent("Mock_locations_activated");
        }
    }

    private void checkGooglePlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // SUCCESS does nothing. A user-recoverable status shows Play Services' own blocking
        // dialog, whose request code goes to activity results rather than to this listener. Any
        // other status shows a simple dialog with the numeric status in its message and request
        // code 1, whose OK button finishes the activity. Both failure paths are tracked.
        if (status != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(status, this, 1);
                errorDialog.setCanceledOnTouchOutside(false);
                errorDialog.setCancelable(false);
                errorDialog.show();
            } else {
                SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                        .setMessage(getString(2131165362, status))
                        .setCancelable(false)
                        .setCancelableOnTouchOutside(false)
                        .setNegativeButtonText(eu.inmite.android.fw.R.string.ok)
                        .setRequestCode(1)
                        .showAllowingStateLoss();
            }
            trackEvent("Play_services_failed");
        }
    }

    /**
     * Logs an ON_APP_START screen view, then an Error_message event labelled with the given reason
     * under the same screen name.
     */
    private void trackEvent(String error) {
        AHelper.trackScreenView("ON_APP_START");
        AHelper.trackEvent("Error_message", error, "ON_APP_START", null);
    }

    private void connectToSecureLineService() {
        // The bind is requested on every resume that has no stored app error.
        ServiceLocator2.getService(SecureLineHelper.class).doBindService();
    }

    @Override
    public void onNeutralButtonClicked(int requestCode) {
        // do nothing
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {
        // Codes 1 and 2 finish only this activity, while code 3 ends the whole process.
        if (requestCode == 1 || requestCode == 2) {
            // exit the app (triggered by negative button of play services not available dialog or mock location)
            finish();
        } else if (requestCode == 3) {
            Process.killProcess(Process.myPid());
        }
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // Only code 2 acts on the positive button. If no development settings screen can be
        // resolved, the activity finishes, just as when the dialog is declined.
        if (requestCode == 2) {
            // mock locations - go to developer tools
            try {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
        // Request code 5 came from the old map screen (WifiFinderBaseFragment's hotspot action
        // dialog), which is no longer built; its handler went with it.
    }
}
