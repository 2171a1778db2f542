/*
 * Holds the PartnerSdkConfig given at construction and hands it, or its context, to ConfigFactory
 * and ContextFactory.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public class AppModule2 {
    private final PartnerSdkConfig config;

    public AppModule2(PartnerSdkConfig config) {
        this.config = config;
    }

    Context getContext() {
        return config.getContext();
    }

    PartnerSdkConfig getConfig() {
        return config;
    }


}
