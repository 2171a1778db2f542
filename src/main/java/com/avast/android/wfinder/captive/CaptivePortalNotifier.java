/*
 * Lazily created singleton whose enabled flag gates checkCaptivePortal. While enabled, each check
 * starts an InternetVerifier on the scan result and reacts only to a captive-portal outcome, by
 * flagging and refreshing the permanent notification. The flag lives only in memory, so a new
 * process starts with it on.
 */
package com.avast.android.wfinder.captive;

import android.content.Context;
import android.net.wifi.ScanResult;

import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.proto.InternetCheckListener;
import com.avast.android.wfinder.proto.InternetVerifier;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ServiceLocator2;

/**
 * Whether captive portals found on joined networks are announced to the user; turned off while
 * the one-tap connect tries networks one after another.
 */
public class CaptivePortalNotifier {

    private static CaptivePortalNotifier instance;

    private final Context context;
    private boolean enabled = true;

    private CaptivePortalNotifier(Context context) {
        // Keeps the application context when there is one, so the process-wide instance does not
        // pin an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later contexts are
     * ignored.
     */
    public static synchronized CaptivePortalNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new CaptivePortalNotifier(context);
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Checks the network just joined for a login page; when one is found the permanent
     * notification offers the login.
     */
    public void checkCaptivePortal(ScanResult scanResult, FullHotspotUpdate hotspot) {
        if (!enabled) {
            return;
        }
        // Only onCaptivePortal acts; a working connection, no internet or a verify error change
        // nothing here.
        new InternetVerifier(new InternetCheckListener() {
            @Override
            public void onInternetVerified() {
            }

            @Override
            public void onNoInternet() {
            }

            @Override
            public void onCaptivePortal() {
                PermanentNotification notification = ServiceLocator2.getService(context, PermanentNotification.class);
                // The flag is set before update so the redrawn notification includes the login
                // offer.
                notification.setCaptivePortal(true);
                notification.update();
            }

            @Override
            public void onVerifyError() {
            }
        }).verifyInternet(scanResult);
    }
}
