/*
 * Tells whether a package is installed by asking the package manager for its application info. A
 * NameNotFoundException is treated as false.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helper class for working with PackageManager
 */
public class PackageUtils2 {
	public static boolean isPackageInstalled(Context ctx, String packageName) {
		final PackageManager pm = ctx.getPackageManager();
		boolean installed = false;
		try {
			pm.getApplicationInfo(packageName, 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}
}
