/*
 * Closes a resource so that closing never hides an earlier failure. A null resource is ignored.
 * With no pending throwable the resource is closed directly and any exception escapes unchecked.
 * With a pending throwable, the method calls itself with null, and whatever that call throws is
 * attached to the pending throwable as a suppressed exception instead of propagating.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseableKt {
    public static final void closeResource(AutoCloseable resource, Throwable throwable) {
        // A null resource is a no-op, even when a primary throwable is pending.
        if (resource == null) {
            return;
        }

        // With no primary failure, a failure from closing reaches the caller directly.
        if (throwable == null) {
            if (resource instanceof AutoCloseable) {
                try {
                    resource.close();
                } catch (Exception e) {
                    // sneakyThrow rethrows the checked Exception with its own type; its declared
                    // return type only lets this throw statement compile.
                    throw sneakyThrow(e);
                }
                return;
            }

            if (resource instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) resource;

                if (executor == ForkJoinPool.commonPool()) {
                    return;
                }

                if (executor.isTerminated()) {
                    return;
                }

                executor.shutdown();
                boolean interrupted = false;
                boolean terminated = false;

                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            }

            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }

            if (resource instanceof MediaMetadataRetriever) {
                try {
                    ((MediaMetadataRetriever) resource).release();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
                return;
            }

            if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
                return;
            }

            throw new IllegalArgumentException();
        }

        // A primary failure exists, so the recursive call takes the null-throwable path and
        // anything it throws becomes suppressed on the primary. This method does not rethrow the
        // primary itself.
        try {
            closeResource(resource, null);
        } catch (Throwable t) {
            kotlin.ExceptionsKt.addSuppressed(throwable, t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // nothing is ever returned.
        throw (T) thrown;
    }
}
