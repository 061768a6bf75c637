/*
 * A ScopedJobHolder that always reports itself inactive while still returning the JobHandle it was
 * given.
 */
package unnamed;

public final class InactiveHandle implements ScopedJobHolder {
    public final JobHandle scope;

    public InactiveHandle(JobHandle jobHandle) {
        this.scope = jobHandle;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final JobHandle getScope() {
        return this.scope;
    }
}
