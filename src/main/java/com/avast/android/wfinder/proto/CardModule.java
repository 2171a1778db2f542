/*
 * Hands out a new ComponentHolder and a new ProductComponentHolder on every call, so each caller
 * gets its own instance.
 */
package com.avast.android.wfinder.proto;

/**
 * Supplies the app and product components that the feed loader reads device and product data
 * from.
 */
public class CardModule {

    public ComponentProvider provideComponentProvider() {
        return new ComponentHolder();
    }

    public ProductComponentProvider provideProductComponentProvider() {
        return new ProductComponentHolder();
    }
}
