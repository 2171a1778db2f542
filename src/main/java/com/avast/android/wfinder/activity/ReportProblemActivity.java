/*
 * Opens the problem-report screen for one hotspot: start puts the WifiAccessPoint into the Intent
 * as an extra, and createRootFragment reads it back as a serializable to build
 * ReportProblemFragment.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.ReportProblemFragment;
import com.avast.android.wfinder.proto.WifiAccessPoint;

public class ReportProblemActivity extends BaseActivity {

    public static void start(Context context, WifiAccessPoint currentHotspot) {
        Intent intent = new Intent(context, ReportProblemActivity.class);
        // The key BUNDLE_HOTSPOT must match the one read in createRootFragment; if the extra is
        // missing, the fragment receives null.
        intent.putExtra("BUNDLE_HOTSPOT", currentHotspot);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createRootFragment() {
        return ReportProblemFragment.newInstance((WifiAccessPoint) getIntent().getSerializableExtra("BUNDLE_HOTSPOT"));
    }

    @Override
    protected String getScreenName() {
        return "REPORT_PROBLEM";
    }
}
