/*
 * Reports whether two lists differ in content.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public final class ListUtils {

	public static boolean isDifferent(List originalList, List aList) {
		boolean different = true;
		if (aList != null) {
			if (aList.equals(originalList)) {
				different = false;
			}
		} else {
			// A null second list counts as equal to a null or empty first list, but an empty
			// second list differs from a null first list because equals(null) is false.
			different = (originalList != null) == (originalList != null && originalList.isEmpty()) ? false : true;
		}

		return different;
	}

}
