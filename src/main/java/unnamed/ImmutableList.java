/*
 * Implements the read side of java.util.List for immutable, random-access lists, building on
 * size() and get(i) from subclasses; every mutator here throws UnsupportedOperationException.
 * Search, equality, hashing and copying all walk indices 0..size-1. Iteration goes through
 * IndexedListIterator, and any empty list gets one shared iterator. subList returns this list, a
 * shared empty list, or a SubList view over this list's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
   public static final IndexedListIterator EMPTY_ITERATOR;

   public ImmutableList(int value) {
      super(value);
   }

   @Override
   public int copyIntoArray(Object[] target) {
      int size = this.size();

      for(int i = 0; i < size; ++i) {
         target[i] = this.get(i);
      }

      return size;
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      boolean result;
      if (this.indexOf(element) >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (!(other instanceof List)) {
            result = false;
         } else {
            List list = (List)other;
            int size = this.size();
            if (size != list.size()) {
               result = false;
            } else if (list instanceof RandomAccess) {
               for(int i = 0; i < size; ++i) {
                  if (!ObjectEquality.equal(this.get(i), list.get(i))) {
                     return false;
                  }
               }
            } else {
               IndexedListIterator ours = this.listIterator(0);
               Iterator theirs = list.iterator();

               do {
                  if (!ours.hasNext()) {
                     return !theirs.hasNext();
                  }
               } while(theirs.hasNext() && ObjectEquality.equal(ours.next(), theirs.next()));

               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public ImmutableList subList(int fromIndex, int toIndex) {
      // Example on a size-5 list: subList(0,5) returns this, subList(2,2) returns the shared empty
      // list, and subList(1,3) returns a SubList with offset 1 and length 2.
      Preconditions3.checkRange(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      if (length == this.size()) {
         return this;
      } else {
         switch(length) {
         case 0:
            return EmptyImmutableList.EMPTY;
         default:
            return new SubList(this, fromIndex, length);
         }
      }
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         // Follows the java.util.List hash formula; for [a, b] the result is
         // 31*(31+a.hashCode())+b.hashCode().
         hash = hash * 31 + this.get(i).hashCode();
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // A null element is never found, so contains(null) is false as well.
      if (element == null) {
         return -1;
      }

      int size = this.size();

      for(int i = 0; i < size; ++i) {
         if (element.equals(this.get(i))) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (element == null) {
         return -1;
      }

      for(int i = this.size() - 1; i >= 0; --i) {
         if (element.equals(this.get(i))) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final IndexedListIterator listIterator(int index) {
      int size = this.size();
      // index may equal size, which places the iterator after the last element. Any empty list
      // returns the shared EMPTY_ITERATOR instead of a new one.
      if (index >= 0 && index <= size) {
         IndexedListIterator iterator;
         if (this.isEmpty()) {
            iterator = EMPTY_ITERATOR;
         } else {
            iterator = new IndexedListIterator(this, index);
         }

         return iterator;
      } else {
         throw new IndexOutOfBoundsException(Preconditions3.formatIndex(index, size, "index"));
      }
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   static {
      // Built once at class load over the shared empty list.
      EMPTY_ITERATOR = new IndexedListIterator(EmptyImmutableList.EMPTY, 0);
   }
}
