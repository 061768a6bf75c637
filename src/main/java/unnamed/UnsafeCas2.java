/*
 * Compare-and-swap on an object field through Unsafe that retries only while the field still holds
 * the expected value. It returns true when the swap succeeds and false once the field holds any
 * other value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas2 {

   public static boolean casObject(Unsafe instance, UnsafeTarget target, long offset, Object expected, Object update) {
      while(true) {
         if (instance.compareAndSwapObject(target, offset, expected, update)) {
            return true;
         }

         if (instance.getObject(target, offset) != expected) {
            break;
         }
      }

      return false;
   }
}
