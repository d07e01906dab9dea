/*
 * Stand-in for the Binder driver between two processes, which these machines lack. It forwards
 * each transaction to another binder and offers no local interface, so Stub.asInterface wraps it
 * in a Proxy and every call is marshalled, as it is between processes.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinder extends Binder {

    private final IBinder target;

    public RemoteBinder(IBinder target)
    {
        this.target = target;
    }

    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        // Runs the target on the caller's own thread, whereas the Binder driver runs it on a
        // binder thread of the serving process.
        return target.transact(code, data, reply, flags);
    }
}
