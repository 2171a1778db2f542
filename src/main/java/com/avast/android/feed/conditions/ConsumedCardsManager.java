/*
 * Reads and clears stored consumption counts, kept in CardStorage under keys made of
 * CONSUMED_CONDITION_KEY followed by a card ID. A feed ID passed in is first mapped through
 * FeedRegistry to its analytics ID, and the given ID is kept when the registry returns null or
 * empty. Filtering by feed works by finding that ID followed by a colon inside the key. Batch
 * resets match a pattern only against the text after the last colon.
 */
package com.avast.android.feed.conditions;

import static com.avast.android.feed.conditions.PersistentCardCondition.CONSUMED_CONDITION_KEY;

import android.text.TextUtils;

import com.avast.android.feed.FeedRegistry;
import com.avast.android.feed.internal.CardStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ConsumedCardsManager implements ConsumedConditionsAccess {

    private final CardStorage keyValueStorage;
    private final FeedRegistry cardIdResolver;

    public ConsumedCardsManager(CardStorage keyValueStorage, FeedRegistry cardIdResolver) {
        this.keyValueStorage = keyValueStorage;
        this.cardIdResolver = cardIdResolver;
    }

    @Override
    public List<String> getAll(String forFeedId) {
        String forFeedAnalyticsId = resolveKey(forFeedId);
        List<String> consumedCards = new ArrayList<>();

        for (Map.Entry<String, ?> entry : keyValueStorage.getAll().entrySet()) {
            final String key = entry.getKey();
            // A null feed ID keeps every consumed key. Otherwise, with feed feedA, the key
            // ConsumedCondition_feedA:card1 matches and yields feedA:card1 with the prefix
            // stripped.
            if (key.startsWith(CONSUMED_CONDITION_KEY) &&
                    (forFeedAnalyticsId == null || key.contains(forFeedAnalyticsId + ":"))) {
                consumedCards.add(entry.getKey().substring(CONSUMED_CONDITION_KEY.length()));
            }
        }

        return consumedCards;
    }

    @Override
    public void resetAll(String forFeedId) {
        final List<String> allKeys = getAll(resolveKey(forFeedId));
        // Restores the prefix that getAll stripped, so the list holds the full storage keys to
        // remove.
        for (int i = 0; i < allKeys.size(); i++) {
            allKeys.set(i, CONSUMED_CONDITION_KEY + allKeys.get(i));
        }
        keyValueStorage.removeAll(allKeys);
    }

    @Override
    public boolean exists(String key) {
        // -1 marks a missing entry, so any stored count other than -1, including 0, counts as
        // existing.
        return keyValueStorage.getInt(CONSUMED_CONDITION_KEY + key, -1) != -1;
    }

    @Override
    public boolean reset(String key) {
        boolean ret = false;
        if (exists(key)) {
            keyValueStorage.remove2(CONSUMED_CONDITION_KEY + key);
            ret = true;
        }
        return ret;
    }

    @Override
    public void resetBatch(String regexAsPart) {
        // A null or empty pattern returns at once, before Pattern.compile would be reached.
        if (TextUtils.isEmpty(regexAsPart)) {
            return;
        }
        final Pattern pattern = Pattern.compile(regexAsPart);
        final List<String> keys = new ArrayList<>();
        for (Map.Entry<String, ?> entry : keyValueStorage.getAll().entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(CONSUMED_CONDITION_KEY)) {
                // matches() needs the whole last token to fit. For key
                // ConsumedCondition_feedA:promo1, the pattern promo.* matches promo1. A key
                // without a colon is tested whole, prefix included.
                final String[] tokens = key.split(":");
                final String nameOnly = tokens[tokens.length - 1];
                if (!TextUtils.isEmpty(nameOnly) && pattern.matcher(nameOnly).matches()) {
                    keys.add(key);
                }
            }
        }

        if (keys.size() > 0) {
            keyValueStorage.removeAll(keys);
        }
    }

    private String resolveKey(String str) {
        // A null feed ID stays null, which getAll treats as "all feeds".
        String ret = str != null ? cardIdResolver.getFeedAnalyticsId(str) : null;
        return TextUtils.isEmpty(ret) ? str : ret;
    }
}
