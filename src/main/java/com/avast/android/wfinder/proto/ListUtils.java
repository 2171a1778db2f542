package com.avast.android.wfinder.proto;

import java.util.List;

public final class ListUtils {

	/**
	 * Returns false when both lists are equal or one is null and the other null or empty.
	 */
	public static boolean isDifferent(List orignAList, List aList) {
		boolean different = true;
		if (aList != null) {
			if (aList.equals(orignAList)) {
				different = false;
			}
		} else {
			different = (orignAList != null) == (orignAList != null && orignAList.isEmpty()) ? false : true;
		}

		return different;
	}

}
