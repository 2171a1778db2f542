/*
 * Adds no behaviour of its own; it only binds AndroidViewModel to WifiView.
 */
package com.avast.android.wfinder.proto;

public class HotspotListPresenter2 extends AndroidViewModel<WifiView> {
}
