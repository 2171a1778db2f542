/*
 * Tracks the security and subscription status reported by a separately installed SecureLine app
 * over a bound-service Messenger exchange. bindService starts the binding and marks the state
 * CONNECTING, and onServiceConnected registers a reply Messenger. The first status message handled
 * by MessageHandler moves the state to CONNECTED, after which the handler asks for subscription
 * info. Status changes are broadcast through MessageDispatcher. The public queries read only the
 * cached status and start a bind when not yet connected.
 */
package com.avast.android.wfinder.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiNotifications;

public class SecureLineConnection implements ServiceConnection, Component {

    static public enum ConnectionState {
        CONNECTED, CONNECTING, DISCONNECTED
    }

    private ServiceConnection serviceConnection = this;

    private Messenger serviceMessenger = null;

    /**
     * The Handler is created without an explicit looper, so replies are handled on the looper of
     * the thread that constructs this object.
     */
    private final Messenger replyMessenger = new Messenger(new MessageHandler());

    /**
     * Holds the last status value from the service, 0 until the first status message; isSecured
     * tests it for 1 and isSubscribed for 2.
     */
    private int securityStatus = 0;

    private ConnectionState connectionState = ConnectionState.DISCONNECTED;

    private Context context;

    private int statusCode;

    private boolean serviceUnavailable;

    public SecureLineConnection(Context context) {
        this.context = context;
    }

    public void bindService() {
        // Binding happens only while DISCONNECTED, so repeated calls during CONNECTING or
        // CONNECTED do nothing. If binding throws, the state stays DISCONNECTED and a later call
        // retries.
        if (isSupported() && (connectionState == ConnectionState.DISCONNECTED)) {
            try {
                Intent service = new Intent("com.avast.android.secureline.statusinformer");
                service.setPackage(SuiteProduct.SECURELINE.getPackageName());
                context.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
                setConnectionState(ConnectionState.CONNECTING);
            } catch (Exception e) {
                Logger.logError("SecureLineHelper.doBindService() failed.", e);
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        serviceMessenger = new Messenger(service);
        try {
            // register the reply messenger with the service
            Message msg = Message.obtain(null, 1);
            msg.replyTo = replyMessenger;
            serviceMessenger.send(msg);
        } catch (RemoteException e) {
            Logger.logDebug("SecureLineHelper.onServiceConnected() failed!", e);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        serviceMessenger = null;
        setConnectionState(ConnectionState.DISCONNECTED);
    }

    private static boolean readSubscriptionFlag(Message msg) {
        return msg.arg1 == 1;
    }

    private class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // subscription info
                case 7:
                    subscribed = readSubscriptionFlag(msg);
                    ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
                            ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.id.msg_securline_subscription));
                    break;
                // status update
                case 3:
                    // The change is computed before the cached status is overwritten, so listeners
                    // hear only differing values. Example: cached 0 and an arriving 1 trigger a
                    // broadcast and cancel the unsecured notification; a repeated 1 only marks
                    // CONNECTED and re-requests subscription info.
                    boolean isChanged = securityStatus != msg.arg1;
                    securityStatus = msg.arg1;
                    setConnectionState(ConnectionState.CONNECTED);
                    if (isChanged) {
                        ServiceLocator2.getService(MessageDispatcher.class).sendMessage(
                                ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.id.msg_securline_status_updated));
                        if (isSecured()) {
                            ServiceLocator2.getService(WifiNotifications.class).cancelConnectedUnsecureNotification();
                        }
                    }
                    // Subscription info is requested after every status message. It can be sent
                    // here because the state was just set to CONNECTED.
                    sendToService(7);
                    break;
                // service info
                case 4:
                    statusCode = msg.arg1;
                    // A status code of -2 sets serviceUnavailable, which nothing in this class
                    // clears.
                    if (statusCode == -2) {
                        serviceUnavailable = true;
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    /**
     * Messages are dropped unless the state is CONNECTED with a live Messenger. The request code
     * is sent as both what and arg1, and a RemoteException is ignored.
     */
    private void sendToService(int what) {
        if (connectionState == ConnectionState.CONNECTED) {
            if (serviceMessenger != null) {
                try {
                    Message msg = Message.obtain(null, what, what, 0);
                    msg.replyTo = replyMessenger;
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    // ignore request
                }
            }
        }
    }

    /**
     * Returns false for CONNECTING as well as DISCONNECTED. The status queries therefore answer
     * false until the first status message arrives, even while a bind is in progress.
     */
    private boolean ensureConnected() {
        if (connectionState == ConnectionState.CONNECTED) {
            return true;
        }
        bindService();
        return false;
    }

    private boolean subscribed;

    public boolean isSubscribed() {
        return isSupported() && ensureConnected() && (securityStatus == 2);
    }

    public boolean isSupported() {
        return DeviceUtils.isSecurelineInstalled(context);
    }

    public boolean isSecured() {
        return isSupported() && ensureConnected() && (securityStatus == 1);
    }

    private void setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }
}
