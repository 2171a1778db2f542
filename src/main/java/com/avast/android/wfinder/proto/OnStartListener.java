/*
 * Single-method listener whose onStart takes no arguments and returns nothing.
 */
package com.avast.android.wfinder.proto;

public interface OnStartListener {
    void onStart();
}
