/*
 * Card condition that passes while its consumption count is below the JSON "value" limit, which
 * defaults to 1. It persists the count in the injected CardStorage under CONSUMED_CONDITION_KEY
 * plus the card ID.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.internal.CardStorage;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.google.gson.annotations.SerializedName;

/**
 * Consumes the condition N times and returns false afterwards.
 */
public class ConsumedCondition implements PersistentCardCondition {

    protected int mCount;
    protected CardStorage mKeyValueStorage;
    @SerializedName("value")
    protected int mConditionConsumedCount = 1;

    public ConsumedCondition() {
        AdComponentProvider.getInstance().inject(this);
    }

    public boolean consume() {
        // Increments first, then reports whether the limit is now reached. With limit 2, the first
        // call gives count 1 and false, the second gives 2 and true.
        mCount++;
        return !evaluate(null);
    }

    @Override
    public boolean evaluate(String cardId) {
        return mCount < mConditionConsumedCount;
    }

    @Override
    public boolean isLate() {
        return false;
    }

    @Override
    public void write(String cardId) {
        mKeyValueStorage.putInt2(CONSUMED_CONDITION_KEY + cardId, mCount);
    }

    @Override
    public void read(String cardId) {
        // A missing key yields 0, so an unseen card starts unconsumed.
        mCount = mKeyValueStorage.getInt(CONSUMED_CONDITION_KEY + cardId, 0);
    }
}
