/*
 * A single process-wide object that ties event recording, remote configuration and scheduled jobs
 * together. create installs the JobCallback and builds the one instance, and the constructor asks
 * that callback to inject the fields. The constructor then registers a ConfigListener with the
 * bundle source. start must follow create: it sends a heartbeat, applies the current bundle,
 * ensures a "HeartBeatJob" entry exists and removes "DeviceInfoJob" while device info is not done.
 * recordEvent passes events to BurgerMessageService, and config changes flow back through the
 * listener into the config holder, filter rules and job store.
 */
package com.avast.android.burger.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.burger.internal.config.ABNTest;
import com.avast.android.burger.internal.config.ConfigHolder;
import com.avast.android.wfinder.proto.BundleListener;
import com.avast.android.wfinder.proto.BundleProvider;
import com.avast.android.wfinder.proto.BurgerConfig;
import com.avast.android.wfinder.proto.BurgerEvent;
import com.avast.android.wfinder.proto.BurgerStorage;
import com.avast.android.wfinder.proto.ConfigEvent;
import com.avast.android.wfinder.proto.CounterStore;
import com.avast.android.wfinder.proto.FilterRules;
import com.avast.android.wfinder.proto.HeartBeatJob;
import com.avast.android.wfinder.proto.JobCallback;
import com.avast.android.wfinder.proto.JobCallbacks;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public final class BurgerCore {

    /**
     * The fields are package-private so BurgerCoreMembersInjector can assign them, and they are
     * all null until the constructor's inject call runs.
     */
    Context context;

    ConfigHolder config;

    BurgerStorage preferences;

    CounterStore jobScheduler;

    FilterRules filterRules;

    BundleProvider bundleSource;

    /**
     * This one listener is both registered with bundleSource and called directly by start, so
     * initial and later bundles go through the same path.
     */
    private final BundleListener configListener;
    private static volatile BurgerCore instance;

    /**
     * A second call throws instead of replacing the instance. The callback is installed first
     * because the constructor reads it back through JobCallbacks.get().
     */
    public static BurgerCore create(JobCallback callback) {
        if (instance != null) {
            throw new IllegalStateException("BurgerCore already created!");
        }
        JobCallbacks.install(callback);
        instance = new BurgerCore();
        return instance;
    }

    private BurgerCore() {
        // Injection must run before the next lines, since bundleSource is null until then.
        JobCallbacks.get().inject(this);
        configListener = new ConfigListener();
        bundleSource.setListener(configListener);
    }

    public void start() {
        // The heartbeat is sent with the config as it stands before the current bundle is applied
        // on the next line.
        HeartBeatJob.sendHeartBeat(config.getConfig(), preferences, context, false);

        // A null bundle is ignored by onBundle, leaving the config unchanged.
        configListener.onBundle(bundleSource.getBundle());

        // Always checking if HeartBeatJob is registered.
        if (!jobScheduler.contains("HeartBeatJob")) {
            jobScheduler.recordTimestamp(config.getConfig().getHeartbeatInterval(), "HeartBeatJob");
        }

        if (!preferences.isDeviceInfoDone()) {
            jobScheduler.remove("DeviceInfoJob");
        }
    }

    public void recordEvent(BurgerEvent event) {
        BurgerMessageService.enqueue(context, event);
    }

    /**
     * Compares each bundle key with the current config. Most keys fall back to the old value when
     * absent and so count as unchanged. The filtering rules and ABN tests have no fallback and
     * become null when absent.
     */
    private class ConfigListener implements BundleListener {

        @Override
        public void onBundle(Bundle bundle) {
            if (bundle == null) {
                return;
            }

            BurgerConfig oldConfig = config.getConfig();

            long oldConfigVersion = oldConfig.getConfigVersion();
            long newConfigVersion = bundle.getLong("configVersion", 0);
            long storedConfigVersion = preferences.getConfigVersion();
            boolean changedConfigVersion = newConfigVersion != oldConfigVersion;
            // This is false only when the old version is 0, the new version is at or below the
            // stored one, and either a version is stored or markFirstRunDone returns false.
            // Because of short-circuiting, markFirstRunDone is called only when both old and
            // stored versions are 0. Example: old 0, stored 5, new 5 gives false, and new 6 gives
            // true. Any non-zero old version gives true.
            boolean higherConfigVersion =
                    !(oldConfigVersion == 0 && (storedConfigVersion != 0 || !preferences.markFirstRunDone())
                            && newConfigVersion <= storedConfigVersion);

            boolean higherAndChangedVersion = changedConfigVersion && higherConfigVersion;

            int newEnvelopeCapacity = bundle.getInt("burgerEnvelopeCapacity",
                    oldConfig.getEnvelopeCapacity());

            int newQueueSize = bundle.getInt("burgerQueueCapacity",
                    oldConfig.getQueueCapacity());

            long newSendingInterval = bundle.getLong("burgerSendingInterval",
                    oldConfig.getSendingInterval());

            // New heartbeat interval:
            long newHeartBeatInterval = bundle.getLong("burgerHeartBeatInterval",
                    oldConfig.getHeartbeatInterval());

            // New event filtering:
            ArrayList<String> newFilteringRules =
                    bundle.getStringArrayList("burgerFilteringRules");

            ArrayList<ABNTest> newABNTests = bundle.getParcelableArrayList("burgerABNTests");

            boolean changedSendingInterval = newSendingInterval != oldConfig.getSendingInterval();
            boolean changedHeartBeatInterval = newHeartBeatInterval != oldConfig.getHeartbeatInterval();

            String oldPartnerId = oldConfig.getPartnerId();
            String newPartnerId = bundle.getString("partnerId", oldPartnerId);
            // This is a null-safe equality check: null to null counts as unchanged, while null to
            // any value counts as changed.
            boolean changedPartnerId = !((oldPartnerId == null) ? (newPartnerId == null)
                    : oldPartnerId.equals(newPartnerId));

            boolean changedABNTests = false;
            if (newABNTests != null) {
                List<ABNTest> oldTests = oldConfig.getAbnTests();

                // The new list is passed through the config builder so it is compared in the form
                // a built config holds, like the old list.
                List<ABNTest> newTests =
                        oldConfig.toBuilder().setAbnTests(newABNTests).build().getAbnTests();

                if (newTests != null) {
                    changedABNTests = !newTests.equals(oldTests);
                } else if (oldTests != null) {
                    changedABNTests = true; // changed from existing ones to null.
                }
            } else if (oldConfig.getAbnTests() != null) {
                changedABNTests = true; // changed from existing ones to null.
            }

            String oldWalletKey = oldConfig.getWalletKey();
            String newWalletKey = bundle.getString("alphaWalletKey", oldWalletKey);
            boolean changedWalletKey = !TextUtils.equals(oldWalletKey, newWalletKey);

            String oldContainerId = oldConfig.getContainerId();
            String newContainerId = bundle.getString("alphaContainerId", oldContainerId);
            boolean changedContainerId = !TextUtils.equals(oldContainerId, newContainerId);

            int oldVariant = oldConfig.getVariant();
            int newVariant = bundle.getInt("appVariant", oldVariant);
            boolean changedVariant = oldVariant != newVariant;

            boolean oldClientTelemetry = oldConfig.isClientTelemetry();
            boolean newClientTelemetry = bundle.getBoolean("clientTelemetry", oldClientTelemetry);
            boolean changedClientTelemetry = oldClientTelemetry != newClientTelemetry;

            // Filtering rules are not part of this check; they are applied to filterRules below
            // for every non-null bundle.
            boolean changedConfig = changedVariant || changedPartnerId || changedABNTests
                    || changedConfigVersion || newEnvelopeCapacity != oldConfig.getEnvelopeCapacity()
                    || newQueueSize != oldConfig.getQueueCapacity() || changedSendingInterval
                    || changedHeartBeatInterval || changedWalletKey || changedContainerId || changedClientTelemetry;

            // Jitter is added whenever the sending interval differs, even if the version is not
            // higher.
            if (changedSendingInterval) {
                preferences.addBurgerJobJitter(newSendingInterval);
            }
            if (changedConfig) {
                // oldConfig is reassigned to the new config, so its later reads of the event type
                // prefix and the flush flag see the new values.
                oldConfig = oldConfig.toBuilder()
                        .setEnvelopeCapacity(newEnvelopeCapacity)
                        .setQueueCapacity(newQueueSize)
                        .setSendingInterval(newSendingInterval)
                        .setFilteringRules(newFilteringRules)
                        .setAbnTests(newABNTests)
                        .setHeartbeatInterval(newHeartBeatInterval)
                        .setConfigVersion(newConfigVersion)
                        .setPartnerId(newPartnerId)
                        .setVariant(newVariant)
                        .setWalletKey(newWalletKey)
                        .setContainerId(newContainerId)
                        .setClientTelemetry(newClientTelemetry)
                        .build();

                config.setConfig(oldConfig);

                // A changed but lower version still replaces the config, but it is neither
                // reported as a ConfigEvent nor persisted as the stored version.
                if (higherAndChangedVersion) {
                    ConfigEvent remoteConfigEvent = new ConfigEvent(oldConfig.getEventTypePrefix());
                    BurgerMessageService.enqueue(context, remoteConfigEvent);
                }

                if (higherAndChangedVersion) {
                    preferences.setConfigVersion(newConfigVersion);
                }
            }
            filterRules.setRules(newFilteringRules);


            // The heartbeat interval is rescheduled only when the version is both changed and
            // higher; otherwise the old schedule stays.
            if (higherAndChangedVersion && changedHeartBeatInterval) {
                jobScheduler.recordTimestamp(newHeartBeatInterval, "HeartBeatJob");
            }

            // The scheduled time should be updated when the interval was actually changed,
            // and new version of configuration is valid, or when the configuration version
            // changed, and the flush on change is set.

            boolean shouldUpdateFlushJob =
                    (changedSendingInterval && higherConfigVersion) || (higherAndChangedVersion && oldConfig.isFlushOnConfigVersionChanged());
            // Example: the interval goes from 3600 to 1800 with higherConfigVersion true, so
            // "BurgerJob" is removed. An unchanged interval removes it only on a higher version
            // change with flush-on-change set in the new config.
            if (shouldUpdateFlushJob) {
                jobScheduler.remove("BurgerJob");
            }
        }
    }
}
