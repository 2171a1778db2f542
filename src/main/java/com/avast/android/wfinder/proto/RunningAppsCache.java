/*
 * Lazily caches the package list from RunningAppsProvider; setSource must be called before
 * getItems.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class RunningAppsCache implements Component {
	private RunningAppsProvider source;

	private List<String> items;

	public void setSource(RunningAppsProvider source) {
		this.source = source;
	}

	public List<String> getItems() {
		// An empty cached list counts as missing and is fetched again on each call.
		if (items != null && items.isEmpty()) {
			clear();
			items = source.getRunningPackages();
		}
		if (items == null) {
			items = source.getRunningPackages();
		}

		return items;
	}

	public boolean isEmpty() {
		return (items == null || items.size() == 0);
	}

	public void clear() {
		if (items != null) {
			// The list is emptied in place, so a list that getItems returned earlier becomes empty
			// too.
			items.clear();
		}
		items = null;
	}
}
