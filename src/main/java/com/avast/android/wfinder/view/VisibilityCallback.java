/*
 * Callback pair a component calls when it becomes shown and when it becomes hidden.
 */
package com.avast.android.wfinder.view;

public interface VisibilityCallback {

    void onShow();

    void onHide();

}
