package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BitFlags {
   public static final AtomicReference flags = new AtomicReference(0L);

   // Tries up to five times to OR the mask into the shared flags.
   public static void addFlags(long mask) {
      int attempt = 0;

      do {
         if (attempt >= 5) {
            return;
         }

         AtomicReference ref = flags;
         Long current = (Long)ref.get();
         Long updated = current | mask;

         do {
            // compareAndSet compares Long references, not values, so an equal value in a different
            // box counts as changed.
            if (ref.compareAndSet(current, updated)) {
               return;
            }
         } while(ref.get() == current);

         ++attempt;
      } while(attempt < 5);

   }
}
