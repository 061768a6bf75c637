/*
 * Future that wraps a Runnable: running it runs the task, and any thrown error both fails the
 * future through setException and is rethrown to the runner. pendingToString names the task while
 * the future is pending.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class RunnableTask extends AbstractFuture implements Runnable {
   public final Runnable task;

    public RunnableTask(Runnable task) {
        super();
        // The getClass call makes a null task fail at construction.
        task.getClass();
       this.task = task;
    }

   @Override
   public final String pendingToString() {
      StringBuilder builder = new StringBuilder();
       builder.append("task=[");
       builder.append(this.task);
       builder.append("]");
       return builder.toString();
   }

   @Override
   public final void run() {
      try {
         this.task.run();
      } catch (Throwable error) {
         this.setException(error);
         throw error;
      }
   }
}
