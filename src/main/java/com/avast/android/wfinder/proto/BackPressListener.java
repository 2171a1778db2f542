/*
 * Single-method contract for back presses, taking a boolean flag and returning a boolean result.
 */
package com.avast.android.wfinder.proto;

public interface BackPressListener {
    boolean onBackPressed(boolean up);
}
