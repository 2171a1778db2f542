/*
 * Exposes the app's package details and its experiment bucketer as one component.
 */
package com.avast.android.wfinder.proto;

public interface AppComponent {
    AppInfo getAppInfo();

    ExperimentBucketer getBucketer();
}
