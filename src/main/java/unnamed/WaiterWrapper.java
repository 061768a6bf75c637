/*
 * Holds a coroutines Waiter; toString prints it inside a WaiterEB( ) label.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterWrapper {
   public final Waiter waiter;

   public WaiterWrapper(Waiter waiter) {
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.waiter + ")";
   }
}
