/*
 * Shows an upgrade promo notification after the app package is replaced, and withdraws it for good
 * once the user accepts it. onReceive reads the AppSettings flag that onPromoAccepted clears, so
 * any later update shows nothing.
 */
package com.avast.android.wfinder.core;

import android.content.Context;
import android.content.Intent;

import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.service.AppSettings;

/**
 * After the app is updated (MY_PACKAGE_REPLACED), shows the upgrade promo notification while
 * AppSettings says to show it.
 */
public class OnUpgradeReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored, and the settings flag is read only for a package
        // replacement.
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())
                && ServiceLocator2.getService(AppSettings.class).isShowUpgradePromo()) {
            ServiceLocator2.getService(WifiNotifications.class).notifyUpdatePromo();
        }
    }

    /**
     * The user took the promo: it is not shown again.
     */
    public static void onPromoAccepted(Context context) {
        ServiceLocator2.getService(context, AppSettings.class).setShowUpgradePromo(false);
        ServiceLocator2.getService(context, WifiNotifications.class).cancelUpdatePromoNotification();
    }
}
