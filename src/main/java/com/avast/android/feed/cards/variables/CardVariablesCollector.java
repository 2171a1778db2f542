/*
 * Records which variables cards ask for, both as one set of all names and as per-card lists keyed
 * by the card's analytics id. Both collections are created on the first valid collect, so the
 * getters return null until then. Every access locks the instance.
 */
package com.avast.android.feed.cards.variables;

import android.text.TextUtils;

import com.avast.android.feed.cards.Card;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Collects variables that will be used later by variables provider.
 */
public class CardVariablesCollector implements OnCollectCardVariableListener {

	private HashSet<String> requiredVariables;

	private Map<String, List<String>> variablesByCard;

	public synchronized String[] getRequiredCardVariables() {
		if (requiredVariables == null) {
			return null;
		}

		final int size = requiredVariables.size();
		return requiredVariables.toArray(new String[size]);
	}

	@Override
	public void collect(Card card, String variableName) {
		// A null card or an empty name is dropped before the maps are even created.
		if (card != null && !TextUtils.isEmpty(variableName)) {
            synchronized (this) {
				if (requiredVariables == null) {
					requiredVariables = new HashSet<String>(20);
				}

				if (variablesByCard == null) {
					variablesByCard = new HashMap<String, List<String>>(20);
				}

				requiredVariables.add(variableName);

				List<String> variables = variablesByCard.get(card.getAnalyticsId());

				if (variables == null) {
					variables = new ArrayList<String>(5);
				}

				// A duplicate name is appended again to the per-card list, while the set keeps
				// each name once. Cards with equal analytics ids share one list.
				variables.add(variableName);

				variablesByCard.put(card.getAnalyticsId(), variables);
			}
		}
	}

	public synchronized List<String> getVariables(Card card) {
		return variablesByCard == null ? null : variablesByCard.get(card.getAnalyticsId());
	}

	public synchronized boolean matchCard(Card card) {
		return variablesByCard != null && variablesByCard.containsKey(card.getAnalyticsId());
	}
}
