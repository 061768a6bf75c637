/*
 * Collects the exceptions of a finishing job. The first exception recorded becomes the root cause,
 * and later ones go to a separate holder. The job counts as cancelling, and as not active, from
 * the moment a root cause exists. sealExceptions then joins the root cause and the extras into one
 * list and marks the holder sealed. All three fields are read and written through static atomic
 * field updaters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FinishingState implements ScopedJobHolder {
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;
    /**
     * Holds null, a single extra Throwable, an ArrayList of extras, or the sealed marker. Any
     * other value makes addException and sealExceptions throw IllegalStateException.
     */
    private volatile Object _exceptionsHolder$volatile;

    public final JobHandle list;

    public final boolean isCancelling() {
        return this.getRootCause() != null;
    }

    public final Throwable getRootCause() {
        return (Throwable) rootCauseUpdater.get(this);
    }

    /**
     * Builds the final list with the root cause first. For example, root A followed by added B and
     * C gives the holder [B, C], and sealExceptions(D) returns [A, B, C, D]. When the holder is
     * already a list, that same list is extended and returned.
     */
    public final ArrayList sealExceptions(Throwable proposedException) {
        Object holder = exceptionsHolderUpdater.get(this);
        ArrayList exceptions;
        if (holder == null) {
            exceptions = new ArrayList(4);
        } else if (holder instanceof Throwable) {
            exceptions = new ArrayList(4);
            exceptions.add(holder);
        } else {
            if (!(holder instanceof ArrayList)) {
                throw new IllegalStateException(("State is " + holder).toString());
            }

            exceptions = (ArrayList) holder;
        }

        ArrayList result = exceptions;
        Throwable rootCause = this.getRootCause();
        if (rootCause != null) {
            result.add(0, rootCause);
        }

        // Here a copy of the root is dropped by equals, while addException compares by identity.
        if (proposedException != null && !proposedException.equals(rootCause)) {
            result.add(proposedException);
        }
        exceptionsHolderUpdater.set(this, JobSymbols.SEALED);
        return result;
    }

    @Override
    public final boolean isActive() {
        return this.getRootCause() == null;
    }

    @Override
    public final JobHandle getScope() {
        return this.list;
    }

    /**
     * With no root cause yet, the exception becomes the root. Otherwise it is stored unless it is
     * the same object as the root, or, while only one extra is held, the same object as that
     * extra. The second distinct extra turns the single Throwable into a list of capacity 4.
     */
    public final void addException(Throwable exception) {
        Throwable rootCause = this.getRootCause();
        if (rootCause == null) {
            rootCauseUpdater.set(this, exception);
        } else if (exception != rootCause) {
            Object holder = exceptionsHolderUpdater.get(this);
            if (holder == null) {
                exceptionsHolderUpdater.set(this, exception);
            } else if (holder instanceof Throwable) {
                if (exception != holder) {
                    ArrayList exceptions = new ArrayList(4);
                    exceptions.add(holder);
                    exceptions.add(exception);
                    exceptionsHolderUpdater.set(this, exceptions);
                }
            } else {
                if (!(holder instanceof ArrayList)) {
                    throw new IllegalStateException(("State is " + holder).toString());
                }

                ((ArrayList) holder).add(exception);
            }
        }
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + this.isCancelling() + ", completing=" + (isCompletingUpdater.get(this) == 1) + ", rootCause=" + this.getRootCause() + ", exceptions=" + exceptionsHolderUpdater.get(this) + ", list=" + this.list + ']';
    }

    /**
     * Only get and set are used on these updaters here, so each update is a plain volatile write,
     * not a compare-and-set.
     */
    public final static AtomicIntegerFieldUpdater isCompletingUpdater = AtomicIntegerFieldUpdater.newUpdater(FinishingState.class, "_isCompleting$volatile");
    public final static AtomicReferenceFieldUpdater rootCauseUpdater = AtomicReferenceFieldUpdater.newUpdater(FinishingState.class, Object.class, "_rootCause$volatile");
    public final static AtomicReferenceFieldUpdater exceptionsHolderUpdater = AtomicReferenceFieldUpdater.newUpdater(FinishingState.class, Object.class, "_exceptionsHolder$volatile");

    public FinishingState(JobHandle list, Throwable rootCause) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }
}
