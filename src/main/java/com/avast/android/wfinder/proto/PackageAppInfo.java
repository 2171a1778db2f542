/*
 * Reads the app's own PackageInfo once at construction and answers name and version questions from
 * it. If the package manager does not know the package, the failure is logged. Every getter then
 * returns its empty value: null, or -1 for the version code.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageAppInfo implements AppInfo {

    private PackageInfo packageInfo;

    PackageAppInfo(Context context) {
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log("Package " + context.getPackageName() + " was not found in package manager!");
        }
    }

    @Override
    public String getPackageName() {
        return packageInfo != null ? packageInfo.packageName : null;
    }

    @Override
    public int getVersionCode() {
        // -1 stands for an unknown version code.
        return packageInfo != null ? packageInfo.versionCode : -1;
    }

    @Override
    public String getVersionName() {
        if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            // Everything from the first hyphen on is cut, so "2.3.1-beta-4" becomes "2.3.1"; names
            // without a hyphen come back unchanged.
            if (!TextUtils.isEmpty(versionName) && versionName.contains("-")) {
                return versionName.replaceFirst("\\-.*", "");
            } else {
                return versionName;
            }
        }

        return null;
    }
}
