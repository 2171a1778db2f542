/*
 * Callbacks for the offline header: changes to its icon, text, icon shift and next state, plus its
 * action and reset.
 */
package com.avast.android.wfinder.proto;

import android.graphics.drawable.Drawable;

import com.avast.android.wfinder.adapters.offline.OfflineHeaderAdapter;

public interface OfflineHeaderListener {
    void onHeaderChanged(float locationDrawableYShift, Drawable icon, String text, OfflineHeaderAdapter.HeaderState nextState);
    void onHeaderAction(OfflineHeaderAdapter.HeaderState nextState);
    void onReset();
}
