/*
 * Slot holding one index into a SharedBuffer, with -1 meaning empty. offerDeadline refuses if the
 * slot already holds an index; otherwise it claims the buffer's head index and lowers the buffer's
 * minIndex to it when needed. drainWaiters clears the slot and releases the old index.
 */
package unnamed;

public final class PendingTimeout extends FlowSlot {
   public WaiterHandle waiter;
   public long deadline;

   @Override
   public final Continuation2[] drainWaiters(ObjectPool pool) {
      SharedBuffer buffer = (SharedBuffer)pool;
      long index = this.deadline;
      this.deadline = -1L;
      this.waiter = null;
      return buffer.release(index);
   }

   @Override
   public final boolean offerDeadline(ObjectPool pool) {
      SharedBuffer buffer = (SharedBuffer)pool;
      long current = this.deadline;
      if (current >= 0L) {
         return false;
      } else {
         long head = buffer.headIndex;
         if (head < buffer.minIndex) {
            buffer.minIndex = head;
         }

         this.deadline = head;
         return true;
      }
   }
}
