package com.avast.android.feed.cards.variables;

/**
 * The value arrives as Object, so a receiver has to check its type before using it.
 */
public interface OnValueReadyListener {

	/**
	 * Called when variable is loaded and value is received.
	 *
	 * @param variableName variable
	 * @param value loaded value
	 */
	void onValueReady(String variableName, Object value);

}
