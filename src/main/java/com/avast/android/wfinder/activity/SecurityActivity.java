/*
 * Opens the security screen for one access point. call stores the item and the check flag through
 * SecurityFragment.getBundle, and onCreatePane reads them back from the intent to build the
 * fragment.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.SecurityFragment;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

public class SecurityActivity extends ProjectBaseActivity {

    public static void call(Context context, WifiAccessPointItem item, boolean checkSecurity) {
        final Intent intent = new Intent(context, SecurityActivity.class);
        intent.putExtras(SecurityFragment.getBundle(item, checkSecurity));
        context.startActivity(intent);
    }

    @Override
    protected Fragment onCreatePane() {
        // The two keys must match what getBundle writes. A missing item yields null, and a missing
        // run-check flag defaults to false.
        return SecurityFragment.newInstance(
                (WifiAccessPointItem) getIntent().getSerializableExtra("BUNDLE_CURRENT_HOTSPOT"),
                getIntent().getBooleanExtra("BUNDLE_RUN_CHECK", false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
