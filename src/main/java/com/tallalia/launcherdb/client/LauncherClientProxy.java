/*
 * Declares thirteen remote calls and carries them over Binder in both directions. Stub.asInterface
 * turns an IBinder into either the local Stub object or a Proxy. The Proxy packs the interface
 * token and each call's arguments into a Parcel and transacts it with a fixed code. On the
 * receiving side, Stub.onTransact checks the token, unpacks the arguments in the same order and
 * invokes the implementation. Codes 1 to 13, the descriptor string and the argument order must
 * match on both ends, or the calls that use them break. updateLayoutParams and applyExtras send
 * their object in and copy the receiver's version back, and registerCallback hands the receiver a
 * LauncherClientProxyCallback binder.
 */
package com.tallalia.launcherdb.client;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface LauncherClientProxy extends IInterface {

    void applyExtras(Bundle bundle) throws RemoteException;
    /**
     * Declares no RemoteException, yet its Proxy lets one escape unchecked; the same holds for
     * registerCallback.
     */
    int getState();
    void hide() throws RemoteException;
    void reset() throws RemoteException;
    int registerCallback(LauncherClientProxyCallback launcherclientproxycallback);
    void release() throws RemoteException;
    void setAlpha(float alpha) throws RemoteException;
    void setLayer(int layer) throws RemoteException;
    void setOrientation(int orientation) throws RemoteException;
    void setVisible(boolean visible) throws RemoteException;
    void setWindowMode(int windowMode) throws RemoteException;
    void show() throws RemoteException;
    void updateLayoutParams(LayoutParamsParcel layoutParamsParcel, int i)
      throws RemoteException;

    /**
     * Base class for the receiving implementation: subclasses supply the thirteen methods, and
     * this class routes incoming transactions to them.
     */
    public static abstract class Stub extends Binder
        implements LauncherClientProxy {

        public Stub()
        {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process hand it back directly, so asInterface skips marshalling for local callers.
            attachInterface(this, "com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
        }

        /**
         * A null binder gives null. A binder whose local interface is a LauncherClientProxy is
         * used as is. Any other binder, such as one from another process, is wrapped in a new
         * Proxy on every call.
         */
        public static LauncherClientProxy asInterface(IBinder ibinder)
        {
            LauncherClientProxy ilauncherclientproxy;
            if (ibinder == null)
            {
                ilauncherclientproxy = null;
            } else
            {
                IInterface iinterface = ibinder.queryLocalInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                if (iinterface != null && (iinterface instanceof LauncherClientProxy))
                {
                    ilauncherclientproxy = (LauncherClientProxy)iinterface;
                } else
                {
                    ilauncherclientproxy = new Proxy(ibinder);
                }
            }
            return ilauncherclientproxy;
        }

        public IBinder asBinder()
        {
            return this;
        }

        /**
         * i is the transaction code, parcel the request, parcel1 the reply and j the flags. Each
         * numbered case calls the implementation and then writes an empty exception header before
         * any result. Codes not listed go to Binder's own handling.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch (i) {
            // Reply with the descriptor, without a token check.
            case INTERFACE_TRANSACTION:
                parcel1.writeString("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                return true;

            case 1:
                // Rejects a request whose leading token is not this descriptor before any argument
                // is read.
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                setOrientation(parcel.readInt());
                parcel1.writeNoException();
                return true;

            case 2:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                show();
                parcel1.writeNoException();
                return true;

            case 3:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                hide();
                parcel1.writeNoException();
                return true;

            case 4:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                release();
                parcel1.writeNoException();
                return true;

            case 5:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                setAlpha(parcel.readFloat());
                parcel1.writeNoException();
                return true;

            case 6:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                setWindowMode(parcel.readInt());
                parcel1.writeNoException();
                return true;

            case 7:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                reset();
                parcel1.writeNoException();
                return true;

            case 8:
            {
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                LayoutParamsParcel obj;
                // A leading nonzero int means a LayoutParamsParcel follows, and 0 means null. The
                // trailing int is read only after the object, matching the order in which the
                // Proxy writes them.
                if(parcel.readInt() != 0)
                    obj = LayoutParamsParcel.CREATOR.parse(parcel);
                else
                    obj = null;
                updateLayoutParams(obj, parcel.readInt());
                parcel1.writeNoException();
                // The argument is written back after the call so the caller sees any changes. A
                // null argument writes only 0.
                if (obj != null)
                {
                    parcel1.writeInt(1);
                    obj.writeToParcel(parcel1, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else
                {
                    parcel1.writeInt(0);
                }
                return true;
            }

            case 9:
            {
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                Bundle obj;
                // Same presence flag as in case 8: nonzero means a Bundle follows, 0 means null.
                if(parcel.readInt() != 0)
                    obj = Bundle.CREATOR.createFromParcel(parcel);
                else
                    obj = null;
                applyExtras(obj);
                parcel1.writeNoException();
                if (obj != null)
                {
                    parcel1.writeInt(1);
                    obj.writeToParcel(parcel1, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else
                {
                    parcel1.writeInt(0);
                }
                return true;
            }

            case 10:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                setLayer(parcel.readInt());
                parcel1.writeNoException();
                return true;

            case 11:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                // Booleans travel as ints: the Proxy writes 1 or 0, and any nonzero value reads as
                // true.
                setVisible(parcel.readInt() != 0);
                parcel1.writeNoException();
                return true;

            case 12:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                // A null binder becomes a null callback. The parameter i is reused to hold the
                // returned int.
                i = registerCallback(LauncherClientProxyCallback.Stub.asInterface(parcel.readStrongBinder()));
                parcel1.writeNoException();
                // The result goes after the exception header, so the Proxy must call readException
                // before readInt.
                parcel1.writeInt(i);
                return true;

            case 13:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                i = getState();
                parcel1.writeNoException();
                parcel1.writeInt(i);
                return true;
            }
            return super.onTransact(i, parcel, parcel1, j);
        }

        /**
         * Caller-side implementation that forwards each call to remote. Every method obtains a
         * request Parcel and a reply Parcel and recycles both in finally, even when transact or
         * readException throws.
         */
        private static class Proxy
            implements LauncherClientProxy {

            public IBinder asBinder()
            {
                return remote;
            }

            public void setOrientation(int orientation)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    parcel.writeInt(orientation);
                    // Flag 0 makes this a blocking two-way call, so parcel1 holds the reply once
                    // transact returns.
                    remote.transact(1, parcel, parcel1, 0);
                    // Rethrows an exception the receiver reported; otherwise it consumes the empty
                    // header.
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void show()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    remote.transact(2, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void hide()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    remote.transact(3, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void release()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    remote.transact(4, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void setAlpha(float alpha)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    parcel.writeFloat(alpha);
                    remote.transact(5, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void setWindowMode(int windowMode)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    parcel.writeInt(windowMode);
                    remote.transact(6, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void reset()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    remote.transact(7, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void updateLayoutParams(LayoutParamsParcel layoutParamsParcel, int i)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    // Writes the presence flag the Stub reads: 1 followed by the object, or 0 for
                    // null.
                    if (layoutParamsParcel != null)
                    {
                        parcel.writeInt(1);
                        layoutParamsParcel.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    parcel.writeInt(i);
                    remote.transact(8, parcel, parcel1, 0);
                    parcel1.readException();
                    // The receiver writes 1 only when it parsed a non-null object, and that
                    // happens only if this side sent one, so layoutParamsParcel is not null here.
                    // Its layout params are replaced in place with the receiver's copy.
                    if (parcel1.readInt() != 0)
                        layoutParamsParcel.readFromParcel(parcel1);
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void applyExtras(Bundle bundle)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    if (bundle != null)
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    remote.transact(9, parcel, parcel1, 0);
                    parcel1.readException();
                    // As with updateLayoutParams, a nonzero flag only follows a non-null Bundle
                    // sent from here, and readFromParcel refills the caller's Bundle with the
                    // receiver's contents.
                    if (parcel1.readInt() != 0)
                        bundle.readFromParcel(parcel1);
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void setLayer(int layer)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    parcel.writeInt(layer);
                    remote.transact(10, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void setVisible(boolean visible)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    int i;
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                    // Encodes the boolean as 1 or 0 for the Stub's nonzero test.
                    if (visible)
                        i = 1;
                    else
                        i = 0;
                    parcel.writeInt(i);
                    remote.transact(11, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Has no throws clause, so the body is wrapped, and any Throwable, including a checked
             * RemoteException from transact, is rethrown unchanged through sneakyThrow.
             */
            public int registerCallback(LauncherClientProxyCallback launcherclientproxycallback)
            {
                try
                {
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    try
                    {
                        IBinder ibinder;
                        parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                        // A null callback is sent as a null binder, which the Stub turns back into
                        // a null callback.
                        if (launcherclientproxycallback != null)
                            ibinder = launcherclientproxycallback.asBinder();
                        else
                            ibinder = null;
                        parcel.writeStrongBinder(ibinder);
                        remote.transact(12, parcel, parcel1, 0);
                        parcel1.readException();
                        return parcel1.readInt();
                    } finally
                    {
                        parcel1.recycle();
                        parcel.recycle();
                    }
                } catch (Throwable throwable)
                {
                    throw sneakyThrow(throwable);
                }
            }

            /**
             * Uses the same unchecked rethrow as registerCallback. The returned int is whatever
             * the receiver's getState wrote after its exception header.
             */
            public int getState()
            {
                try
                {
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    try
                    {
                        parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy");
                        remote.transact(13, parcel, parcel1, 0);
                        parcel1.readException();
                        return parcel1.readInt();
                    } finally
                    {
                        parcel1.recycle();
                        parcel.recycle();
                    }
                } catch (Throwable throwable)
                {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows any throwable, checked or not, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
            {
                // The cast to T is erased, so nothing is checked at run time and the original
                // throwable propagates. The RuntimeException return type only lets callers write
                // "throw sneakyThrow(...)".
                throw (T) thrown;
            }

            /**
             * Binder of the receiving side. It is set once in the constructor and returned by
             * asBinder.
             */
            private IBinder remote;

            Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
