/*
 * Dialog fragment that shows the in-app license: the title comes from LibraryList.inAppLicense and
 * the body from a string resource, both read in onCreateDialog.
 */
package com.avast.android.wfinder.proto;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import com.avast.android.wfinder.R;

/**
 * The dialog with the text of the license that is shown in the app (LibraryList.inAppLicense).
 */
public class SettingsDialogs extends AppCompatDialogFragment {

    /**
     * Fragment tag under which the dialog is added, so it can be found again in the
     * FragmentManager.
     */
    private static final String TAG = "in_app_license";

    public static void showDialog(FragmentManager fragmentManager) {
        new SettingsDialogs().show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null positive listener means OK only dismisses the dialog.
        return new AlertDialog.Builder(getContext(), getTheme())
                .setTitle(LibraryList.inAppLicense.name)
                .setMessage(R.string.about_in_app_license_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
