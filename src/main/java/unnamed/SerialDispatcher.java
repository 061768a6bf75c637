/*
 * Passes task events to one of four listener kinds, fixed by which constructor built it. Mode 0
 * counts down the listener's latch when the task's cancelled field is set. Mode 1 forwards every
 * event. Mode 2 forwards events where neither isCancelled() nor the cancelled field is true. Mode
 * 3 forwards events where isCancelled() is true. Forwarded events run on the executor inside a
 * TaskRunnable.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class SerialDispatcher {
   public final Executor executor;
   /**
    * Private lock created per dispatcher; every mode enters it before acting.
    */
   public final Object lock;
   public final Object listener;
   // selects which listener kind this dispatcher serves
   public final int mode;

   public SerialDispatcher(InlineExecutor var1, ClosedSymbol var2) {
      this.mode = 0;
      this.executor = var1;
      this.lock = new Object();
      this.listener = var2;
   }

   public SerialDispatcher(Executor var1, TaskListener var2) {
      this.mode = 1;
      this.executor = var1;
      this.lock = new Object();
      this.listener = var2;
   }

   public SerialDispatcher(Executor var1, TaskResultListener var2) {
      this.mode = 2;
      this.executor = var1;
      this.lock = new Object();
      this.listener = var2;
   }

   public SerialDispatcher(Executor var1, TaskErrorListener var2) {
      this.mode = 3;
      this.executor = var1;
      this.lock = new Object();
      this.listener = var2;
   }

   /**
    * Called only by mode 2.
    */
   private final void dispatchIfNeeded(Event var1) {
      if (!var1.isCancelled() && !((Task)var1).cancelled) {
         // the lock is only acquired and released before dispatching
         synchronized(this.lock){}
         this.executor.execute(new TaskRunnable(16, this, false, var1));
      }
   }

   public final void dispatch(Event var1) {
      switch(this.mode) {
      case 0:
         // Mode 0 never uses the executor. The count-down happens inline on the calling thread,
         // while holding the lock.
         if (((Task)var1).cancelled) {
            synchronized(this.lock){}
            synchronized(this.lock) {
               ((CountDownLatch)((ClosedSymbol)this.listener).latch).countDown();
            }
         }
         return;
      case 1:
         synchronized(this.lock){}
         this.executor.execute(new TaskRunnable(15, this, false, var1));
         return;
      case 2:
         this.dispatchIfNeeded(var1);
         return;
      // Reached only by mode 3, since no constructor sets any other value.
      default:
         if (var1.isCancelled()) {
            synchronized(this.lock){}
            this.executor.execute(new TaskRunnable(18, this, false, var1));
         }
         return;
      }
   }
}
