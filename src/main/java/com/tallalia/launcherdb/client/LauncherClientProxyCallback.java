/*
 * Declares four notifications sent back to a client and carries them over Binder in the same way
 * as LauncherClientProxy. asInterface yields the local Stub or a Proxy. The Proxy writes the token
 * and any argument and transacts codes 1 to 4, and Stub.onTransact checks the token and calls the
 * matching method. A callback reaches the other side through LauncherClientProxy.registerCallback,
 * whose Stub unwraps the received binder with this class's asInterface.
 */
package com.tallalia.launcherdb.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LauncherClientProxyCallback extends IInterface
{
    void onAlphaChanged(float alpha) throws RemoteException;
    void onOrientationChanged(int orientation) throws RemoteException;
    /**
     * onHidden and onDismissed declare no RemoteException; their Proxy rethrows one unchecked
     * through sneakyThrow.
     */
    void onHidden();
    void onDismissed();


    public static abstract class Stub extends Binder
        implements LauncherClientProxyCallback
    {

        public Stub()
        {
            // Registers this object under the callback descriptor, so a same-process asInterface
            // returns it without a Proxy.
            attachInterface(this, "com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
        }

        /**
         * Returns null for a null binder, the local object when the binder belongs to this
         * process, and otherwise a new Proxy.
         */
        public static LauncherClientProxyCallback asInterface(IBinder ibinder)
        {
            LauncherClientProxyCallback obj;
            if (ibinder == null)
            {
                obj = null;
            } else
            {
                IInterface iinterface = ibinder.queryLocalInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                if (iinterface != null && (iinterface instanceof LauncherClientProxyCallback))
                    obj = (LauncherClientProxyCallback)iinterface;
                else
                    obj = new Proxy(ibinder);
            }
            return obj;
        }

        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Every handled code reports success. Codes not listed go to Binder's handling.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch (i)
            {
            default:
                return super.onTransact(i, parcel, parcel1, j);

            // Reply with the descriptor, without a token check.
            case INTERFACE_TRANSACTION:
                parcel1.writeString("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                return true;
            case 1:
                // Each case refuses a request whose token is not the callback descriptor, then
                // reads the argument written by the matching Proxy method.
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                onAlphaChanged(parcel.readFloat());
                parcel1.writeNoException();
                return true;
            case 2:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                onOrientationChanged(parcel.readInt());
                parcel1.writeNoException();
                return true;
            case 3:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                onHidden();
                parcel1.writeNoException();
                return true;
            case 4:
                parcel.enforceInterface("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                onDismissed();
                parcel1.writeNoException();
                return true;
            }
        }

        /**
         * Sender-side implementation. It marshals each notification into a fresh Parcel pair and
         * always recycles them in finally.
         */
        private static class Proxy
            implements LauncherClientProxyCallback
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public void onAlphaChanged(float alpha) throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                    parcel.writeFloat(alpha);
                    // Flag 0 waits for the reply, so the sender blocks until the client's handler
                    // returns, and readException surfaces anything the handler reported.
                    remote.transact(1, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public void onOrientationChanged(int orientation) throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                    parcel.writeInt(orientation);
                    remote.transact(2, parcel, parcel1, 0);
                    parcel1.readException();
                } finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Wrapped so that a checked RemoteException from transact still propagates despite the
             * missing throws clause.
             */
            public void onHidden()
            {
                try
                {
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    try
                    {
                        parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                        remote.transact(3, parcel, parcel1, 0);
                        parcel1.readException();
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

            public void onDismissed()
            {
                try
                {
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    try
                    {
                        parcel.writeInterfaceToken("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback");
                        remote.transact(4, parcel, parcel1, 0);
                        parcel1.readException();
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
                // The erased cast lets the original throwable pass through unchanged; the
                // RuntimeException return type exists only so callers can write "throw".
                throw (T) thrown;
            }

            /**
             * The client's binder, set once by the constructor and handed out by asBinder.
             */
            private IBinder remote;

            Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }

}
