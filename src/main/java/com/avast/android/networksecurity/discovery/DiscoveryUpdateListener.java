/*
 * Single-method callback that receives each DiscoveryResult as soon as a probe builds it.
 */
package com.avast.android.networksecurity.discovery;

/**
 * Receives each result of a discovery probe (host probe or service discovery), on the probing
 * thread.
 */
public interface DiscoveryUpdateListener {

    void onUpdate(DiscoveryResult result);
}
