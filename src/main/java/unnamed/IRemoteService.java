/*
 * Binder interface adding no methods of its own to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteService extends IInterface {}
