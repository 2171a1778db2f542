package com.avast.android.wfinder.proto;

/**
 * Called by RetryJob. Returning true resets the tag's stored attempt count to 0.
 */
public interface RetryCallback {
    /**
     * Is called after backoff time elapsed
     *
     * @return true if there was success with retry or false if there was error
     */
    boolean retry();
}
