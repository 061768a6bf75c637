/*
 * Closeable that, in its only branch, reads a Job from a Ref.ObjectRef and cancels it with no
 * cause.
 */
package unnamed;

import java.io.Closeable;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

public final class ResourceCloser implements Closeable, AutoCloseable {
    public final int kind;
    public final Object resource;

    public ResourceCloser(Object obj, int i) {
        this.kind = i;
        this.resource = obj;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (kind) {
            // Kind 0 released Firebase transport's component holder (ResourceHolder); it is kept in
            // unnamed/library-copies/ResourceCloser.java.
            default:
                Job job = (Job) ((Ref.ObjectRef) resource).element;
                // An unset reference makes close a no-op, so closing before a job is stored does
                // nothing.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
        }
    }
}
