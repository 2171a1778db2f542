package com.avast.android.burger.event;

import com.avast.analytics.sender.proto.AnalyticsProto;

import java.util.ArrayList;
import java.util.List;

public final class EventUtils {

    public static boolean isEventValid(AnalyticsProto.Event event) {
        // Valid only when non-null and carrying at least two type values; a one-element type
        // fails.
        return event != null && event.getTypeCount() >= 2;
    }

    /**
     * Create list of integer from integer array.
     * @param intArray input array
     * @return list of integers
     */
    public static List<Integer> intArrayToList(int[] intArray) {
        List<Integer> ret = new ArrayList<>(intArray.length);
        for (int i : intArray) {
            ret.add(i);
        }
        return ret;
    }

    /**
     * Merge templateEvent with subtype of the event to final event type.
     *
     * @param eventSubType subtype to insert to templateEvent
     * @param templateEvent preset of event type with 0 on places where eventSubType is going to be inserted
     * @param position position of 0 in templateEvent to replace by eventSubType
     * @return event type array to pass to TemplateBurgerEvent Builder
     */
    public static int[] prepareEventType(int eventSubType, int[] templateEvent, int position) {

        if (templateEvent.length == 0) {
            throw new ArrayIndexOutOfBoundsException("Template event can't be empty");
        }

        // A position equal to the length is rejected as well, because valid indices run from 0 to
        // length - 1.
        if (templateEvent.length <= position) {
            throw new ArrayIndexOutOfBoundsException("Position is greater then templateEvent size.");
        }

        // Works on a copy so the shared static template is never changed. For example,
        // prepareEventType(7, {0, 0, 4}, 0) returns {7, 0, 4}.
        int[] ret = new int[templateEvent.length];
        System.arraycopy(templateEvent, 0, ret, 0, templateEvent.length);
        ret[position] = eventSubType;
        return ret;
    }
}
