/*
 * Creates a new CounterStoreImpl on every call, which also starts its own background property
 * read.
 */
package com.avast.android.wfinder.proto;

public class CounterStoreModule {

    public CounterStore provideCounterStore() {
        return new CounterStoreImpl();
    }

}
