/*
 * Looks up the network service discovery manager, returning it only when SDK_INT is at least
 * JELLY_BEAN and null on older releases.
 */
package com.avast.android.wfinder.proto;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.os.Build;

public class NsdServiceModule {
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    NsdManager provideNsdManager(final Context applicationContext) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? (NsdManager) applicationContext.getSystemService(Context.NSD_SERVICE) : null;
    }
}
