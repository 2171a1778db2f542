/*
 * Turns scheduling requests for the Burger job tags into job-library requests. recordTimestamp
 * builds a periodic or windowed request from a caller-supplied time, remove schedules an immediate
 * or short-delay run, and contains reports whether a one-off request is pending for a tag. The
 * constructor starts a background read of a system property that, once parsed, overrides the
 * DeviceInfoJob delay used by remove. Until that read sets a value, remove uses a
 * one-to-ten-minute window.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the Burger jobs.
 */
public final class CounterStoreImpl implements CounterStore {

    /**
     * Stays null when the property is absent, empty or not all digits, or when parsing fails. For
     * example, "99999999999999999999" passes isDigitsOnly but overflows Long.valueOf, so the catch
     * resets it to null.
     */
    private Long deviceInfoDelay;

    public CounterStoreImpl() {
        new SimpleAsyncTask() {
            @Override
            public void doWork() {

                String delay = AppInfoUtils.getSystemProperties().get("log.avast.delay.deviceinfo");
                try {
                    if (!TextUtils.isEmpty(delay) && TextUtils.isDigitsOnly(delay)) {
                        deviceInfoDelay = Long.valueOf(delay);
                    }
                } catch (Exception e) {
                    deviceInfoDelay = null;
                }
            }
        }.executeOnThreadPool();
    }

    /**
     * Clamps value into [min, max] and logs a warning naming error when it is out of range. With
     * value 30000 and min 60000, it logs "too low" and returns 60000.
     */
    private static long clamp(long value, long min, long max, String error) {

        if (value < min) {
            BurgerLoggers.burgerLogger.warn("%s is out of range of [%d, %d] (too low). Using minimum. Check configuration", error, min, max);
            return min;
        } else if (value > max) {
            BurgerLoggers.burgerLogger.warn("%s is out of range of [%d, %d] (too high). Using maximum. Check configuration", error, min, max);
            return max;
        } else {
            return value;
        }
    }

    @Override
    public void recordTimestamp(long nextTs, String tag) {
        BurgerLoggers.burgerLogger.verbose("sRJ: %d, %s", nextTs, tag);
        JobRequest.Builder builder;
        switch (tag) {
            case "HeartBeatJob":
                // Heartbeat periods below one minute (60000 ms) are raised to one minute.
                final long interval = clamp(nextTs, 60000L, Long.MAX_VALUE, "interval");
                builder = newJobBuilder(tag)
                    .setPeriodic(interval);
                break;
            case "BurgerJob":
                // The window starts at least 1 ms ahead and is always one hour wide; nextTs 5000
                // gives a window of 5000 to 3,605,000 ms. Failed runs back off linearly in
                // one-hour steps.
                final long start = clamp(nextTs, 1, Long.MAX_VALUE, "interval");
                final long end = BurgerJob.HOUR_MILLIS + start;
                builder = newJobBuilder(tag)
                    .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                    .setExecutionWindow(start, end)
                    .setBackoffCriteria(TimeUnit.HOURS.toMillis(1), JobRequest.BackoffPolicy.LINEAR);
                break;
            default:
                // An unrecognised tag returns here without scheduling anything.
                return;
        }

        builder.build().schedule();
    }

    /**
     * Persisted requests survive a reboot, and setUpdateCurrent replaces an existing request with
     * the same tag.
     */
    private JobRequest.Builder newJobBuilder(String tag) {
        return new JobRequest.Builder(tag)
            .setPersisted(true)
            .setUpdateCurrent(true);
    }

    /**
     * Schedules a near-immediate run for the tag. BurgerJob runs exactly 1 ms ahead and is
     * persisted; HeartBeatJob runs 100 ms ahead.
     */
    @Override
    public void remove(String tag) {
        BurgerLoggers.burgerLogger.verbose("sIJ: %s", tag);
        switch (tag) {
            case "BurgerJob":
                new JobRequest.Builder("BurgerJob")
                    .setExact(1)
                    .setPersisted(true)
                    .setUpdateCurrent(true)
                    .build()
                    .schedule();
                break;
            case "HeartBeatJob":
                new JobRequest.Builder("HeartBeatJob")
                    .setExact(100L)
                    .setUpdateCurrent(true)
                    .build()
                    .schedule();
                break;
            case "DeviceInfoJob":

                // A parsed override delay is clamped to [1 ms, 10 minutes], so 900000 becomes
                // 600000. Without one, the job may run between one and ten minutes from now, with
                // a 10-second linear backoff.
                if (deviceInfoDelay != null) {
                    new JobRequest.Builder("DeviceInfoJob")
                        .setExact(clamp(deviceInfoDelay, 1, TimeUnit.MINUTES.toMillis(10), "DeviceInfoJob"))
                        .build().schedule();
                } else {
                    new JobRequest.Builder("DeviceInfoJob")
                        .setExecutionWindow(TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(10))
                        .setBackoffCriteria(TimeUnit.SECONDS.toMillis(10), JobRequest.BackoffPolicy.LINEAR)
                        .setUpdateCurrent(true)
                        .build()
                        .schedule();
                }
                break;
            default:
                BurgerLoggers.burgerLogger.warn("Unknown tag for scheduling");
                break;
        }
    }

    @Override
    public boolean contains(String tag) {
        // Returns true only if at least one request exists for the tag that is not periodic. No
        // requests means false.
        Set<JobRequest> jobs = JobManager.instance().getAllJobRequestsForTag(tag);
        if (jobs.isEmpty()) {
            return false;
        }

        switch (jobs.size()) {
            case 1:
                JobRequest jobRequest1 = jobs.toArray(new JobRequest[1])[0];
                if (!jobRequest1.isPeriodic()) {
                    return true;
                }
                break;
            default:
                if (jobs.size() > 1) {
                    for (JobRequest jobRequest : jobs) {
                        if (!jobRequest.isPeriodic()) {
                            return true;
                        }
                    }
                }
                break;
        }

        return false;
    }
}
