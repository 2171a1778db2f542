package com.avast.android.wfinder.proto;

import android.os.Bundle;

/**
 * Callback with empty default handlers for int and string keyed results.
 *
 */
public class BundleCallback {

    /**
     * Both handlers do nothing by default; subclasses override only the result type they need.
     */
    public void onIntResult(int result, Bundle extra) {}
    public void onStringResult(String requestfor, Bundle extra) {}

}
