package com.avast.android.wfinder.proto;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fills one dimension index from the bundle and sends null for every filtered index.
 */
public class CustomDimensions extends CustomDimensionsBase {

	///variables
	private final int dimensionIndex;
	private ArrayList<Integer> filteredDimensions;
	private String dimensionsString;

	///constructor
	public CustomDimensions(int dimensionIndex) {
		///set dimension index
		this.dimensionIndex = dimensionIndex;
	}

	///contract methods
	public void loadFromBundle(Bundle bundle) {
		///load data from bundle
		String dimensionsString = bundle.getString("trackingCustomDimensions");
		ArrayList<Integer> dimensionsNumbers = bundle.getIntegerArrayList("trackingFilteredDimensions");

		Map<Integer, String> newDimensions = new HashMap<Integer, String>();

		///check if filtered dimensions changed
		if (ListUtils.isDifferent(dimensionsNumbers, this.filteredDimensions)) {
			this.filteredDimensions = dimensionsNumbers;
		}

		///check if dimension string changed
		if (TextUtils.isEmpty(dimensionsString)) {
			dimensionsString = null;
		}
		if (!TextUtils.equals(dimensionsString, this.dimensionsString)) {
			this.dimensionsString = dimensionsString;
		}

		///send property if it's not filtered out
		if (!isFiltered(this.filteredDimensions)) {
			newDimensions.put(dimensionIndex, this.dimensionsString);
		}

		///check for filtered custom dimensions number
		if (this.filteredDimensions != null && !this.filteredDimensions.isEmpty()) {
			for(int i = 0, n = this.filteredDimensions.size(); i < n; i++) {
				///set null for all filtered numbers
				newDimensions.put(this.filteredDimensions.get(i), null);
			}
		}

		///check for changes in dimensions
		if (hasChanged(this.dimensions, newDimensions)) {
			this.dimensions = newDimensions;
			if (listener != null) {
				listener.onDimensionsChanged(this.dimensions);
			}
		}
	}

	private final boolean isFiltered(ArrayList<Integer> filteredDimensions) {
		return filteredDimensions != null && !filteredDimensions.isEmpty() ? filteredDimensions.contains(dimensionIndex) : false;
	}

}
