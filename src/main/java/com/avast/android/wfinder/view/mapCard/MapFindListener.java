/*
 * Callbacks a MapFindCard sends to its host: overflow-menu taps, debounced search text, focus and
 * search-mode changes, and an in-range check for picked addresses.
 */
package com.avast.android.wfinder.view.mapCard;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public interface MapFindListener {

	void showOverflowMenu(View overflowMenuIcon);

	void onSearchTextChanged(String text);

	boolean isLocationInRange(LatLng latLng);

	void onSearchFocusChanged(boolean isFocused);

	void onSearchModeChanged(boolean isSearchModeDisabled);
}
