/*
 * Holds fixed values for one installed app, all set once in the constructor. It does not override
 * equals or hashCode, so two instances with the same package name are not equal.
 */
package com.avast.android.wfinder.proto;

/**
 * An installed companion app: its package name and version.
 */
public class CompanionPackage {

    private final String packageName;
    private final String versionName;
    private final int versionCode;

    public CompanionPackage(String packageName, String versionName, int versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
