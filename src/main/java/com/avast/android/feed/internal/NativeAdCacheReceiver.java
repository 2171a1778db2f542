/*
 * Handles each received intent by taking the component from AdComponentProvider, injecting this
 * receiver into it and passing the intent to adHandler. adHandler is set only through injection,
 * so the inject call must come first. A null intent or a missing component is logged, and the
 * intent is dropped.
 */
package com.avast.android.feed.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.feed.nativead.NativeAdCacheReceiver2;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.FeedComponent2;
import com.avast.android.wfinder.proto.Logger;

/**
 * Receives native ad cache intents and passes them to the injected handler.
 */
public class NativeAdCacheReceiver extends BroadcastReceiver {

    NativeAdCacheReceiver2 adHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Logger.MAIN.error("Invalid intent");
            return;
        }

        FeedComponent2 component2 = AdComponentProvider.getComponent();
        if (component2 == null) {
            Logger.MAIN.errorFormat(NativeAdCacheReceiver.class.getName() + " failed DI", new Object[]{});
            return;
        } else {
            component2.inject(this);
            adHandler.handleCommand(intent);
        }

    }
}
