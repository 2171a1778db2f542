package com.avast.android.wfinder.proto;

/**
 * Unified interface for retrieving count of items
 */
public interface Counted {
    /**
     * No range is enforced here; each implementer defines what is counted.
     */
    int getCount();
}
