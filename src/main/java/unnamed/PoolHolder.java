/*
 * Static holder of a shared ConcurrentHashMap cache and a four-slot PoolSlot array.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PoolHolder {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();
   public static final PoolSlot[] pool = new PoolSlot[4];
}
