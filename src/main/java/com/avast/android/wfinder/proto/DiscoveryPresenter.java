/*
 * Starts the discovery service only when it is not already running; stopping binds to that service
 * through the application context.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.service.discovery.DiscoveryService;

public class DiscoveryPresenter extends AndroidViewModel<ProfileView> {

	public void startDiscovery() {
		if (!DiscoveryService.isRunning()) {
			DiscoveryService.start(AppContext.getInstance());
		}
	}

	public void stopDiscovery() {
		DiscoveryService.bindToService(AppContext.getInstance());
	}
}
