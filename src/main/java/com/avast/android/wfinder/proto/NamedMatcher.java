package com.avast.android.wfinder.proto;

/**
 * A named test over a character sequence.
 */
public abstract class NamedMatcher {

    /**
     * Null until a subclass assigns it, so getName can return null.
     */
    protected String name;

    public String getName() {
        return name;
    }

    public abstract boolean matches(CharSequence input, boolean nextPush);
}
