/*
 * A single shared sink whose accept discards every event it receives.
 */
package com.avast.android.wfinder.proto;

public final class NoOpSink {
    public static final NoOpSink INSTANCE = new NoOpSink();

    private NoOpSink() {
    }

    public void accept(Object event) {

    }
}
