package com.avast.android.wfinder.proto;

import android.text.TextUtils;

/**
 * Checks of log tags.
 */
final class TagUtils {

    /**
     * Null and "" both fail through TextUtils.isEmpty; a blank " " passes.
     */
    static void requireNonEmptyTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("Log tag must not be empty");
        }
    }

    private TagUtils() {
    }
}
