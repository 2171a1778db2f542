/*
 * Maps the log levels to the Shepherd config proto's severity values, so the configured level can
 * be looked up and compared with an entry's level.
 */
package com.avast.android.badnews.logging;

import com.avast.shepherd.data.ConfigProto;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum Severity {
    VERBOSE(ConfigProto.LogSeverity.VERBOSE),
    DEBUG(ConfigProto.LogSeverity.DEBUG),
    INFO(ConfigProto.LogSeverity.INFO),
    WARNING(ConfigProto.LogSeverity.WARNING),
    ERROR(ConfigProto.LogSeverity.ERROR),
    ASSERT(ConfigProto.LogSeverity.ASSERT),
    ;

    private final ConfigProto.LogSeverity id;
    /**
     * Reverse index from proto value to constant, filled once in the static block. get returns
     * null for a value that has no constant.
     */
    private static final Map<ConfigProto.LogSeverity, Severity> lookupMap = new HashMap<>();

    static {
        for (final Severity severity : EnumSet.allOf(Severity.class)) {
            lookupMap.put(severity.getId(), severity);
        }
    }

    Severity(ConfigProto.LogSeverity id) {
        this.id = id;
    }

    final ConfigProto.LogSeverity getId() {
        return id;
    }

    static Severity get(ConfigProto.LogSeverity code) {
        return lookupMap.get(code);
    }

    /**
     * Negative when s1's proto number is lower than s2's, zero when equal, positive otherwise.
     */
    static int compare(Severity s1, Severity s2) {
        return s1.getId().getNumber() - s2.getId().getNumber();
    }

}
