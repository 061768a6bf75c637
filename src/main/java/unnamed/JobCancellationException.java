/*
 * A cancellation exception that carries the cancelled Job and an optional cause. Equality and
 * hashing combine message, job and cause, with a null job replaced by NullJobMarker.VALUE so that
 * two instances with null jobs compare equal. No stack trace is captured.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    /**
     * Because the field is transient, serialization leaves the job out, so a deserialized copy has
     * a null job.
     */
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job job) {
        super(str);
        this.job = job;
        if (th != null) {
            // initCause is called only for a non-null cause, which leaves getCause null otherwise.
            initCause(th);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) obj;
                if (ObjectsUtil.equals(jobCancellationException.getMessage(), getMessage())) {
                    Object obj2 = jobCancellationException.job;
                    if (obj2 == null) {
                        obj2 = NullJobMarker.VALUE;
                    }
                    Object obj3 = this.job;
                    if (obj3 == null) {
                        obj3 = NullJobMarker.VALUE;
                    }
                    if (obj2.equals(obj3) && ObjectsUtil.equals(jobCancellationException.getCause(), getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // No frames are recorded, so creation skips the stack walk and getStackTrace returns an
        // empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.job;
        if (obj == null) {
            obj = NullJobMarker.VALUE;
        }
        // getMessage() is dereferenced here, so hashing needs a non-null message; the job and
        // cause terms follow the usual 31-multiplier pattern.
        int hashCode = getMessage().hashCode() * 31;
        return ((obj.hashCode() + hashCode) * 31) + (getCause() != null ? getCause().hashCode() : 0);
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return super.toString() + "; job=" + (this.job == null ? NullJobMarker.VALUE : this.job);
    }
}
