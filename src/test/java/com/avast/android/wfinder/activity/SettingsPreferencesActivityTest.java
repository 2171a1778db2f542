/*
 * Checks that tapping the easy-connect and offline-saving rows in SettingsPreferencesActivity
 * flips both settings in AppSettings, and that the easy-connect switch shows the new state.
 * Starting values are read first, so the test holds whatever the defaults are.
 */
package com.avast.android.wfinder.activity;

import android.support.v7.widget.SwitchCompat;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/**
 * The app settings switches are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPreferencesActivityTest {

    /**
     * Resets ButterKnife's click guard after the test.
     */
    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void tappingRowsStoresTheSwitches() {
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        // Both starting values are recorded, so each check expects the opposite. For example, if
        // easy connect starts false, both the setting and the switch must read true.
        boolean easyConnect = settings.isEasyConnect();
        boolean dataSaving = settings.isForceDataSavingEnabled();

        SettingsPreferencesActivity activity = Robolectric.buildActivity(SettingsPreferencesActivity.class).setup().get();
        activity.findViewById(R.id.options_easy_connect).performClick();
        // A click turns ButterKnife's listeners off until the looper runs the task that turns them
        // back on. Without this idle, the second click would be ignored.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.options_offline_saving).performClick();

        assertEquals(!easyConnect, settings.isEasyConnect());
        assertEquals(!dataSaving, settings.isForceDataSavingEnabled());
        assertEquals(!easyConnect, ((SwitchCompat) activity.findViewById(R.id.options_easyconnect_switch)).isChecked());
    }
}
