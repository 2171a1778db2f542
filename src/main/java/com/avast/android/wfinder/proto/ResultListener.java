package com.avast.android.wfinder.proto;

import java.util.ArrayList;

/**
 * Receives access point results and a completion notification.
 *
 */
public interface ResultListener {

    /**
     * Takes the concrete ArrayList type, so callers must pass an ArrayList, not any List.
     */
    void onResults(ArrayList<WifiAccessPoint> results);
    void onComplete();
}
