/*
 * Node of a doubly linked list whose next and prev links are read and swapped atomically through
 * field updaters, so several threads can unlink nodes at once. A next link equal to
 * ChannelSegments.CLOSED reads as null, just like a missing one. Subclasses decide through
 * isRemoved when a node is logically gone, and remove then splices the physical links around it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConcurrentListNode {
   /**
    * The updaters find the fields by their exact names, so renaming _next$volatile or
    * _prev$volatile makes class initialisation fail.
    */
   public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class, Object.class, "_next" + "$volatile");
   public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class, Object.class, "_prev" + "$volatile");
   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;

   public ConcurrentListNode(ListSegment prev) {
      this._prev$volatile = prev;
   }

   public final void clearPrev() {
      PREV_UPDATER.set(this, (Object)null);
   }

   public final ConcurrentListNode getNext() {
      Object next = NEXT_UPDATER.get(this);
      if (next == ChannelSegments.CLOSED) {
         return null;
      }

      return (ConcurrentListNode)next;
   }

   // Unlinks this node by joining its nearest live neighbours; retries while they are removed concurrently.
   public final void remove() {
      // A node with no next, whether last or closed, stays linked, so the tail is never spliced
      // out.
      if (this.getNext() == null) {
         return;
      }

      retry:
      while(true) {
         AtomicReferenceFieldUpdater prevUpdater = PREV_UPDATER;
         ConcurrentListNode prev;
         // Walks back past removed predecessors to the nearest live one, or to null at the head.
         for (prev = (ConcurrentListNode)prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (ConcurrentListNode)prevUpdater.get(prev)) {
         }

         ConcurrentListNode next;
         ConcurrentListNode afterNext;
         // Walks forward past removed successors, but stops on the last node even if it is
         // removed, because it has no next to move to.
         for (next = this.getNext(); next.isRemoved(); next = afterNext) {
            afterNext = next.getNext();
            if (afterNext == null) {
               break;
            }
         }

         while(true) {
            Object oldPrev = prevUpdater.get(next);
            // A successor with no prev link keeps null; otherwise it is pointed at the live
            // predecessor.
            ConcurrentListNode newPrev = oldPrev == null ? null : prev;
            do {
               if (prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                  if (prev != null) {
                     NEXT_UPDATER.set(prev, next);
                  }

                  // If either chosen neighbour was removed while linking, the splice may point at
                  // a dead node, so the whole search restarts.
                  if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                     continue retry;
                  }

                  return;
               }
            } while(prevUpdater.get(next) == oldPrev);
         }
      }
   }

   public abstract boolean isRemoved();
}
