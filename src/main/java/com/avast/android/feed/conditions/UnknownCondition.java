/*
 * Placeholder condition whose evaluate ignores the card id and returns false, and whose isLate
 * also returns false, so it never passes.
 */
package com.avast.android.feed.conditions;

/**
 * Stands for a condition type this version does not know. A card carrying one is treated as
 * unknown and removed from the feed, so evaluate is never relied on.
 */
public class UnknownCondition implements CardCondition {

    @Override
    public boolean evaluate(String cardId) {
        return false;
    }

    @Override
    public boolean isLate() {
        return false;
    }
}
