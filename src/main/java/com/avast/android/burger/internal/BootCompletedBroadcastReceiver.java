/*
 * Accepts a broadcast and ignores it: onReceive neither reads the context or intent nor does any
 * work.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompletedBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // nothing to do here
    }
}
