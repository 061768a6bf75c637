/*
 * Executor that forwards tasks to a delegate. When the delegate rejects a task with a
 * RuntimeException, it reports the failure and then rethrows it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class GuardedExecutor implements Executor {
   public final Executor delegate;
   public final ExecutorConfig config;
   public final TaggedDispatcher fallback;
   public final ResultCallback2 errorHandler;

   public GuardedExecutor(Executor var1, ExecutorConfig var2, TaggedDispatcher var3, ResultCallback2 var4) {
      this.delegate = var1;
      this.config = var2;
      this.fallback = var3;
      this.errorHandler = var4;
   }

   @Override
   public final void execute(Runnable var1) {
      try {
         this.delegate.execute(var1);
      } catch (RuntimeException var3) {
         RuntimeException var2 = var3;
         // If the config's task is already done, the fallback is signalled; otherwise the error
         // handler receives the exception. In both cases the caller still gets the exception.
         if (((Task)this.config.state).isDone()) {
            this.fallback.signalNull();
         } else {
            this.errorHandler.handle(var3);
         }

         throw var2;
      }
   }
}
