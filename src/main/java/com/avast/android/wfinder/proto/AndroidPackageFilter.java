/*
 * Supplies a fixed, unmodifiable set that holds only the name "android", so RunningAppsProvider
 * leaves that process out of its list. The static blocks run once when the class loads, so every
 * call to getPackages returns the same shared set.
 */
package com.avast.android.wfinder.proto;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AndroidPackageFilter implements PackageFilter {
	private static final Set<String> androidPackages;

	private static final Set<String> systemPackages;

	static {
		Set<String> packages = new HashSet<>();
		packages.add("android");

		androidPackages = Collections.unmodifiableSet(packages);
	}

	static {
		Set<String> packages = new HashSet<>();
		packages.add("system");

		systemPackages = Collections.unmodifiableSet(packages);
	}

	@Override
	public Set<String> getPackages() {
		return androidPackages;
	}
}
