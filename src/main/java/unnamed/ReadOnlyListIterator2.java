/*
 * Bidirectional list iterator over a ReadOnlyList that can start at any position and rejects every
 * mutation. The cursor index is inherited from ReadOnlyListIterator, and this class adds the
 * backward moves.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator2 extends ReadOnlyListIterator implements ListIterator {
   public final ReadOnlyList list;

   public ReadOnlyListIterator2(ReadOnlyList var1, int var2) {
      // The superclass is started at 0. The requested position is then checked against the size
      // and written over the inherited index.
      super(var1, 0);
      this.list = var1;
      ReadOnlyListCompanion.checkPosition(var2, var1.size());
      this.index = var2;
   }

   @Override
   public final void add(Object var1) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void set(Object var1) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean hasPrevious() {
      boolean var1;
      if (this.index > 0) {
         var1 = true;
      } else {
         var1 = false;
      }

      return var1;
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         // Decrement comes before the read. With index 3, previous returns element 2 and leaves
         // the cursor at 2.
         --this.index;
         return this.list.get(this.index);
      }
   }

   @Override
   public final int previousIndex() {
      // Returns -1 at the start of the list, as ListIterator requires.
      return this.index - 1;
   }
}
