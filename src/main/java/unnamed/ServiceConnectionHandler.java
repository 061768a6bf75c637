/*
 * Handler callback that keeps ConnectionManager's connections map up to date, locking that map in
 * both paths. Message 0 unbinds and drops a connection that has no callbacks left. Message 1
 * handles a timeout by forcing a disconnect on a connection still in state 3. Any other message
 * returns false, so the handler itself deals with it.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
  public ServiceConnectionHandler(ConnectionManager manager) {
    this.manager = manager;
  }

  @Override
  public final boolean handleMessage(Message message) {
    int what = message.what;
    if (what != 0) {
      if (what != 1) {
        return false;
      }
      // The key comes from message.obj and is looked up under the same lock that guards every
      // change to connections.
      synchronized (manager.connections) {
        ComponentKey key = (ComponentKey) message.obj;
        ServiceConnectionWrapper wrapper = (ServiceConnectionWrapper) manager.connections.get(key);
        // Only a connection still in state 3 counts as timed out. If it is missing or in another
        // state, nothing happens.
        if (wrapper != null && wrapper.connectionState == 3) {
          Log.e("GmsClientSupervisor",
                  "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)),
                  new Exception());
          // Picks a name for the disconnect callback: the wrapper's own, then the key's, and
          // finally the key's package with the class name "unknown".
          ComponentName componentName = wrapper.mComponentName;
          if (componentName == null) {
            componentName = key.componentName;
          }
          if (componentName == null) {
            String packageName = key.packageName;
            Preconditions5.checkNotNull(packageName);
            componentName = new ComponentName(packageName, "unknown");
          }
          wrapper.onServiceDisconnected(componentName);
        }
      }
      return true;
    }
    // Message 0: release the connection named by message.obj.
    synchronized (manager.connections) {
      ComponentKey key = (ComponentKey) message.obj;
      ServiceConnectionWrapper wrapper = (ServiceConnectionWrapper) manager.connections.get(key);
      // A connection is released only when no callbacks are left on it. Otherwise it stays in the
      // map.
      if (wrapper != null && wrapper.callbacks.isEmpty()) {
        if (wrapper.mBound) {
          ComponentKey request = wrapper.request;
          // The pending timeout message for this request is removed before unbinding, so it cannot
          // fire on a connection that is already released.
          wrapper.connectionManager.handler.removeMessages(1, request);
          ConnectionManager connectionManager = wrapper.connectionManager;
          connectionManager.connectionTracker.unbindService(connectionManager.context, wrapper);
          wrapper.mBound = false;
          wrapper.connectionState = 2;
        }
        // Removed from the map even when it was no longer bound.
        manager.connections.remove(key);
      }
    }
    return true;
  }

  public final ConnectionManager manager;

}
