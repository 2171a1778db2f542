/*
 * Closes any Closeable without letting an IOException escape, for finally blocks where a failed
 * close must not hide the real result or exception.
 */
package com.avast.android.wfinder.proto;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers shared by the file and stream utilities.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the given stream, reader or channel; null is allowed and a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed; a RuntimeException thrown by close still
                // propagates to the caller.
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that failed to close
            }
        }
    }
}
