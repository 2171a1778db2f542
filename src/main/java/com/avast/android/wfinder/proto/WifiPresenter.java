package com.avast.android.wfinder.proto;

/**
 * Adds nothing to AndroidViewModel beyond binding it to ScanView.
 */
public class WifiPresenter extends AndroidViewModel<ScanView> {
}
