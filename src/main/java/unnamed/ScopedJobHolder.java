package unnamed;

/**
 * Supplies a JobHandle scope and reports whether it is still active.
 */
public interface ScopedJobHolder {
    JobHandle getScope();

    boolean isActive();
}
