/*
 * Fail-fast iterator shared by two map kinds: mode 0 walks an OrderedTreeMap and mode 1 walks an
 * OrderedHashTreeMap, each set by its own constructor. Both maps keep entries on a linked chain
 * that starts and ends at the map's header node, so iteration follows next links until it returns
 * to the header. The saved modCount is checked on each next call, and remove brings it back in
 * line after deleting through the map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapIterator implements Iterator {
   public final int mode;
   public final AbstractMap map;
   /**
    * Entry to be returned next; it equals the header once iteration is done.
    */
   public Map.Entry next;
   /**
    * Entry last handed out; it is cleared after remove, so a second remove without a next call in
    * between throws.
    */
   public Map.Entry lastReturned;
   public int expectedModCount;

   public MapIterator(final OrderedHashTreeMap map) {
      this.mode = 1;
      this.map = map;
      this.next = map.header.next;
      this.lastReturned = null;
      this.expectedModCount = map.modCount;
   }

   public OrderedTreeNode nextLinkedEntry() {
      final OrderedTreeNode next = (OrderedTreeNode) this.next;
      final OrderedTreeMap map = (OrderedTreeMap) this.map;
      // Reaching the header means every entry has been returned.
      if (next == map.header) {
         throw new NoSuchElementException();
      } else if (map.modCount == this.expectedModCount) {
         this.next = next.next;
         this.lastReturned = next;
         return next;
      } else throw new ConcurrentModificationException();
   }

   public OrderedHashTreeNode nextHashEntry() {
      final OrderedHashTreeNode next = (OrderedHashTreeNode) this.next;
      final OrderedHashTreeMap map = (OrderedHashTreeMap) this.map;
      if (next == map.header) {
         throw new NoSuchElementException();
      } else if (map.modCount == this.expectedModCount) {
         this.next = next.next;
         this.lastReturned = next;
         return next;
      } else throw new ConcurrentModificationException();
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            return (OrderedTreeNode) this.next != ((OrderedTreeMap) this.map).header;
         default:
            return (OrderedHashTreeNode) this.next != ((OrderedHashTreeMap) this.map).header;
      }
   }

   @Override
   public Object next() {
      switch (this.mode) {
         case 0:
            return nextLinkedEntry();
         default:
            return nextHashEntry();
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            {
               OrderedTreeNode lastReturned = (OrderedTreeNode) this.lastReturned;
               if (lastReturned == null) {
                  throw new IllegalStateException();
               } else {
                  OrderedTreeMap map = (OrderedTreeMap) this.map;
                  map.removeNode(lastReturned, true);
                  this.lastReturned = null;
                  // Refreshing the saved count here means the iterator's own deletion does not
                  // trip the concurrent-modification check.
                  this.expectedModCount = map.modCount;
                  return;
               }
            }
         default:
            {
               OrderedHashTreeNode lastReturned = (OrderedHashTreeNode) this.lastReturned;
               if (lastReturned == null) {
                  throw new IllegalStateException();
               } else {
                  OrderedHashTreeMap map = (OrderedHashTreeMap) this.map;
                  map.removeNode(lastReturned, true);
                  this.lastReturned = null;
                  this.expectedModCount = map.modCount;
                  return;
               }
            }
      }
   }

   public MapIterator(final OrderedTreeMap map) {
      this.mode = 0;
      this.map = map;
      this.next = map.header.next;
      this.lastReturned = null;
      this.expectedModCount = map.modCount;
   }
}
