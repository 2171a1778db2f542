/*
 * Hands out the shared NoOpSink and ignores the given application.
 */
package com.avast.android.wfinder.proto;

import android.app.Application;

public final class SingletonProvider {
    public static NoOpSink get(Application app) {
        return NoOpSink.INSTANCE;
    }
}
