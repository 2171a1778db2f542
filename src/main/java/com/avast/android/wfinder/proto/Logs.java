/*
 * Provides the shared Logger3 instance that the helper classes in this package log through.
 */
package com.avast.android.wfinder.proto;

/**
 * Shared logger instance
 */
public final class Logs {
    public static final Logger3 log = new Logger3("avast-utils");
}
