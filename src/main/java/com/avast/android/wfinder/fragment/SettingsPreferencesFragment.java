/*
 * Settings screen with two toggles, easy connect and forced data saving, plus rows that open the
 * beta page and the legal screen. After binding, onViewCreated sets each switch from AppSettings.
 * From then on every switch change writes back to AppSettings, and an analytics event is sent only
 * when the new value differs from the stored one. Tapping a row toggles its switch, so row taps
 * and direct switch flips both reach the same change handler. Easy connect additionally resumes or
 * pauses activity recognition and refreshes free Wi-Fi when it is enabled.
 */
package com.avast.android.wfinder.fragment;

import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.LegalLicenseActivity;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.BrowserLauncher;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.statistics.activityrecognition.ActivityRecognitionHelper;
import com.avast.android.wfinder.view.SimpleSnackbar;

public class SettingsPreferencesFragment extends ProjectBaseFragment {

    /**
     * Bound in onViewCreated and nulled by ButterKnife.unbind in onDestroyView, so they are usable
     * only while the view exists.
     */
    @Bind(R.id.options_easyconnect_switch)
    SwitchCompat vEasyConnect;
    @Bind(R.id.options_offline_saving_switch)
    SwitchCompat vSavingSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = createContentView(R.layout.fragment_preferences_settings);
        initToolbar(contentView, true);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the setChecked calls below. Binding attaches the checked
        // listeners, so when a stored value differs from the switch's initial layout state the
        // change handler runs at once. For example, stored true with an unchecked switch runs
        // onEasyConnectChange(true); that matches the stored value, so no event is tracked, but
        // activity recognition is resumed.
        ButterKnife.bind(this, view);

        AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
        vEasyConnect.setChecked(appSettings.isEasyConnect());
        vSavingSwitch.setChecked(appSettings.isForceDataSavingEnabled());
    }

    /**
     * Intentionally empty, so snackbars are not shown on this screen.
     */
    @Override
    public void addSnackbar(SimpleSnackbar snackbar) {
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreenName("SETTINGS_SETTINGS");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the switch fields are null, so no handler here should run once the view is
        // gone.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.options_easy_connect)
    public void onEasyConnectClick(View view) {
        // The view is the clicked row, and the switch is found inside it. toggle fires the checked
        // listener, so saving happens in onEasyConnectChange, not here.
        ButterKnife.<SwitchCompat>findById(view, R.id.options_easyconnect_switch).toggle();
    }

    @OnCheckedChanged(R.id.options_easyconnect_switch)
    public void onEasyConnectChange(boolean value) {
        final AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
        // Read before writing so the comparison sees the previous setting.
        final boolean oldValue = appSettings.isEasyConnect();

        //log only if realy changed
        if (oldValue != value) {
            // The event value is 1 for on and -1 for off.
            AnalyticsTracker.trackEvent("SETTINGS", "Easy_connect", value ? "On" : "Off", value ? 1L : -1L);
            ServiceLocator2.getService(BurgerTracker2.class)
                    .trackEvent(value ? EventCodes.EASY_CONNECT_ON : EventCodes.EASY_CONNECT_OFF);

        }

        // The setting is written and the helpers resumed or paused even when the value is
        // unchanged, as in the initial setChecked path.
        appSettings.setEasyConnect(value);
        if (value == true) {
            ServiceLocator2.getService(ActivityRecognitionHelper.class).resume();
            // A free Wi-Fi refresh is requested only when the feature is enabled; disabling only
            // pauses activity recognition.
            ServiceLocator2.getService(WifiScanHelper.class).refreshFreeWifi();
        } else {
            ServiceLocator2.getService(ActivityRecognitionHelper.class).pause();
        }

    }

    @OnClick(R.id.options_offline_saving)
    public void onOfflineSavingClick(View view) {
        ButterKnife.<SwitchCompat>findById(view, R.id.options_offline_saving_switch).toggle();
    }

    @OnCheckedChanged(R.id.options_offline_saving_switch)
    public void onDataSavingChange(boolean value) {
        final AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
        // Same pattern as easy connect: compare with the stored value, track only a real change,
        // then always save.
        final boolean oldValue = appSettings.isForceDataSavingEnabled();
        //log only if realy changed
        if (oldValue != value) {
            AnalyticsTracker.trackEvent("SETTINGS", "Force_data_saving", value ? "On" : "Off", value ? 1L : -1L);
        }

        appSettings.setForceDataSavingEnabled(value);
    }

    @OnClick(R.id.options_beta_link)
    public void onBetaLinkClick(View view) {
        // Opens the beta page URL from the config string resource, using the application context.
        BrowserLauncher.openUrl(AppContext.get(), getResources().getString(R.string.config_beta_group_url));
        AnalyticsTracker.trackEvent("SETTINGS_SETTINGS", "Tap_on_item", "Become tester", null);
    }

    @OnClick(R.id.options_app_legal_licensing)
    public void onLegalLicensingClick(View view) {
        LegalLicenseActivity.start(getContext());
        AnalyticsTracker.trackEvent("SETTINGS_SETTINGS", "Tap_on_item", "Legal and licensing", null);
    }
}
