/*
 * Static helpers over PackageManager, DevicePolicyManager and activity starts: reading an app
 * label, launching an app, opening a URI, testing whether an intent resolves, checking
 * device-admin status and collecting packages that have a launcher activity. RunningAppsProvider
 * relies on getLaunchableApps and isDeviceAdmin.
 */
package com.avast.android.wfinder.proto;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PackageUtils {

	/**
	 * Returns null when the name is empty or no such package is installed; a missing package is
	 * only logged.
	 */
	public static String getAppLabel(Context context, String packageName) {
		String appName = null;
		if (!TextUtils.isEmpty(packageName)) {
			PackageManager pm = context.getPackageManager();
			try {
				ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
				appName = info.loadLabel(pm).toString();
			}
			catch (PackageManager.NameNotFoundException e) {
				Logger.warn("Can't get name of app with package name " + packageName);
			}
		}
		return appName;
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		return PackageUtils2.isPackageInstalled(context, packageName);
	}

	public static void openUri(Context context, Uri uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// NEW_TASK is required to start an activity from a context that is not an activity, such
		// as the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static boolean launchApp(Context context, String packageName) {
		boolean launched = false;
		// getLaunchIntentForPackage returns null when the package has no launchable activity; then
		// nothing starts and the result is false.
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (launchIntent != null) {
			context.startActivity(launchIntent);
			launched = true;
		}
		return launched;
	}

	public static boolean launchAppOrDebug(Context context, String packageName) {
		// Short-circuit order tries the given name first and the ".debug" variant only if that
		// fails, e.g. "com.example.app", then "com.example.app.debug".
		return launchApp(context, packageName) || launchApp(context, packageName + ".debug");
	}

	public static boolean canHandleIntent(Context context, Intent intent) {
		List<ResolveInfo> apps =
			context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return apps.size() > 0;
	}

	public static boolean isDeviceAdmin(Context context, final String packageName) {
		return getActiveAdminPackages(context).contains(packageName);
	}

	private static Set<String> getActiveAdminPackages(Context context) {
		DevicePolicyManager devPol = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		final List<ComponentName> profiles = devPol.getActiveAdmins();
		Set<String> packages = new HashSet<>();
		// A null or empty admin list gives an empty set, so isDeviceAdmin returns false.
		if (profiles != null && !profiles.isEmpty()) {
			for (ComponentName profile : profiles) {
				packages.add(profile.getPackageName());
			}
		}
		return packages;
	}

	public static Set<String> getLaunchableApps(Context context) {
		Set<String> apps = new HashSet<>();
		try {
			Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			List<ResolveInfo> launchablePackages = context.getPackageManager().queryIntentActivities(mainIntent, 0);
			if (launchablePackages == null) launchablePackages = Collections.emptyList();

			for (ResolveInfo info : launchablePackages) {
				apps.add(info.activityInfo.packageName);
			}
		}
		catch (Exception e) {
			Logger.logException("PackageUtils.getLaunchableApps", e);
		}
		return apps;
	}
}
