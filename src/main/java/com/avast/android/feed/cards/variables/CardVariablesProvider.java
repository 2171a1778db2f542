package com.avast.android.feed.cards.variables;

import android.graphics.drawable.Drawable;

/**
 * Supplies values for variable names used by cards. Unknown or not yet loaded variables give null
 * or empty results instead of failing.
 */
public interface CardVariablesProvider {

	/**
	 * Returns a list of variables this provider will provide to the feed.
	 *
	 * @return supported variables strings. Never returns <code>null</code>.
	 */
	String[] getSupportedVariables();

	/**
	 * Prepare variables by starting any background loading.
	 *
	 * @param vars variables that should be prepared.
	 */
	void prepareVariables(String[] vars);

	/**
	 * Checks if variable has no value.
	 *
	 * @param variableName some variable
	 * @return <code>true</code> if variable has no value.
	 */
	boolean isValueEmpty(String variableName);

	/**
	 * Get computed String type variable. Returns <code>null</code> if not yet prepared or does not support the variable.
	 *
	 * @param variableName variable
	 * @return value or <code>null</code>
	 */
	String getStringValue(String variableName);

	/**
	 * Get computed image type variable. Returns <code>null</code> if not yet prepared or does not support this variable.
	 *
	 * @param variableName a variable
	 * @return value or <code>null</code>
	 */
	Drawable getCreative(String variableName);

}
