package com.avast.android.wfinder.proto;

/**
 * Adds nothing to BasePresenter beyond binding it to ScanView.
 */
public class WifiPresenter extends BasePresenter<ScanView> {
}
