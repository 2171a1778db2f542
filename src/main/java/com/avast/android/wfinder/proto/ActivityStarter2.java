/*
 * Forwards an array of intents and an options bundle straight to the given context's
 * startActivities call.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ActivityStarter2 {

    public static void startActivities(Context context, Intent[] intents, Bundle options) {
        context.startActivities(intents, options);
    }
}
