/*
 * Reports the running package's name, version code and version name.
 */
package com.avast.android.wfinder.proto;

public interface AppInfo {
    String getPackageName();

    int getVersionCode();

    String getVersionName();
}
