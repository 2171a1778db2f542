/*
 * Stores a Context and a ConfigProvider in final fields, fixed at construction, and defines no
 * other behaviour.
 */
package com.avast.android.networksecurity.internal;

import android.content.Context;

/**
 * Analytics of the library. It keeps what it is built with; nothing reports through it yet.
 */
public class AnalyticsHelper {

    private final Context mContext;
    private final ConfigProvider mConfigProvider;

    public AnalyticsHelper(Context context, ConfigProvider configProvider) {
        mContext = context;
        mConfigProvider = configProvider;
    }
}
