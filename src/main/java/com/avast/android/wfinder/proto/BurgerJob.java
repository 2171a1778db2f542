/*
 * Runs as the BurgerJob in the job library. After its fields are injected through JobCallbacks,
 * onRunJob uploads pending data through DataSender, maps the returned code to a job result, and
 * reports some outcomes as single-value telemetry events. The static helpers share the scheduling
 * rules. sendData queues the job, isExpired tests a stored last-run time against a thirteen-hour
 * limit, and setReceiverEnabled turns AutoSenderBroadcastReceiver on while runs keep rescheduling
 * past that limit and off after a success.
 */
package com.avast.android.wfinder.proto;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.burger.internal.AutoSenderBroadcastReceiver;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.server.DataSender;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.concurrent.TimeUnit;

/**
 * Class that encapsulates sending of burger data to the backend
 */
public final class BurgerJob extends Job {

    public static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    /**
     * One hour plus twelve hours, so 13 hours (46,800,000 ms).
     */
    private static final long EXPIRY_MILLIS = HOUR_MILLIS + TimeUnit.HOURS.toMillis(12);
    /**
     * Filled by BurgerJob_MembersInjector through the installed JobCallback; onRunJob reschedules
     * while any of these three is still null.
     */
    DataSender dataSender;
    BurgerStorage storage;
    BurgerConfig config;

    private void reportToCallback() {
        JobCallback jobCallback = JobCallbacks.get();
        if (jobCallback != null) {
            jobCallback.inject(this);
        }
    }

    /**
     * Returns the wait until the next boundary of interval counted from now. With interval 1000,
     * now 0 and the clock at 2500, the past-boundary branch gives 1000 - 2500 % 1000 = 500. With
     * now 2000, it gives 3000 - 2500 = 500. An exact hit returns 1, never 0. A zero interval with
     * a past now makes the modulo throw ArithmeticException.
     */
    public static long computeDelay(long interval, long now) {
        long current = System.currentTimeMillis();

        long endTime = now + interval;
        if (endTime < current) {
            return interval - (current - now) % interval;
        } else if (endTime == current) {
            return 1;
        } else {
            return endTime - current;
        }
    }

    /**
     * Uploads the pending data now (when forced) or within the next hour, on any network.
     */
    public static void sendData(Context context, boolean force) {
        JobRequest.Builder builder = new JobRequest.Builder("BurgerJob")
                .setPersisted(true)
                .setUpdateCurrent(true);
        // A forced send runs 1 ms from now with no network requirement. Otherwise the job may run
        // anywhere in the next hour once connected. setUpdateCurrent replaces a pending request
        // with the same tag.
        if (force) {
            builder.setExact(1);
        } else {
            builder.setExecutionWindow(1, HOUR_MILLIS)
                    .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED);
        }
        builder.build().schedule();
    }

    /**
     * True once more than 13 hours have passed since lastRunTime; for example, 14 hours after the
     * last recorded run.
     */
    public static boolean isExpired(long lastRunTime) {
        return System.currentTimeMillis() > EXPIRY_MILLIS + lastRunTime;
    }

    public static void setReceiverEnabled(Context context, boolean enable) {

        ComponentName componentName = new ComponentName(context, AutoSenderBroadcastReceiver.class);
        PackageManager pm = context.getPackageManager();

        final int newState = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // Writes only when the state differs. A component still in its default state differs from
        // both values, so the first call always writes. DONT_KILL_APP keeps the process alive
        // during the change.
        if (pm.getComponentEnabledSetting(componentName) != newState) {
            pm.setComponentEnabledSetting(componentName,
                newState,
                PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Injection must happen first, because every later step reads the three fields. When offline,
     * it reports event 1 if the last run has expired and reschedules without uploading. Otherwise
     * upload codes 1 to 4 succeed (4 also reports event 2). Codes 5 to 10 reschedule and report
     * events 3 to 8, and any other code reschedules with event 0.
     */
    @Override
    @SuppressFBWarnings(value = "SF_SWITCH_FALLTHROUGH", justification = "Fallthrough is intended")
    protected Result onRunJob(Params params) {

        reportToCallback();

        Result result = null;

        if (dataSender == null || storage == null || config == null) {
            BurgerLoggers.burgerLogger.verbose("DI failed. " + toString());
            return Result.RESCHEDULE;
        }

        final Context context = getContext();

        if (!NetworkUtils.isConnected(context)) {
            if (isExpired(storage.getBurgerJob())) {
                sendResult(1, context);
            }

            result = Result.RESCHEDULE;
        }

        if (result == null) {
            int uploadPending = dataSender.uploadPending();
            // RESCHEDULE is the default, so only codes 1 to 4 overwrite it with SUCCESS.
            result = Result.RESCHEDULE;

            switch (uploadPending) {
                case 1:
                case 2:
                case 3:
                    result = Result.SUCCESS;
                    break;
                case 4:
                    sendResult(2, context);
                    result = Result.SUCCESS;
                    break;
                case 5:
                    sendResult(3, context);
                    break;
                case 6:
                    sendResult(4, context);
                    break;
                case 7:
                    sendResult(5, context);
                    break;
                case 8:
                    sendResult(6, context);
                    break;
                case 9:
                    sendResult(7, context);
                    break;
                case 10:
                    sendResult(8, context);
                    break;
                default:
                    sendResult(0, context);
                    break;
            }
        }

        // After a success, an inexact run touches the stored time and an exact run resets it;
        // either way the receiver is disabled. A reschedule enables the receiver only when the
        // last run is more than 13 hours old.
        switch (result) {
            case SUCCESS:
                if (!params.isExact()) {
                    storage.touchBurgerJob();
                } else {
                    storage.resetBurgerJob();
                }

                setReceiverEnabled(context, false);
                break;
            case RESCHEDULE:
                if (isExpired(storage.getBurgerJob())) {
                    setReceiverEnabled(context, true);
                }
                break;
            default:
                break;
        }

        return result;
    }

    private void sendResult(int result, Context context) {
        SingleValueEvent value = SingleValueEvent.of(result);
        BurgerLoggers.burgerLogger.verbose("bJR: " + value.toString());
        // The event is logged either way, but it is enqueued only when client telemetry is enabled
        // in the injected config.
        if (config.isClientTelemetry()) {
            BurgerMessageService.enqueue(context, value);
        }
    }
}
