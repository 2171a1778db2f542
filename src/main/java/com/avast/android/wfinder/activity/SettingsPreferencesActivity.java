package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.SettingsPreferencesFragment;

/**
 * Opens the settings preferences screen, whose root is a fresh SettingsPreferencesFragment built
 * without arguments, since start puts no extras in the Intent.
 */
public class SettingsPreferencesActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsPreferencesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createRootFragment() {
        return new SettingsPreferencesFragment();
    }

    @Override
    protected String getScreenName() {
        // This name differs from ToolsActivity's SETTINGS.
        return "SETTINGS_SETTINGS";
    }
}
