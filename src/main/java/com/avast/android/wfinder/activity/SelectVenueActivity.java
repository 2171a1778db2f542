/*
 * Opens venue selection for an access point. call puts a callback handle id and the access point
 * id into the intent, and onCreatePane hands both to SelectVenueFragment.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.SelectVenueFragment;

public class SelectVenueActivity extends ProjectBaseActivity {
    public static void call(Context context, int hashCode, String accessPointId) {
        Intent intent = new Intent(context, SelectVenueActivity.class);
        intent.putExtra("BUNDLE_CALLBACK_HANDLE_ID", hashCode);
        intent.putExtra("BUNDLE_WIFI_ACCESSPOINT_ID", accessPointId);
        context.startActivity(intent);
    }

    @Override
    protected Fragment onCreatePane() {
        // A missing handle id defaults to -1, and a missing access point id arrives as null.
        return SelectVenueFragment.newInstance(getIntent().getIntExtra("BUNDLE_CALLBACK_HANDLE_ID", -1),
                getIntent().getStringExtra("BUNDLE_WIFI_ACCESSPOINT_ID"));
    }
}
