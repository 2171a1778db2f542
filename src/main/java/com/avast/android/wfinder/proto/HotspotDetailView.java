/*
 * View contract for one hotspot's detail screen: show it, or a loading state.
 */
package com.avast.android.wfinder.proto;

public interface HotspotDetailView extends BaseView {

    void showDetail(WifiAccessPoint hotspot);

    void showLoading();
}
