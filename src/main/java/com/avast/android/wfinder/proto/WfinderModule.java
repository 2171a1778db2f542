/*
 * Binds PackageAppInfo to AppInfo and CachedBucketer to ExperimentBucketer by returning each
 * argument unchanged.
 */
package com.avast.android.wfinder.proto;

public class WfinderModule {

    AppInfo provideAppInfo(PackageAppInfo packageAppInfo) {
        return packageAppInfo;
    }

    ExperimentBucketer provideBucketer(CachedBucketer cachedBucketer) {
        return cachedBucketer;
    }

}
