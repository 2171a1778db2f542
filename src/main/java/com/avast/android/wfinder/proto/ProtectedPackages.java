/*
 * Holds three fixed, unmodifiable package sets, each built once at class load: the system settings
 * and system UI apps, one VPN app, and three other named apps. Every getter returns the same
 * shared set, and RunningAppsProvider drops any running process named in any of them.
 */
package com.avast.android.wfinder.proto;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ProtectedPackages implements PackageLists {
	private static final Set<String> systemPackages;

	private static final Set<String> vpnPackages;

	private static final Set<String> avastPackages;

	static {
		Set<String> system = new HashSet<>();

		system.add("com.android.settings");
		system.add("com.android.systemui");

		systemPackages = Collections.unmodifiableSet(system);
	}

	static {
		Set<String> vpn = new HashSet<>();

		vpn.add("com.avast.android.vpn");

		vpnPackages = Collections.unmodifiableSet(vpn);
	}

	static {
		Set<String> avast = new HashSet<>();

		avast.add("com.avast.android.batterysaver");
		avast.add("com.avast.android.cleaner");
		avast.add("com.avast.android.passwordmanager");

		avastPackages = Collections.unmodifiableSet(avast);
	}

	@Override
	public Set<String> getSystemPackages() {
		return systemPackages;
	}

	@Override
	public Set<String> getAvastPackages() {
		return avastPackages;
	}

	@Override
	public Set<String> getVpnPackages() {
		return vpnPackages;
	}
}
