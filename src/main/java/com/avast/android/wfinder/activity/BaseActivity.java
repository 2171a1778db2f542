/*
 * Shared base for the app's screens that ties each activity's lifecycle to app-wide state and
 * services. onCreate registers the activity as a callback on the MessageDispatcher and onDestroy
 * removes it; handleMessage reacts to dispatched messages while the activity is not finishing.
 * onStart and onResume turn on the location-provider and scan-result receivers and mark
 * HotspotState connected. onPause turns them off again, but the scan receiver stays on when the
 * notification is set to permanent. Error and Play services dialogs carry numeric request codes,
 * and the button callbacks map these back to actions such as finishing, killing the process, or
 * opening settings or the store.
 */
package com.avast.android.wfinder.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.LocationProviderChangeReceiver;
import com.avast.android.wfinder.core.ProjectApp;
import com.avast.android.wfinder.core.ScanResultReceiver;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.feed.FeedLoadHelper;
import com.avast.android.wfinder.proto.BaseSinglePaneActivity;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.BrowserLauncher;
import com.avast.android.wfinder.proto.BurgerTracker2;
import eu.inmite.android.fw.utils.UIUtils;
import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.avast.android.wfinder.proto.InteractiveModeStartedEvent;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.OnFinishListener;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.ViewModelHost;
import com.avast.android.wfinder.proto.ViewModelRegistry;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.SecureLineConnection;
import com.avast.android.wfinder.statistics.activityrecognition.ActivityRecognitionHelper;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Subclasses supply getScreenName; a subclass that returns null turns off screen analytics for
 * that screen.
 */
public abstract class BaseActivity extends BaseSinglePaneActivity implements Handler.Callback, ViewModelHost, ISimpleDialogListener {
    /**
     * When true, reportScreen and reportScreenLeave skip analytics, and reportScreenLeave sets it
     * back to false when it skips.
     */
    private boolean stopSuppressed;
    /**
     * The last mock-location dialog shown, kept so showMockLocationDialog does not stack a second
     * copy while this one is visible.
     */
    private DialogFragment errorDialog;
    /**
     * The view-model registry is set before super.onCreate, so it already exists if
     * getViewModelHost is called during that call. It is cleared in onStop only when the activity
     * is finishing.
     */
    private ViewModelRegistry activityHelper;
    /**
     * Public flag that BottomBarActivity sets when it starts a screen from the bar or from the
     * back-press redirect; nothing in this class reads it.
     */
    public boolean launchedFromBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.trace("ProjectBaseActivity.onCreate()");
        activityHelper = ViewModelRegistry.from(this);
        super.onCreate(savedInstanceState);
        logDeviceInfo();

        // Looked up with the application context; the matching removeCallback in onDestroy stops
        // the dispatcher from calling this activity after it is destroyed.
        ServiceLocator2.getService(getApplicationContext(), MessageDispatcher.class).addCallback(this);

        // Translucent status flags exist only from API 19 (KitKat), so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.addTranslucentStatusFlag(getWindow());
        }
    }

    /**
     * The size bits are masked out of screenLayout and compared to each bucket, so at most one of
     * the four size lines is logged, and none for an undefined size.
     */
    private void logDeviceInfo() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Logger.debug("Device density: " + dm.densityDpi);

        if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)) {
            Logger.debug("Device size is: LARGE");
        }
        if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
            Logger.debug("Device size is: XLARGE");
        }
        if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)) {
            Logger.debug("Device size is: NORMAL");
        }
        if (((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)) {
            Logger.debug("Device size is: SMALL");
        }
        Logger.debug("Device is tablet: " + UIUtils.isHoneycombTablet(this));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy wrapper apply custom fonts to the views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected Fragment createRootFragment() {
        // Returns null, so the single pane gets no root fragment unless a subclass overrides this.
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set true here and in onResume, and false in onPause, so it reflects whether a screen is
        // between start or resume and pause.
        HotspotState.getInstance().setConnected(true);
        // Recognition, both receivers and the feed load are started each time the screen becomes
        // visible. The receivers are switched on again in onResume because onPause turns them off.
        ServiceLocator2.getService(ActivityRecognitionHelper.class).startRecognitionService();
        LocationProviderChangeReceiver.setReceiverEnabled(this, true);
        ScanResultReceiver.setReceiverEnabled(this, true);
        reportScreen();
        ServiceLocator2.getService(FeedLoadHelper.class).loadFeedIfUnavailable();
        // Paired with deactivateApp in onPause, so app events are logged only while a screen is in
        // the foreground.
        AppEventsLogger.activateApp(this.getApplication());
    }

    /**
     * Sends a screen view only for screens that name themselves; a subclass returning null, such
     * as BottomBarActivity, is never tracked here.
     */
    public void reportScreen() {
        String screenName = getScreenName();
        if (screenName != null && !stopSuppressed) {
            AnalyticsTracker.trackScreen(this, screenName);
        }
    }

    /**
     * Called from onStop. If the screen was tracked, it records the leave; otherwise it only
     * clears stopSuppressed, so a suppression lasts for a single stop.
     */
    public void reportScreenLeave() {
        if (getScreenName() != null && !stopSuppressed) {
            AnalyticsTracker.trackActivity(this);
        } else {
            stopSuppressed = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        HotspotState.getInstance().setConnected(true);
        LocationProviderChangeReceiver.setReceiverEnabled(this, true);
        ScanResultReceiver.setReceiverEnabled(this, true);
        // Stores the fully qualified class name of the resumed subclass, not the base class.
        HotspotState.getInstance().setCurrentActivityName(this.getClass().getName());
        ProjectApp app = (ProjectApp) AppContext.getApp();

        // A pending account-conflict message takes precedence: the scan service is bound only when
        // no error message is waiting. The dialog's OK button (request 997) kills the process.
        if (app.hasErrorMessage()) {
            String errorMessage = app.getErrorMessage();
            showAccountConflictDialog(errorMessage);
        } else {
            startScanService();
        }

        // When the device is already on a Wi-Fi network, the connect notification is cancelled.
        if (WifiUtils.hasCurrentWifi()) {
            ServiceLocator2.getService(WifiNotifications.class).cancelConnectNotification();
        }

        // The interactive-mode event is dropped when the tracker is not initialized yet.
        if (ServiceLocator2.getService(BurgerTracker2.class).isInitialized()) {
            ServiceLocator2.getService(BurgerTracker2.class).track(new InteractiveModeStartedEvent());
        }

        ServiceLocator2.getService(PermanentNotification.class).update();

    }

    @Override
    protected void onPause() {
        // Turned off before super.onPause. The scan-result receiver stays enabled while the
        // notification is permanent, so scan results are still received with no screen in front.
        HotspotState.getInstance().setConnected(false);
        LocationProviderChangeReceiver.setReceiverEnabled(this, false);

        if (!ServiceLocator2.getService(AppSettings.class).isNotifPermanent()) {
            ScanResultReceiver.setReceiverEnabled(this, false);
        }
        AppEventsLogger.deactivateApp(this.getApplication());
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        reportScreenLeave();
        // Cleared only on a real finish, not when the activity is just stopped, for example when
        // it goes to the background.
        if (isFinishing()) {
            activityHelper.clear();
        }
    }

    @Override
    protected void onDestroy() {
        ServiceLocator2.getService(
                this, MessageDispatcher.class).removeCallback(this);
        super.onDestroy();
    }

    /**
     * Dispatcher callback. While the activity is finishing it returns false and ignores the
     * message; otherwise it returns true for every message, including ones with no case.
     */
    @Override
    public boolean handleMessage(Message message) {
        if (isFinishing()) {
            return false;
        }
        switch (message.what) {
            case R.id.message_connectivity_online:
                // The current fragment is notified only if it implements OnFinishListener.
                Fragment fragment = getCurrentFragment();
                if (fragment != null && fragment instanceof OnFinishListener) {
                    ((OnFinishListener) fragment).onFinish();
                }
                break;
            case R.id.msg_feed_gplus_clicked:
                if (message.obj != null) {
                    // obj is set to null after the intent is taken, so this message starts the
                    // activity only once; the result comes back with request code 100.
                    Intent intent = (Intent) message.obj;
                    message.obj = null;
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.msg_mock_location_detected:
                showMockLocationDialog();
                break;
        }
        return true;
    }

    @Override
    public void onLowMemory() {
        Logger.warn("ProjectBaseActivity.onLoweMemory()");
        // A garbage collection is requested before the low-memory callback is passed on.
        System.gc();
        super.onLowMemory();
    }

    /**
     * The dialog cannot be cancelled, so its only exit is OK. onNegativeButtonClicked maps that
     * button, through request code 997, to killing the process. The error text is formatted into
     * the string resource.
     */
    private void showAccountConflictDialog(String errorMessage) {
        SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setMessage(getString(R.string.account_conflict_error, errorMessage))
                .setCancelable(false)
                .setCancelableOnTouchOutside(false)
                .setNegativeButtonText(R.string.ok)
                .setRequestCode(997)
                .show();
        logError("Account_conflict");
    }

    private void showMockLocationDialog() {
        if (errorDialog != null && errorDialog.isVisible()) {
            return;
        }

        // Request code 998: the positive button opens developer settings, where mock locations are
        // switched; the negative button only closes the dialog.
        errorDialog = SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setMessage(R.string.error_mock_locations_activated)
                .setCancelable(false)
                .setCancelableOnTouchOutside(false)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveButtonText(R.string.ok)
                .setRequestCode(998)
                .show();
        logError("Mock_locations_activated");
    }

    /**
     * When services are missing and the update flag in AppSettings is still true, it shows one
     * dialog, logs it, clears the flag and sends msg_play_services_not_update. Later failures stay
     * silent until a success sets the flag back and sends msg_play_services_update, so each change
     * of state is reported once.
     */
    public void checkPlayServices() {
        int googlePlayServicesResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.getApplicationContext());
        if (googlePlayServicesResult != ConnectionResult.SUCCESS) {
            if (ServiceLocator2.getService(AppSettings.class).isGooglePlayServicesUpdate()) {
                // A recoverable error offers an update in the store (request 994). Any other
                // result code shows that code in a fixed error, and its OK button (request 999)
                // finishes this activity.
                if (GooglePlayServicesUtil.isUserRecoverableError(googlePlayServicesResult)) {
                    SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                            .setMessage(R.string.play_services_dialog_text)
                            .setCancelable(true)
                            .setCancelableOnTouchOutside(true)
                            .setNegativeButtonText(R.string.cancel)
                            .setPositiveButtonText(R.string.play_services_update)
                            .setRequestCode(994)
                            .show();
                } else {
                    SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                            .setMessage(getString(R.string.error_play_services_failed, googlePlayServicesResult))
                            .setCancelable(false)
                            .setCancelableOnTouchOutside(false)
                            .setNegativeButtonText(R.string.ok)
                            .setRequestCode(999)
                            .show();
                }
                logError("Play_services_failed");
                ServiceLocator2.getService(AppSettings.class).setGooglePlayServicesUpdate(false);
                ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_play_services_not_update);
            }
        } else {
            if (!ServiceLocator2.getService(AppSettings.class).isGooglePlayServicesUpdate()) {
                ServiceLocator2.getService(AppSettings.class).setGooglePlayServicesUpdate(true);
                ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_play_services_update);
            }
        }
    }

    private void logError(String label) {
        // Tracked under the ERROR_MESSAGE category with the given label and no further values.
        AnalyticsTracker.trackEvent("ERROR_MESSAGE", label, null, null);
    }

    private void startScanService() {
        ServiceLocator2.getService(SecureLineConnection.class).bindService();
    }

    @Override
    public void onNeutralButtonClicked(int requestCode) {
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {
        // Request 999 (Play services failure) finishes this screen and request 997 (account
        // conflict) ends the whole process; any other code, such as 994 or 998, only closes the
        // dialog.
        if (requestCode == 999) {
            finish();
        } else if (requestCode == 997) {
            killApp();
        }
    }

    private void killApp() {
        // Kills the app's own process, so every activity and service in it stops at once without
        // the normal lifecycle callbacks.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        if (requestCode == 998) {
            try {
                // Some devices have no activity for the developer settings action; in that case
                // the exception is logged and nothing else happens.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
            } catch (ActivityNotFoundException e) {
                Logger.trace("Can not open developer settings", e);
            }
        } else if (requestCode == 994) {
            // Opens the store page for the Google Play services package.
            BrowserLauncher.openPlayStore(this, GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_PACKAGE);
        }
    }

    @Override
    public ViewModelRegistry getViewModelHost() {
        return activityHelper;
    }

    /**
     * Returns the same registry as getViewModelHost.
     */
    public Object getHelper() {
        return activityHelper;
    }

    protected abstract String getScreenName();

    /**
     * Called when offline countries are added or removed; screens showing offline state refresh.
     */
    public void onOfflineCountriesChanged() {
    }

    /**
     * An intent carrying the root fragment's arguments as extras; callers set the target class.
     */
    protected static Intent createFragmentIntent(Bundle arguments) {
        // Arguments are copied into the extras only when they are not null, so null gives an
        // intent with no extras.
        Intent intent = new Intent();
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        return intent;
    }

    /**
     * The root fragment's arguments back from the intent's extras.
     */
    protected static Bundle getArgs(Intent intent) {
        // Never returns null: a null intent, or one without extras, gives a new empty Bundle.
        Bundle extras = intent != null ? intent.getExtras() : null;
        return extras != null ? extras : new Bundle();
    }
}
