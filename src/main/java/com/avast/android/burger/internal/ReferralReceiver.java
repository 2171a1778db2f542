/*
 * Turns Play Store install-referrer broadcasts into ReferrerEvents queued through
 * BurgerMessageService. Config is injected through the JobCallback when one is installed. The
 * "referrer" extra is URL-decoded and sent only when it contains "=". Without a config, the event
 * is still sent, with prefix 0.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.wfinder.proto.BurgerConfig;
import com.avast.android.wfinder.proto.BurgerLoggers;
import com.avast.android.wfinder.proto.JobCallback;
import com.avast.android.wfinder.proto.JobCallbacks;
import com.avast.android.wfinder.proto.ReferrerEvent;

public final class ReferralReceiver extends BroadcastReceiver {

    /**
     * This field is set by the callback's inject call and stays null when no callback is
     * installed.
     */
    BurgerConfig config;

    @Override
    public void onReceive(Context context, Intent intent) {
        BurgerLoggers.burgerLogger.info("onReceive");
        if (intent != null &&
                "com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            JobCallback callback = JobCallbacks.get();

            if (callback != null) {
                callback.inject(this);
            } else {
                BurgerLoggers.burgerLogger.info("ReferralReceiver.onReceive was started without complete DI, " +
                        "referral will be lost.");
            }
            String rawReferrer = intent.getStringExtra("referrer");
            // Example: a raw value "utm_source%3Dx" decodes to "utm_source=x", which contains "="
            // and is queued; a value without "=" after decoding is dropped.
            if (!TextUtils.isEmpty(rawReferrer)) {
                String decodedReferrer = Uri.decode(rawReferrer);
                BurgerLoggers.burgerLogger.info("decoded referral: " + decodedReferrer);
                if (!TextUtils.isEmpty(decodedReferrer) &&
                        decodedReferrer.contains("=")) {
                    // A missing config gives event type prefix 0.
                    int prefix = config != null ? config.getEventTypePrefix() : 0;
                    BurgerMessageService.enqueue(context, new ReferrerEvent(prefix, decodedReferrer));
                }
            }
        }
    }
}
