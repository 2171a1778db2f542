/*
 * Stand-in for the maker's EULA library EulaHelper, which no registry serves: opens the licence
 * agreement (task 1) or the privacy policy (task 2) in the browser, or shows where to read it.
 */
package com.avast.android.eula;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EulaHelper {

    public static final int TASK_EULA = 1;
    public static final int TASK_PRIVACY_POLICY = 2;

    static String getUrl(int taskCode) {
        return taskCode == TASK_PRIVACY_POLICY ? "http://www.vendor.example/privacy-policy"
                : "http://www.vendor.example/eula";
    }

    static String getTitle(int taskCode) {
        return taskCode == TASK_PRIVACY_POLICY ? "Privacy policy" : "End user license agreement";
    }

    public static void openLink(Context context, int taskCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl(taskCode)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (context instanceof Activity) {
                showDialog((Activity) context, taskCode);
            }
        }
    }

    /** Shows the document's title and address in a dialog (used when there is no network). */
    public static void showDialog(Activity activity, int taskCode) {
        new AlertDialog.Builder(activity)
                .setTitle(getTitle(taskCode))
                .setMessage(getUrl(taskCode))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
