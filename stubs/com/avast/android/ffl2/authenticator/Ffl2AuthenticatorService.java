/*
 * Stand-in for the FFL2 account-authenticator service, which no registry serves: binds the system
 * to Ffl2Authenticator (manifest: action android.accounts.AccountAuthenticator, meta-data
 * android.accounts.AccountAuthenticator = @xml/ffl2_authenticator).
 */
package com.avast.android.ffl2.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Ffl2AuthenticatorService extends Service {

    private Ffl2Authenticator mAuthenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        mAuthenticator = new Ffl2Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
