package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for binder proxies. It holds the remote binder and the interface descriptor given at
 * construction.
 */
public abstract class RemoteInterfaceBase implements IInterface {

    public final IBinder remote;

    public RemoteInterfaceBase(String descriptor, IBinder remote) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Sends the data parcel and returns the reply. The data parcel is always recycled;
     * the reply is recycled only when a RuntimeException is thrown.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            asBinder().transact(code, data, reply, 0);
            // readException rethrows an exception sent back by the remote side, and the catch
            // below recycles the reply before passing it on.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The caller owns the returned reply and must recycle it.
        return reply;
    }

    public final String descriptor;
}
