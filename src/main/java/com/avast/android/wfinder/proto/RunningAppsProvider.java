/*
 * Builds the list of package names for running main processes that have a launcher activity and
 * are not excluded. Excluded are the core "android" process, device admins, anything in a
 * ProtectedPackages set, and this app itself. A process name is taken as its package name, and the
 * returned order follows a HashSet, so it is unspecified.
 */
package com.avast.android.wfinder.proto;

import android.app.ActivityManager;
import android.content.Context;

import com.avast.android.dagger.Application;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RunningAppsProvider implements Component {
	private PackageLists protectedPackages;

	private PackageFilter androidFilter;

	private ActivityManager activityManager;

	private Context context;

	public RunningAppsProvider(@Application Context context) {
		this.context = context;
		protectedPackages = new ProtectedPackages();
		androidFilter = new AndroidPackageFilter();
		activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}

	public List<String> getRunningPackages() {
		Set<ProcessInfo> processes = ProcessLister.listRunningServices(activityManager);
		Set<String> availPackages = PackageUtils.getLaunchableApps(context);
		Set<String> packages = new HashSet<>();

		if (processes != null && processes.size() > 0) {
			for (ProcessInfo p : processes) {
				String processName = p.getProcessName();
				// A ":" marks a secondary process, e.g. "com.example.app:sync". Because of
				// short-circuit order, the device-admin query runs only after the cheaper set
				// checks pass.
				if (!processName.contains(":") && availPackages.contains(processName) && !androidFilter.getPackages()
					.contains(processName) && !PackageUtils.isDeviceAdmin(context, processName) && !protectedPackages
					.getVpnPackages().contains(processName) && !protectedPackages.getSystemPackages()
					.contains(processName) && !protectedPackages.getAvastPackages().contains(processName) && !context
					.getApplicationContext().getPackageName().equals(processName)) {

					packages.add(p.getProcessName());
				}
			}
		}

		return new ArrayList<>(packages);
	}
}
