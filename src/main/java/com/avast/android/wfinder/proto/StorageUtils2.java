/*
 * Reports whether the given Context uses Android's device-protected storage.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

class StorageUtils2 {
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
