/*
 * Passes its string and IBinder straight to RemoteInterfaceBase, typed as a ServiceInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends RemoteInterfaceBase implements ServiceInterface {
    public BinderServiceProxy(String str, IBinder iBinder) {
        super(str, iBinder);
    }
}
