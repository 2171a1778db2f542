/*
 * Tracking sink that sends nothing and only writes each call as a verbose log line. Every message
 * is formatted with String.format before the call, and an empty argument array is passed along
 * with it.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;

import java.util.Map;

public class LoggingTracker implements TrackingSink {

    private final Logger3 logger;

    public LoggingTracker(Logger3 logger) {
        this.logger = logger;
    }

    @Override
    public void sendScreen(String screenName) {
        logger.verbose(String.format("Tracked screen view: %s", screenName), new Object[0]);
    }

    @Override
    public void sendActivityScreen(Activity activity, String screenName) {
        // A null screenName is printed as "null", because String.format does not reject it.
        logger.verbose(String.format("Tracked activity start: %s [%s]",
                screenName, activity.getClass().getSimpleName()), new Object[0]);
    }

    @Override
    public void sendActivity(Activity activity) {
        logger.verbose(String.format("Tracked activity stop: [%s]", activity.getClass().getSimpleName()),
                new Object[0]);
    }

    @Override
    public void sendEvent(Event event) {
        logger.verbose(event.toString(), new Object[0]);
    }

    @Override
    public void sendTiming(TimingEvent timing) {
        logger.verbose(timing.toString(), new Object[0]);
    }

    @Override
    public void sendDimensions(Map<Integer, String> dimensions) {
        for (Map.Entry<Integer, String> entry : dimensions.entrySet()) {
            // One line per entry. Example: index 1 with "pkg" logs "Set custom dimension: index:
            // 1, dimension: pkg".
            logger.verbose(String.format("Set custom dimension: index: %d, dimension: %s",
                    entry.getKey(), entry.getValue()), new Object[0]);
        }
    }

    @Override
    public void sendMetrics(Map<Integer, Float> metrics) {
        for (Map.Entry<Integer, Float> entry : metrics.entrySet()) {
            // Metrics print with four decimals, so 0.5f logs as "0.5000".
            logger.verbose(String.format("Set custom metric: index: %d, metric: %.4f",
                    entry.getKey(), entry.getValue()), new Object[0]);
        }
    }
}
