/*
 * Hands an uncaught coroutine exception to every registered handler, then to the current thread's
 * uncaught-exception handler.
 */
package unnamed;

import java.util.Collection;

public abstract class CoroutineExceptionReporter {
  public static final void reportException(ExecutionContext context, Throwable original) {
    for (ExceptionHandler handler : (Collection<ExceptionHandler>) ExceptionHandlers.services) {
      try {
        handler.handleException(context, original);
      } catch (Throwable e) {
        Throwable reported;
        // A handler that rethrows the original passes it on unchanged. Any other failure is
        // wrapped, with the original attached as suppressed.
        if (original == e) {
          reported = original;
        } else {
          reported = new RuntimeException("Exception while trying to handle coroutine exception", e);
          ExceptionHelper.addSuppressed(reported, original);
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
      }
    }
    try {
      // Attaching the context is best effort, so a failure here cannot stop the final report
      // below.
      ExceptionHelper.addSuppressed(original, new ExceptionContext(context));
    } catch (Throwable ignored) {
    }
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, original);
  }
}
