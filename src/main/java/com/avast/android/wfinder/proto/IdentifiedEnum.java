/*
 * Enum of numeric ids with a reverse lookup from id to constant, through a map filled once when
 * the class initialises.
 */
package com.avast.android.wfinder.proto;

import android.util.SparseArray;

import java.util.EnumSet;
import java.util.Iterator;

public enum IdentifiedEnum {
	
	NOTHING(0);

	private final int id;
	
	private IdentifiedEnum(int id) {
		this.id = id;
	}
	
	public final int getId() {
		return id;
	}
	
	private static final SparseArray<IdentifiedEnum> lookupMap = new SparseArray<IdentifiedEnum>();
	
	static {
		Iterator<IdentifiedEnum> iterator = EnumSet.allOf(IdentifiedEnum.class).iterator();
		while (iterator.hasNext()) {
			IdentifiedEnum enumerator = iterator.next();
			// Constants are put in declaration order, so if two shared an id the later one would
			// replace the earlier; get returns null for an id no constant has.
			lookupMap.put(enumerator.getId(), enumerator);
		}
	}
	
	public static IdentifiedEnum get(int value) {
		return lookupMap.get(value);
	}

}
