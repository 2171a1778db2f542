package com.avast.android.feed.conditions;

/**
 * Card conditions implementing this interface save their states in Storage.
 * State is stored under a key derived from the card ID.
 */
public interface PersistentCardCondition extends CardCondition {
    /**
     * This prefix is shared with ConsumedCardsManager, which lists and removes entries by it.
     */
    String CONSUMED_CONDITION_KEY = "ConsumedCondition_";

    void write(String cardId);

    void read(String cardId);
}
