/*
 * Exposes three package-name sets; RunningAppsProvider leaves out any running process named in any
 * of them.
 */
package com.avast.android.wfinder.proto;

import java.util.Set;

public interface PackageLists {
	Set<String> getSystemPackages();

	Set<String> getAvastPackages();

	Set<String> getVpnPackages();
}
