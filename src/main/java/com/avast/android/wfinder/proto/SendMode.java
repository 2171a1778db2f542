/*
 * Only two targets exist, so code switching on it covers two cases.
 */
package com.avast.android.wfinder.proto;

/**
 * Which report server an upload goes to: the production one or the sandbox for testing.
 */
public enum SendMode {
    PRODUCTION,
    SANDBOX
}
