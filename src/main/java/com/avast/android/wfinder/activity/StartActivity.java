/*
 * Picks the first screen from AppSettings on every launch and then finishes itself, so it never
 * stays in the back stack.
 */
package com.avast.android.wfinder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

/**
 * The launcher: routes to the EULA until it is accepted, then to the upgrade promo when it is due,
 * else to the Networks tab.
 */
public class StartActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StartActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the EULA check comes first so no other screen opens before acceptance,
        // and the promo only takes precedence over the Networks tab.
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        if (!settings.isEulaAccepted()) {
            EulaActivity.start(this);
        } else if (settings.isShowUpgradePromo()) {
            UpdatePromoActivity.start(this);
        } else {
            AroundMeActivity.start(this);
        }
        // Finishing right after starting the target means Back from that screen leaves the app
        // instead of returning here.
        finish();
    }
}
