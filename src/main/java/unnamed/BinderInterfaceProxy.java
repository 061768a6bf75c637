/*
 * Minimal IInterface that pairs an IBinder with a descriptor string and returns the binder from
 * asBinder; the descriptor is only stored.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderInterfaceProxy(String descriptor, IBinder binder) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
