package com.avast.android.wfinder.proto;

/**
 * Takes no arguments, so any state must come from the implementing object.
 */
public interface OnReadyListener {
    /**
     * This method is called to notify of an event in the
     * observed object/view.
     */
    void onReady();
}
