package unnamed;

/**
 * Where AdController's reward video stands: IdleState (nothing loaded), LoadingState (a load runs,
 * with the show request waiting for it) or ReadyState (a loaded ad to show).
 */
public interface AdState {
}
