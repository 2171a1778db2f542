package com.avast.android.notification;

import android.app.Activity;
import android.os.Bundle;

import com.avast.android.wfinder.proto.NotificationComponentRegistry;

/**
 * Activity used only for forwarding tracking events from notifications to {@link TrackingNotificationHandler}
 */
public class TrackingNotificationActivity extends Activity {

    TrackingNotificationHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Call the superclass first, as every Activity must, before any other work in onCreate.
        super.onCreate(savedInstanceState);

        // mHandler is set only by this inject call, so it must run before the intent is forwarded.
        NotificationComponentRegistry.getComponent().inject(this);

        mHandler.handleIntent(getIntent());

        // Finish right after forwarding, so this activity never stays open.
        finish();
    }

}
