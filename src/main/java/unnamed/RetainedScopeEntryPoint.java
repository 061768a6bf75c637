package unnamed;

/**
 * The entry point of the activity-retained component that hands out its retained lifecycle
 * (ActivityComponent.retainedScopeProvider), read when the retained scope is cleared.
 */
public interface RetainedScopeEntryPoint {
}
