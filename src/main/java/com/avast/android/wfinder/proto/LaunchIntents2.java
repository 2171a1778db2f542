/*
 * Wraps Intent.makeMainActivity to build a main launch intent for a component.
 */
package com.avast.android.wfinder.proto;

import android.content.ComponentName;
import android.content.Intent;

class LaunchIntents2 {

    public static Intent makeMainIntent(ComponentName component) {
        return Intent.makeMainActivity(component);
    }

}
