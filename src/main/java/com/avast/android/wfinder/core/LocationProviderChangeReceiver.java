/*
 * Keeps the permanent notification in step with the location providers: on the providers-changed
 * broadcast it asks PermanentNotification to redraw. The static methods switch the receiver
 * component on or off in the package manager.
 */
package com.avast.android.wfinder.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;

/**
 * Refreshes the permanent notification when location providers are switched on or off. The
 * screens enable it while they are shown.
 */
public class LocationProviderChangeReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            ServiceLocator2.getService(PermanentNotification.class).update();
        }
    }

    public static void setReceiverEnabled(Context context, boolean enabled) {
        ComponentName comp = new ComponentName(context, LocationProviderChangeReceiver.class);
        // The component state is stored by the package manager and survives restarts, so the
        // receiver stays off until it is enabled again.
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(comp, state, PackageManager.DONT_KILL_APP);
    }

    /**
     * Same as setReceiverEnabled under a shorter name.
     */
    public static void enable(Context context, boolean enabled) {
        setReceiverEnabled(context, enabled);
    }
}
