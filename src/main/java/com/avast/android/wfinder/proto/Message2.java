package com.avast.android.wfinder.proto;

/**
 * Common marker interface for message holder objects.
 */
public interface Message2 {
	
}
