package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateFlowOwnerSlot extends SharedFlowSlot {
    public final AtomicReference owner = new AtomicReference(null);

    @Override
    public final boolean allocate(SharedFlowBase flow) {
        if (this.owner.get() != null) {
            return false;

        }

        this.owner.set(StateFlowFactory.NONE);

        return true;

    }

    @Override
    public final Continuation2[] free(SharedFlowBase flow) {
        this.owner.set(null);

        return ContinuationArrays.EMPTY;

    }
}
