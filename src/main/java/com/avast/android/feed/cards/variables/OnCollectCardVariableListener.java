package com.avast.android.feed.cards.variables;

import com.avast.android.feed.cards.Card;

/**
 * Receives each variable name a card refers to, together with that card.
 */
public interface OnCollectCardVariableListener {

	/**
	 * Method should collect variables that will be used later by variables provider.
	 *
	 * @param card card using the variable
	 * @param variableName variable
	 */
	void collect(Card card, String variableName);

}
