/*
 * Supplies a set of package names; RunningAppsProvider leaves out any running process whose name
 * is in it.
 */
package com.avast.android.wfinder.proto;

import java.util.Set;

public interface PackageFilter {
	Set<String> getPackages();
}
