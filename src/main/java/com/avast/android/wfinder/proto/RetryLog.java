/*
 * Holds one shared Logger3 tagged "Retry", used by RetryScheduler for its messages.
 */
package com.avast.android.wfinder.proto;

/**
 * Logger of the request retries.
 */
final class RetryLog {
    static final Logger3 log = new Logger3("Retry");

    private RetryLog() {
    }
}
