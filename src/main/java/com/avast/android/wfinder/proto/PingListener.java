package com.avast.android.wfinder.proto;

/**
 * Results of a PingTest, on the main thread; times in ms.
 */
public interface PingListener {
    void onPingProgress(float time);

    void onPingFinished(float ping);

    void onPingError(Exception e);
}
