/*
 * Abstract node attached to a ParentJob, with subclasses supplying cancellation handling. dispose
 * detaches the node, looping until the parent's state settles. If the state is this node, it is
 * swapped for SdkInitializer.trueFlag. If it is a ScopedJobHolder with a scope, this node's link
 * is replaced by a JobMarker. In the remaining cases, including a different node, it returns
 * without changes. toString shows the class name, this node's identity hash and the owner's hash.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobNodeBase extends CoroutineNode implements Disposable3, ScopedJobHolder {

    /**
     * Must be set before dispose runs; with a null owner, job.getClass() throws
     * NullPointerException.
     */
    public ParentJob owner;

    public abstract void onCancellation(Throwable cause);

    public abstract boolean isCancelling();

    @Override
    public final JobHandle getScope() {
        return null;
    }

    @Override
    public final void dispose() {

        ParentJob job = owner;
        if (job == null) {
            job = null;
        }

        job.getClass();
        while (true) {
            AtomicReferenceFieldUpdater field = ParentJob.stateUpdater;
            Object state = field.get(job);

            if (state instanceof JobNodeBase) {
                // Another node occupies the parent's single-node state, so this one is not
                // attached there and nothing changes.
                if (state != this) {
                    break;
                }

                JobStateCancelled valet = SdkInitializer.trueFlag;
                // The CAS is retried only while the state is unchanged; once it changes, the outer
                // loop re-reads and re-classifies it.
                do {
                    if (field.compareAndSet(job, state, valet)) {
                        return;
                    }
                } while (field.get(job) == state);
            } else if (state instanceof ScopedJobHolder) {
                if (((ScopedJobHolder) state).getScope() != null) {
                    while (true) {
                        field = CoroutineNode.headUpdater;
                        Object head = field.get(this);
                        // A head that is already a JobMarker means this node was already removed,
                        // so nothing further is done.
                        if (head instanceof JobMarker) {
                            CoroutineNode removedNode = ((JobMarker) head).node;
                            return;
                        }

                        if (head == this) {
                            CoroutineNode self = (CoroutineNode) head;
                            return;
                        }

                        CoroutineNode first = (CoroutineNode) head;
                        first.getClass();
                        AtomicReferenceFieldUpdater markerUpdater = CoroutineNode.markerUpdater;
                        // The marker is cached on the next node, so repeated removal attempts
                        // reuse one instance.
                        JobMarker jobMarker = (JobMarker) markerUpdater.get(first);
                        if (jobMarker == null) {
                            jobMarker = new JobMarker(first);
                            markerUpdater.set(first, jobMarker);
                        }

                        do {
                            // Replacing the head with the marker removes this node logically;
                            // detach is then called on the former next node.
                            if (field.compareAndSet(this, head, jobMarker)) {
                                first.detach();
                                return;
                            }
                        } while (field.get(this) == head);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean isActive() {
        // Always reports active.
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.getClass().getSimpleName()).append('@')
                .append(ObjectDescriptions.hexIdentityHash(this)).append("[job@");
        ParentJob job = owner;
        return builder.append(ObjectDescriptions.hexIdentityHash(job == null ? null : job)).append(']').toString();
    }
}
