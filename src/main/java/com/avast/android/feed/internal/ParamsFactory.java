/*
 * Turns a map of named values into a CardList message with one CardInfo per usable entry, titled
 * by the trimmed key. The value's Java type picks the field: Integer goes to count, Long to
 * timestamp, Boolean to enabled, a trimmed String to url, and a Byte is widened into priority.
 * Other types, null values and keys that are empty after trimming are skipped. A null or empty map
 * gives an empty CardList.
 */
package com.avast.android.feed.internal;

import com.avast.android.wfinder.proto.FeedMessages;

import java.util.List;
import java.util.Map;

public class ParamsFactory {

    public static FeedMessages.CardList create(Map<String, Object> source) {
        return buildParams(source);
    }

    private static void addValue(FeedMessages.CardList.Builder builder, String key, Object value) {

        if (builder == null || key == null || key.length() == 0 || value == null) {
            return;
        }

        FeedMessages.CardInfo.Builder varValue = null;
        if (value instanceof Integer) {
            varValue = FeedMessages.CardInfo.newBuilder().setTitle(key).setCount((Integer)value);
        } else if (value instanceof Long) {
            varValue = FeedMessages.CardInfo.newBuilder().setTitle(key).setTimestamp((Long)value);
        } else if (value instanceof Boolean) {
            varValue = FeedMessages.CardInfo.newBuilder().setTitle(key).setEnabled((Boolean)value);
        } else if (value instanceof String) {

            String trim = ((String)value).trim();
            varValue = FeedMessages.CardInfo.newBuilder().setTitle(key).setUrl(trim);
        } else if (value instanceof Byte) {
            varValue = FeedMessages.CardInfo.newBuilder().setTitle(key).setPriority(((Byte)value).intValue());
        }

        if (varValue != null) {
            List<FeedMessages.CardInfo> cards = builder.getCardsList();
            // Keys that trim to the same text share one card, and the later entry replaces the
            // earlier one at its position. So " size" then "size" leaves a single card, whose
            // value comes from whichever entry the map iterates last.
            for (int i = 0; i < cards.size(); i++) {
                FeedMessages.CardInfo c = cards.get(i);
                if (c.getTitle().equals(key)) {
                    builder.setCards(i, varValue.build());
                    return;
                }
            }
            builder.addCards(varValue.build());
        }
    }

    private static FeedMessages.CardList buildParams(Map<String, Object> source) {

        FeedMessages.CardList.Builder builder = FeedMessages.CardList.newBuilder();

        if (source != null && !source.isEmpty()) {
            for (Map.Entry<String, Object> entry : source.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                key = key.trim();

                addValue(builder, key, value);
            }

            return builder.build();
        }
        return builder.build();
    }

}
