/*
 * Enqueues a device-info event from a background job, but only when the SHA-1 fingerprint of its
 * payload differs from the fingerprint stored after the last send. The job first asks the
 * registered job callback to inject the storage field. If injection left that field null, it falls
 * back to a preferences-backed store. It then builds the event, hashes the payload bytes and
 * compares the hash with the stored fingerprint. The job marks device info as done after both a
 * send and a skipped duplicate.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.burger.internal.BurgerMessageService;
import com.evernote.android.job.Job;

public final class DeviceInfoJob extends Job {

    /**
     * Filled by the job callback through injection. It stays null when no callback is registered,
     * which triggers the fallback below.
     */
    BurgerStorage preferences;

    private void reportToCallback() {
        final JobCallback jobConfig = JobCallbacks.get();
        if (jobConfig != null) {
            jobConfig.inject(this);
        }
    }

    @Override
    protected Result onRunJob(Params params) {
        reportToCallback();

        Context context = getContext();
        if (preferences == null) {
            BurgerLoggers.burgerLogger.verbose("DeviceInfoJob: DI failed for DeviceInfoJob, using default");
            preferences = new BurgerPreferences(context);
        }

        DeviceInfoEvent deviceInfoEvent = DeviceInfoEvent.create(context);
        com.google.protobuf.ByteString deviceInfoBytes = deviceInfoEvent
            .getEvent()
            .getPayload();

        // A missing payload asks the job framework to retry later, while an empty fingerprint ends
        // the job with failure and no retry.
        if (deviceInfoBytes == null) {
            BurgerLoggers.burgerLogger.verbose("DeviceInfoJob: Unable to get device info bytes");
            return Result.RESCHEDULE;
        }

        String fingerprint = HashUtils3
            .sha1Hex(deviceInfoBytes.toByteArray());

        if (TextUtils.isEmpty(fingerprint)) {
            BurgerLoggers.burgerLogger.verbose("DeviceInfoJob: Unable to prepare fingerprint");
            return Result.FAILURE;
        }

        // The comparison is also true when nothing was stored yet, so the first run always sends.
        boolean unique = !fingerprint
            .equals(preferences.getDeviceInfoFingerprint());

        if (unique) {
            BurgerMessageService.enqueue(context, deviceInfoEvent);
            preferences.setDeviceInfoFingerprint(fingerprint);
        }

        // This runs on the unique path and on the duplicate path, but the early returns above skip
        // it.
        preferences.markDeviceInfoDone();
        return Result.SUCCESS;
    }
}
