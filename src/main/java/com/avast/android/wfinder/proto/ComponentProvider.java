/*
 * Gives access to the application-level AppComponent.
 */
package com.avast.android.wfinder.proto;

public interface ComponentProvider {
    AppComponent getComponent();
}
