/*
 * Performs atomic reads, swaps and compare-and-set updates on fields of UnsafeTarget and WaitNode
 * objects through five AtomicReferenceFieldUpdater instances supplied by the caller. stateUpdater,
 * nextUpdater and casUpdaterC act on the target, while casUpdaterA and casUpdaterB write a node's
 * thread and next link. Each CAS method compares by reference identity and reports whether its
 * update happened. The getAndSet methods install a fixed marker and return the previous value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends AtomicUpdater {
   public final AtomicReferenceFieldUpdater casUpdaterA;
   public final AtomicReferenceFieldUpdater casUpdaterB;
   public final AtomicReferenceFieldUpdater casUpdaterC;
   public final AtomicReferenceFieldUpdater stateUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;

   public FieldUpdaters(AtomicReferenceFieldUpdater casUpdaterA, AtomicReferenceFieldUpdater casUpdaterB, AtomicReferenceFieldUpdater casUpdaterC, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater nextUpdater) {
      this.casUpdaterA = casUpdaterA;
      this.casUpdaterB = casUpdaterB;
      this.casUpdaterC = casUpdaterC;
      this.stateUpdater = stateUpdater;
      this.nextUpdater = nextUpdater;
   }

   @Override
   public final boolean casStateV(UnsafeTarget target, StateValue expected, StateValue update) {
      // Retries while the field still holds expected, so a failed attempt that left the value
      // unchanged is not reported as a loss; once another thread has stored a different reference,
      // the method returns false.
      while(!this.stateUpdater.compareAndSet(target, expected, update)) {
         if (this.stateUpdater.get(target) != expected) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casNextObject(UnsafeTarget target, Object expected, Object update) {
      while(!this.nextUpdater.compareAndSet(target, expected, update)) {
         if (this.nextUpdater.get(target) != expected) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casNextG(UnsafeTarget target, WaitNode expected, WaitNode update) {
      while(!this.casUpdaterC.compareAndSet(target, expected, update)) {
         if (this.casUpdaterC.get(target) != expected) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final StateValue getAndSetStateV(UnsafeTarget target) {
      // Swaps StateValue.INITIAL into the target's state field and returns whatever was there
      // before.
      StateValue initial = StateValue.INITIAL;
      return (StateValue)this.stateUpdater.getAndSet(target, initial);
   }

   @Override
   public final WaitNode getAndSetNextG(UnsafeTarget target) {
      // Swaps WaitNode.SENTINEL into the field used by casNextG and returns the previous node.
      WaitNode sentinel = WaitNode.SENTINEL;
      return (WaitNode)this.casUpdaterC.getAndSet(target, sentinel);
   }

   @Override
   public final void lazySetNext(WaitNode node, WaitNode next) {
      // lazySet is an ordered store without an immediate fence, so other threads are not
      // guaranteed to see the new link until a later volatile write.
      this.casUpdaterB.lazySet(node, next);
   }

   @Override
   public final void lazySetThread(WaitNode node, Thread thread) {
      this.casUpdaterA.lazySet(node, thread);
   }
}
