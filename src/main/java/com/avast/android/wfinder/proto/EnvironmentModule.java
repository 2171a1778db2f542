/*
 * Provides the environment, always as a new ProductionEnvironmentProvider per call.
 */
package com.avast.android.wfinder.proto;

public class EnvironmentModule {

    public EnvironmentProvider provideEnvironment() {
        return new ProductionEnvironmentProvider();
    }
}
