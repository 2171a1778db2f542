package com.avast.android.feed.conditions;

import java.util.List;

public interface ConsumedConditionsAccess {
    /**
     * In ConsumedCardsManager, keys are card IDs without the consumed-entry prefix.
     */
    boolean exists(String key);

    boolean reset(String key);

    /**
     * @param cardId regular expression used against card ID
     */
    void resetBatch(String cardId);

    /**
     * @param feedPrefix if not null, only card IDs containing this prefix will be returned
     */
    List<String> getAll(String feedPrefix);

    /**
     * @param feedId if not null, only consumed cards from given feed will be reset
     */
    void resetAll(String feedId);
}
