/*
 * Map settings view contract; declares nothing beyond BaseView.
 */
package com.avast.android.wfinder.proto;

public interface MapSettingsView extends BaseView {
}
