/*
 * Keeps listeners in a copy-on-write list, so iteration sees a snapshot while listeners are added
 * or removed, together with a dispatcher bound to this registry.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  public final ListenerDispatcher dispatcher = new ListenerDispatcher(this);
}
