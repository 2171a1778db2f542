/*
 * A scheduled job that enqueues a session-start heartbeat event, limited by the last send time
 * stored under the event's type name. onRunJob first requests injection of the config and storage
 * fields from the registered job callback. It fails when either field is still null. sendHeartBeat
 * can also be called directly, with the caller choosing whether the threshold applies.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.burger.internal.BurgerMessageService;
import com.evernote.android.job.Job;

public final class HeartBeatJob extends Job {

    BurgerConfig config;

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

        // Unlike DeviceInfoJob, there is no fallback store here. Missing injection ends the job
        // with failure and no retry.
        if (config == null || preferences == null) {
            BurgerLoggers.burgerLogger.error("Failed to run job with tag " + params.getTag() + ". DI failed.");
            return Result.FAILURE;
        }

        Context context = getContext();
        return sendHeartBeat(config, preferences, context, true) ? Result.SUCCESS : Result.FAILURE;
    }

    /**
     * Enqueues a heartbeat message.
     * @return false if the event type prefix is not set.
     */
    public static boolean sendHeartBeat(BurgerConfig config, BurgerStorage preferences, Context context, boolean useThreshold) {

        int eventTypePrefix = config.getEventTypePrefix();
        // A prefix of 0 means not configured. The false result makes onRunJob report failure.
        if (eventTypePrefix == 0) {
            BurgerLoggers.burgerLogger.verbose("HeartBeatJob: Prefix not set");
            return false;
        }

        final long intervalMillis = config.getHeartbeatInterval();
        SessionStartEvent event = new SessionStartEvent(eventTypePrefix, intervalMillis);
        String className = event.getEventType();
        // The last send time is keyed by the event type string. The value EventUtils.isExpired
        // receives for a type never sent before depends on getLong.
        long lastTimeMillis = preferences.getLong(className);
        if (EventUtils.isExpired(event.getTimestamp(), lastTimeMillis, useThreshold)) {
            BurgerMessageService.enqueue(context, event);
            // The wall-clock time at enqueue is stored, not the event's own timestamp.
            preferences.putLong2(className, System.currentTimeMillis());
        } else {
            BurgerLoggers.burgerEventsLogger.verbose("HeartBeatJob: Threshold filter - ignoring event:\n" + event.toString());
        }

        // True is returned both after a send and after a filtered skip, so the job reports success
        // in both cases.
        return true;
    }
}
