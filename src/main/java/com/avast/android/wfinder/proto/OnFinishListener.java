/*
 * Single-method listener whose onFinish takes no arguments and returns nothing.
 */
package com.avast.android.wfinder.proto;

public interface OnFinishListener {
    void onFinish();
}
