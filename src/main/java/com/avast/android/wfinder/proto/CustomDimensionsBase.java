/*
 * Holds the current custom-dimension map and its listener for subclasses, and decides whether a
 * newly built map differs from the held one.
 */
package com.avast.android.wfinder.proto;

import java.util.Map;

public class CustomDimensionsBase {

	///variables
	protected Map<Integer, String> dimensions;
	protected DimensionsListener listener;

	///constructor
	public CustomDimensionsBase() { }

	///custom dimensions listener
	public void setListener(DimensionsListener listener) {
		this.listener = listener;
		if (this.listener != null) {
			// A newly set listener is called at once with the current map, which is still null
			// before any map is stored.
			this.listener.onDimensionsChanged(this.dimensions);
		}
	}

	///helpers
	protected boolean hasChanged(Map<Integer, String> oldDimensions, Map<Integer, String> newDimensions) {
		// A null new map counts as changed only when the old map is non-null; a non-null new map
		// counts as changed unless it equals the old one.
		boolean hasChanged = true;
		if (newDimensions != null) {
			if (oldDimensions == null || oldDimensions.size() != newDimensions.size() || !oldDimensions.equals(newDimensions)) {
				hasChanged = true;
			} else {
				hasChanged = false;
			}
		} else {
			if (oldDimensions == null) {
				hasChanged = false;
			}
		}
		return hasChanged;
	}

}
