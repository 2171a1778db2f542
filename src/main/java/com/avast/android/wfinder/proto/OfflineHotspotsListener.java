/*
 * Receives the full current list of offline download items after each change.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public interface OfflineHotspotsListener {
    void onItemsChanged(List<OfflineDownload> items);
}
