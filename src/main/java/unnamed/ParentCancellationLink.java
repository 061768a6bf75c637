/*
 * Job that attaches to a parent FutureHolder and, once at construction, records whether any
 * ancestor job reports isCancelledByParent, walking owner links stored in each job's state.
 * isCancelledByParent then returns that cached answer, and handlesException returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ParentCancellationLink extends Job implements DataSource {
    public final boolean hasCancellingAncestor;

    public ParentCancellationLink(FutureHolder futureHolder) {
        super(true);
        attachParent(futureHolder);
        AtomicReferenceFieldUpdater stateUpdater = Job.STATE_UPDATER;
        // Only a state that is a ContextElement carries an owner link; any other state leaves the
        // result false without a walk.
        JobState state = (JobState) stateUpdater.get(this);
        ContextElement contextElement = null;
        if (state instanceof ContextElement) {
            contextElement = (ContextElement) state;
        }
        boolean z = false;
        if (contextElement != null) {
            Job job = contextElement.owner;
            Job parentHandle = job == null ? null : job;
            if (job != null) {
                // Walk up the parent chain until an ancestor reports cancellation by its parent.
                while (true) {
                    // Example: if the first owner reports false but its own owner reports true,
                    // the loop moves one step up and stops with true.
                    if (parentHandle.isCancelledByParent()) {
                        z = true;
                        break;
                    }
                    JobState state2 = (JobState) stateUpdater.get(parentHandle);
                    JobNodeBase contextElement2 = state2 instanceof ContextElement ? (ContextElement) state2 : null;
                    // The walk ends with false at the first job whose state is not a
                    // ContextElement or whose owner is null.
                    if (contextElement2 == null || (job = contextElement2.owner) == null) {
                        break;
                    }
                    parentHandle = job;
                }
            }
        }
        this.hasCancellingAncestor = z;
    }

    @Override
    public final boolean handlesException() {
        return true;
    }

    @Override
    public final boolean isCancelledByParent() {
        return this.hasCancellingAncestor;
    }
}
