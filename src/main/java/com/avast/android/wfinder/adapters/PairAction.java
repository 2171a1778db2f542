/*
 * Callback that receives one value of each generic type and returns nothing.
 */
package com.avast.android.wfinder.adapters;

public interface PairAction<M, V> {
    void accept(M m, V v);
}
