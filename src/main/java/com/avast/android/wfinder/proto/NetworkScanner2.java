/*
 * Sweeps an IPv4 range by submitting one HostProbe per address to a ten-thread pool and blocking
 * the caller until all probes finish or an hour passes. Results reach the listener from pool
 * threads through each HostProbe, not from scan itself.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.networksecurity.discovery.DiscoveryUpdateListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class NetworkScanner2 {
    private static final Logger4 log = NetworkSecurityCore.getLogger();

    private final int lowerBound;
    private final int upperBound;
    private final int ownAddress;
    private DiscoveryUpdateListener listener;

    private ExecutorService executor;

    public NetworkScanner2(int lowerBound, int upperBound, int ownAddress, DiscoveryUpdateListener listener) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.ownAddress = ownAddress;
        if (listener == null) {
            throw new IllegalArgumentException("Listener can't be null");
        }
        this.listener = listener;
    }

    public void scan() {
        scanRange();
    }

    private void scanRange() {
        // network byte order
        int higher = Integer.reverseBytes(lowerBound) + 1;
        // Worked example: if reverseBytes(lowerBound) is 0xC0A80100 and reverseBytes(upperBound)
        // is 0xC0A801FF, higher becomes 0xC0A80101 and the loop stops before 0xC0A801FF, probing
        // 254 addresses and skipping both bounds.
        int lower = Integer.reverseBytes(upperBound);

        // in case it was given in opposite order
        if (higher > lower) {
            // The swap runs after the +1, so with bounds given in reverse the increment falls on
            // the upper end of the range.
            int tmp = higher;
            higher = lower;
            lower = tmp;
        }

        // The pool is created once per scanner and shut down at the end of scanRange; once it is
        // shut down, the isShutdown check makes the loop submit nothing.
        if (executor == null) {
            executor = Executors.newFixedThreadPool(10);
        }

        long startTime = System.currentTimeMillis();

        for (int i = higher; i < lower; ++i) {
            // Each loop value is turned back to the original byte order before comparing with
            // ownAddress and probing, so ownAddress must be in that same order.
            int ip = Integer.reverseBytes(i);
            if (ip != ownAddress && !executor.isShutdown()) {
                executor.execute(new HostProbe(ip, 500, listener));
            }
        }

        executor.shutdown();

        try {
            // shutdown only stops new submissions; awaitTermination blocks until queued probes
            // drain, and shutdownNow interrupts remaining probes after the hour or on
            // interruption, with the thread's interrupt flag restored.
            if (!executor.awaitTermination(60 * 60, TimeUnit.SECONDS)) { // wait at most 1 hour
                executor.shutdownNow();
            }
        }
        catch (InterruptedException ex) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }

        long time = System.currentTimeMillis() - startTime;

        log.debug("Time of network scan " + time);
    }
}
