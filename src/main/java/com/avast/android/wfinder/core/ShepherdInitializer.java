/*
 * Configures the ConfigRegistry remote-configuration library for the WIFI_FINDER product, passing
 * device identifiers as parameters. startShepherd starts it with the base bundle alone. init adds
 * the installation GUID, then either starts the registry or only updates its parameters, and
 * registers a partner-id callback plus the caller's Shepherd listener. When the partner id
 * arrives, the callback may add it as a parameter, calls ConfigRegistry.finish, tracks an
 * analytics code and stores the installation UUID with the partner id in ClientInfoHolder.
 */
package com.avast.android.wfinder.core;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.ClientInfo;
import com.avast.android.wfinder.proto.ClientInfoHolder;
import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.android.wfinder.proto.LegacyDeviceId;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.PartnerIdListener;
import com.avast.android.wfinder.proto.PartnerIdManager;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShepherdConfig;
import com.avast.android.wfinder.service.AppSettings;

public class ShepherdInitializer {
    private final Context context;
    /**
     * Product passed to every ConfigRegistry.init call made by this class.
     */
    private final ConfigRegistry.Product product = ConfigRegistry.Product.WIFI_FINDER;

    public ShepherdInitializer(Context context) {
        this.context = context;
    }

    public void startShepherd() {
        ConfigRegistry.init(product, context, createBaseBundle(), false);
    }

    public void init(ShepherdManager.ShepherdListener shepherdListener) {
        try {
            Bundle params = createBaseBundle();
            AppSettings generalSettings = ServiceLocator2.getService(AppSettings.class);
            // Only init adds the installation GUID; startShepherd sends just the hardware and
            // profile ids.
            params.putString("intent.extra.common.INSTALLATION_GUID", generalSettings.getInstallationUuid());

            // initialize Shepherd
            if (ConfigRegistry.getParams().isEmpty()) {
                // Taken when the registry holds no parameters yet. Otherwise the existing registry
                // is not re-initialised and only receives the new bundle.
                Logger.debug("ShepherdInitializer.init() - full init");
                ConfigRegistry.init(product, context, params, false);
            } else {
                Logger.debug("ShepherdInitializer.init() - update params only");
                ConfigRegistry.updateParams(params);
            }

            // Each call to init registers another PartnerIdCallback, and each one calls
            // ConfigRegistry.finish when it is notified.
            PartnerIdManager.getInstance().addListener(new PartnerIdCallback());
            ShepherdManager.addListener(shepherdListener);

            // Both log lines query ShepherdManager and ShepherdConfig, so a failure there is
            // caught below even though the registry setup already succeeded.
            Logger.info("ShepherdInitializer.init() - config version: "
                    + ShepherdManager.getInstance(context).getRulesProvider().getProfileName() + ", guid:"
                    + ServiceLocator2.getService(AppSettings.class).getInstallationUuid());
            Logger.info("ShepherdInitializer.init() - Current A/B tests variants: "
                    + ServiceLocator2.getService(ShepherdConfig.class).getShepherdConfig().getTestsString());

        } catch (Exception e) {
            // Every exception is swallowed here, so callers never learn of a failure. A failure
            // before the listener registrations also leaves the partner-id callback and the
            // caller's listener unregistered.
            Log.wtf("ShepherdInitializer.init() - CRITICAL - Shepherd init failed", e);
        }
    }

    /**
     * Shared by both startup paths. It carries the LegacyDeviceId value as the hardware id and the
     * DeviceIdentifier value as the profile id.
     */
    private Bundle createBaseBundle() {
        Bundle params = new Bundle();
        params.putString("intent.extra.common.HARDWARE_ID", LegacyDeviceId.getDeviceId(context));
        params.putString("intent.extra.common.PROFILE_ID", DeviceIdentifier.getDeviceId(context));
        return params;
    }

    /**
     * partnerId can be null or empty here, because onPartnerIdChanged passes it on without
     * checking.
     */
    private static void sendPartnerIdEvent(String partnerId) {
        // store the installation id and partner id in the client info holder
        ClientInfoHolder.getInstance().setInfo(
                ClientInfo.builder()
                        .setPrimary(ServiceLocator2.getService(AppSettings.class).getInstallationUuid())
                        .setSecondary(partnerId).build());
    }

    private static class PartnerIdCallback implements PartnerIdListener {
        /**
         * Captured when the callback is built, so the logged delay runs from registration in init
         * to the partner-id notification, measured in milliseconds of elapsed realtime.
         */
        final long creationTime = SystemClock.elapsedRealtime();

        @Override
        public int getPriority() {
            return 0;
        }

        @Override
        public void onPartnerIdChanged(String id) {
            // Null, empty and the literal "avast" are not added as parameters. The finish call,
            // tracking and client-info update below still run for them.
            if (!TextUtils.isEmpty(id)) {
                if (!"avast".equals(id)) {
                    Bundle partnerIdParam = new Bundle();
                    partnerIdParam.putString("intent.extra.common.PARTNER_ID", id);
                    ConfigRegistry.updateParams(partnerIdParam);
                }
            }

            ConfigRegistry.finish();
            Logger.info("ShepherdInitializer - Time of partner id callback delay: "
                    + (SystemClock.elapsedRealtime() - creationTime) + " ms");
            AnalyticsTracker.trackCode(4, id);
            sendPartnerIdEvent(id);
        }
    }
}
