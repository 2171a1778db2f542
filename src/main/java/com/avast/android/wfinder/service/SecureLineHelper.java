/*
 * Maps SecureLineConnection's state onto the names the old screens use: each query forwards to an
 * inherited check. Connecting opens the SecureLine app instead of making any VPN call from here.
 */
package com.avast.android.wfinder.service;

import android.content.Context;

import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.proto.PackageUtils;

/**
 * The old screens' view of the SecureLine VPN app: installed, secured, subscribed, and a way to
 * switch it on. The status comes from SecureLineConnection's binding to the app.
 */
public class SecureLineHelper extends SecureLineConnection {

    /**
     * Kept only for connectSecureLine, which needs a context to launch the app.
     */
    private final Context context;

    public SecureLineHelper(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Starts the inherited binding to the app, which is where the status queries below read their
     * state.
     */
    public void doBindService() {
        bindService();
    }

    public boolean isSecureLineInstalled() {
        return isSupported();
    }

    public boolean isSecureLineConnected() {
        return isSecured();
    }

    /**
     * The app's status service reports only secured or not, so a connection in progress is never
     * seen here.
     */
    public boolean isSecureLineConnecting() {
        return false;
    }

    public boolean isPremium() {
        return isSubscribed();
    }

    /**
     * The VPN is switched on in the SecureLine app itself.
     */
    public void connectSecureLine() {
        PackageUtils.launchApp(context, SuiteProduct.SECURELINE.getPackageName());
    }
}
