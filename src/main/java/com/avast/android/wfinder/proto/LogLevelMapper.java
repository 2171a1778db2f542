/*
 * Converts the feed's integer log-level constants into Retrofit's RestAdapter levels.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.FeedConfig;

import retrofit.RestAdapter;

/**
 * Maps the feed's log level to Retrofit's: none, basic for verbose, full for full.
 */
public final class LogLevelMapper {

    private LogLevelMapper() {
    }

    public static RestAdapter.LogLevel toRetrofitLogLevel(int logLevel) {
        switch (logLevel) {
            case FeedConfig.LOG_LEVEL_FULL:
                return RestAdapter.LogLevel.FULL;
            case FeedConfig.LOG_LEVEL_VERBOSE:
                return RestAdapter.LogLevel.BASIC;
            // Any value other than the two constants, including unknown or future levels, turns
            // Retrofit logging off completely.
            default:
                return RestAdapter.LogLevel.NONE;
        }
    }
}
