/*
 * Callback that receives the unhalved header scroll distance and the header's current height.
 */
package com.avast.android.wfinder.adapters.hotspotdetail;

public interface HeaderScrollListener {
  void onScrolled(float offset, int itemHeight);
}
