/*
 * Plays the VPN app's status service inside the test process. The VPN package is installed in the
 * shadow package manager, and a bind intent for the status-informer action is mapped to a
 * Messenger's binder. That Messenger answers each registration message with a protected status.
 * The test posts the unsecured-network notification, binds SecureLineConnection, and expects the
 * notification to be cancelled and isSecured to be true once the reply has been handled.
 */
package com.avast.android.wfinder.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.proto.ServiceLocator2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The VPN app's status service reports a protected connection; the unsecured-network
 * notification goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureLineConnectionTest {

    private static final String VPN_PACKAGE = "com.avast.android.vpn";

    @Test
    public void protectedStatusFromTheVpnAppCancelsTheUnsecureNotification() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo vpn = new PackageInfo();
        vpn.packageName = VPN_PACKAGE;
        // Registers the package with the shadow package manager, so lookups for the VPN package
        // find it.
        shadowOf(context.getPackageManager()).installPackage(vpn);

        // the VPN app's status informer: answers a registration (1) with status 3, "protected" (1)
        Messenger informer = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only registration messages get an answer. The reply goes to msg.replyTo, so the
                // registering side must supply a reply Messenger.
                if (msg.what == 1) {
                    try {
                        msg.replyTo.send(Message.obtain(null, 3, 1, 0));
                    } catch (RemoteException e) {
                        // A failed reply fails the test at once, instead of leaving the wait below
                        // to time out.
                        throw new AssertionError(e);
                    }
                }
            }
        });
        // bindService with an equal intent (same action and package) is connected to the
        // informer's binder under the given component name.
        Intent bind = new Intent("com.avast.android.secureline.statusinformer").setPackage(VPN_PACKAGE);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName(VPN_PACKAGE, "StatusInformer"), informer.getBinder());

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification under the tag and id that the test later expects to be gone.
        nm.notify("NOTIFICATION_CONNECTED_UNSECURE", 100, new Notification());

        SecureLineConnection connection = ServiceLocator2.getService(SecureLineConnection.class);
        connection.bindService();

        // The reply is handled on the main looper after binding, so the test waits for the
        // cancellation before checking isSecured.
        DataTestHost.await(() -> shadowOf(nm).getNotification("NOTIFICATION_CONNECTED_UNSECURE", 100) == null);
        assertTrue(connection.isSecured());
    }
}
