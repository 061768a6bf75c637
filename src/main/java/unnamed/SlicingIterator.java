/*
 * One iterator with two behaviours chosen at construction. Kind 0 produces a seed, then keeps
 * applying a next function to the last value until one returns null. Kind 1 yields the source
 * iterator's elements whose positions lie from start up to end. index and current mean different
 * things for each kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SlicingIterator implements Iterator, FlowIterator {
   /**
    * Kind 0: -2 means not started, -1 means the next value is not computed yet, 0 means exhausted,
    * and 1 means current holds a value ready to return. Kind 1: the number of source elements
    * consumed.
    */
   public int index;
   // 0: generated sequence, 1: slice of the source's iterator
   public final int kind;
   /**
    * Kind 0 keeps the last generated value here; kind 1 keeps the source's iterator.
    */
   public Object current;
   public final ObjectIterable source;

   public SlicingIterator(GeneratorSource var1) {
      this.kind = 0;
      this.source = var1;
      this.index = -2;
   }

   public SlicingIterator(SliceSource var1) {
      this.kind = 1;
      this.source = var1;
      this.current = var1.items.iterator();
   }

   /**
    * Valid only for kind 0, because it casts source to GeneratorSource. Calls the seed function if
    * not started, otherwise the next function on the previous value. A null result marks the
    * sequence exhausted.
    */
   public void fetchNext() {
      int var1 = this.index;
      GeneratorSource var4 = (GeneratorSource)this.source;
      Object var2;
      if (var1 == -2) {
         var2 = ((Function0)var4.seedFunction).invoke();
      } else {
         var2 = ((Function1)var4.nextFunction).invoke(this.current);
      }

      this.current = var2;
      byte var3;
      if (var2 == null) {
         var3 = 0;
      } else {
         var3 = 1;
      }

      this.index = var3;
   }

   @Override
   public final boolean hasNext() {
      boolean var1 = false;
      int var2;
      Iterator var3;
      switch(this.kind) {
      case 0:
         // A negative index means no value is cached yet. Fetching here caches it, so repeated
         // hasNext calls do not generate twice.
         if (this.index < 0) {
            this.fetchNext();
         }

         if (this.index == 1) {
            var1 = true;
         }

         return var1;
      default:
         while(true) {
            var2 = this.index;
            SliceSource var4 = (SliceSource)this.source;
            var3 = (Iterator)this.current;
            // Skips elements until position start or the end of the source. It then reports true
            // only while below end and the source has more. Example: start 2 and end 4 over [a, b,
            // c, d, e] skip a and b, then yield c and d.
            if (var2 >= var4.start || !var3.hasNext()) {
               if (this.index < var4.end && var3.hasNext()) {
                  var1 = true;
               }

               return var1;
            }

            var3.next();
            ++this.index;
         }
      }
   }

   @Override
   public final Object next() {
      switch(this.kind) {
      case 0:
         if (this.index < 0) {
            this.fetchNext();
         }

         if (this.index == 0) {
            throw new NoSuchElementException();
         }

         Object var1 = this.current;
         // Setting -1 makes the following call compute the next value from the one just returned.
         this.index = -1;
         return var1;
      default:
         SliceSource var3 = (SliceSource)this.source;
         Iterator var2 = (Iterator)this.current;
         // Repeats the skipping done in hasNext, so next also works when hasNext was never called.
         while (this.index < var3.start && var2.hasNext()) {
            var2.next();
            ++this.index;
         }

         // Once end is reached, nothing more is yielded, even if the source has more elements.
         if (this.index >= var3.end) {
            throw new NoSuchElementException();
         }

         ++this.index;
         return var2.next();
      }
   }

   @Override
   public final void remove() {
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
