/*
 * Creates a new ShepherdInitializer from the given context and config on every call.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public class ScanModule {
    ShepherdInitializer createScanner(Context context, ConfigHolder configHolder) {
        return new ShepherdInitializer(context, configHolder);
    }
}
