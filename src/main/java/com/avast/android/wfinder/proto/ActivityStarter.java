package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a group of activities from the given context.
 *
 */
class ActivityStarter {

    static void startActivities(Context context, Intent[] intents) {
        // The last intent ends up on top; the earlier ones sit beneath it.
        context.startActivities(intents);
    }

}
