/*
 * Contract for card conditions: evaluate against a card ID and report lateness.
 */
package com.avast.android.feed.conditions;

public interface CardCondition {
    int FAILED = 0;
    int PASSED = 1;
    int SKIPPED_LATE_CONDITION = 2;

    boolean evaluate(String cardId);

    boolean isLate();
}
