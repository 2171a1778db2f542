package com.avast.android.badnews.logging;

import com.avast.shepherd.data.ConfigProto;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum Severity {
    VERBOSE(ConfigProto.LoggingLevel.VERBOSE),
    DEBUG(ConfigProto.LoggingLevel.DEBUG),
    INFO(ConfigProto.LoggingLevel.INFO),
    WARNING(ConfigProto.LoggingLevel.WARNING),
    ERROR(ConfigProto.LoggingLevel.ERROR),
    ASSERT(ConfigProto.LoggingLevel.ASSERT),
    ;

    private final ConfigProto.LoggingLevel id;
    /**
     * Reverse lookup built once; get returns null for a level without a constant.
     */
    private static final Map<ConfigProto.LoggingLevel, Severity> lookupMap = new HashMap<>();

    static {
        for (final Severity severity : EnumSet.allOf(Severity.class)) {
            lookupMap.put(severity.getId(), severity);
        }
    }

    Severity(ConfigProto.LoggingLevel id) {
        this.id = id;
    }

    final ConfigProto.LoggingLevel getId() {
        return id;
    }

    static Severity get(ConfigProto.LoggingLevel code) {
        return lookupMap.get(code);
    }

    /**
     * Difference of level numbers: negative, zero or positive as s1 is below, equal to or above
     * s2. Neither argument may be null.
     */
    static int compare(Severity s1, Severity s2) {
        return s1.getId().getNumber() - s2.getId().getNumber();
    }

}
