/*
 * Defines the Binder interface of a Custom Tabs service and the Stub/Proxy pair that carries its
 * five calls across processes. Callers turn an IBinder into a TabsService with Stub.asInterface
 * and usually get a Proxy, which writes each call into a Parcel and sends it with transact. The
 * service side extends Stub, whose onTransact reads the same Parcel layout back, calls the
 * matching abstract method and writes the result into the reply. Both sides must agree on the
 * transaction codes, the interface token and the order of fields.
 */
package com.avast.android.wfinder.proto;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

public interface TabsService extends IInterface {

    /**
     * Transaction code 5; a null Bundle in either direction is sent as a 0 marker and comes back
     * as null.
     */
    Bundle extraCommand(String commandName, Bundle args) throws RemoteException;

    /**
     * Transaction code 2: the flags go over as a long and the boolean comes back as an int.
     */
    boolean warmup(long flags) throws RemoteException;

    /**
     * Transaction code 3; the callback travels as its binder.
     */
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    /**
     * Transaction code 4; url and extras may be null, each sent after a presence marker.
     */
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

    /**
     * Transaction code 6.
     */
    boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) throws RemoteException;

    /**
     * Base class for the service side: subclasses implement the five methods, and the Binder
     * framework calls onTransact for each incoming call.
     */
    public static abstract class Stub extends Binder implements TabsService {
        /**
         * Returns null for a null binder; when queryLocalInterface yields a TabsService for the
         * token it is used directly, otherwise calls go through a new Proxy around the binder.
         */
        public static TabsService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                return iin != null && iin instanceof TabsService ? (TabsService) iin : new Stub.Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so it hands out this.
            return this;
        }

        /**
         * Each case checks the caller's interface token with enforceInterface, which throws
         * SecurityException on a mismatch, then reads arguments in the order the Proxy wrote them.
         * Booleans go back as 1 or 0 after writeNoException, which the Proxy's readException
         * expects first.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean _result;
            switch (code) {
                // Answers the descriptor query with the interface token string and nothing else.
                case 1598968902:
                    reply.writeString("android.support.customtabs.ICustomTabsService");
                    return true;
                case 2:
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    _result = this.warmup(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    _result = this.newSession(ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ICustomTabsCallback _arg0 = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    Uri _arg1;
                    // A marker of 0 means the Uri was null; any other value means a Uri follows.
                    if (0 != data.readInt()) {
                        _arg1 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }

                    Bundle _arg2;
                    if (0 != data.readInt()) {
                        _arg2 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }

                    // Read as a typed list to match writeTypedList on the proxy side; a null list
                    // comes back as null.
                    _result = this.mayLaunchUrl(_arg0, _arg1, _arg2, data.createTypedArrayList(Bundle.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 5:
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    String string_arg0 = data.readString();
                    Bundle bundle_arg1;
                    if (0 != data.readInt()) {
                        bundle_arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle_arg1 = null;
                    }

                    // The result Bundle is written after its own presence marker so the Proxy can
                    // return null.
                    Bundle _resultBundle = this.extraCommand(string_arg0, bundle_arg1);
                    reply.writeNoException();
                    if (null != _resultBundle) {
                        reply.writeInt(1);
                        _resultBundle.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 6:
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    // Arguments are read inline in the same order: callback binder, then presence
                    // marker and Bundle.
                    _result = this.updateVisuals(ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()), 0 != data.readInt() ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                // Unknown codes fall back to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: each method fills a data Parcel in the exact order onTransact reads it,
         * calls transact with the method's code and decodes the reply.
         */
        private static class Proxy implements TabsService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy on as a binder reaches the same
                // remote object.
                return this.mRemote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                // Parcels come from a pool, so the finally block recycles both whether or not the
                // call throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean returnValue;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    this.mRemote.transact(2, _data, _reply, 0);
                    // readException rethrows an exception the service wrote in place of
                    // writeNoException, before the result int is read.
                    _reply.readException();
                    boolean _result;
                    // Any nonzero int counts as true.
                    _result = 0 != _reply.readInt();
                    returnValue = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return returnValue;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean returnValue;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder. The stub's
                    // ICustomTabsCallback.Stub.asInterface turns it back into null.
                    _data.writeStrongBinder(null != callback ? callback.asBinder() : null);
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    boolean _result;
                    _result = 0 != _reply.readInt();
                    returnValue = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return returnValue;
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean returnValue;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongBinder(null != callback ? callback.asBinder() : null);
                    // Presence markers let url and extras be null; the stub reads a 0 as null.
                    if (null != url) {
                        _data.writeInt(1);
                        url.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (null != extras) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Written after the two markers and read last by the stub.
                    _data.writeTypedList(otherLikelyBundles);
                    this.mRemote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    boolean _result;
                    _result = 0 != _reply.readInt();
                    returnValue = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return returnValue;
            }

            @Override
            public Bundle extraCommand(String commandName, Bundle args) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                // The result is returned from inside try, and the finally block still recycles
                // both parcels.
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeString(commandName);
                    if (null != args) {
                        _data.writeInt(1);
                        args.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(5, _data, _reply, 0);
                    _reply.readException();
                    Bundle _result;
                    // A 0 marker in the reply means the service returned null.
                    if (0 != _reply.readInt()) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }

                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean returnValue;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongBinder(null != callback ? callback.asBinder() : null);
                    if (null != bundle) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(6, _data, _reply, 0);
                    _reply.readException();
                    boolean _result;
                    _result = 0 != _reply.readInt();
                    returnValue = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return returnValue;
            }
        }
    }
}
